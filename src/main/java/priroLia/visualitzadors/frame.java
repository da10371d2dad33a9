package priroLia.visualitzadors;

import java.awt.BorderLayout;
import java.awt.Frame;

/************************************************************
***			      Definici&oacute; de la classe <CODE>frame</CODE>*****
************************************************************/

/**
* Gestiona la finestra principal en t&egrave;rminis <I>frame</I>.
*/

class frame extends Frame
{

	/**
	* Constructora de <CODE>frame</CODE>s.
	* Amb aquesta funci&oacute; &eacute;s possible trobar una finestra de tipus <I>frame</I>. De primer afegeix
	* el component <CODE>AppletInicial</CODE>, despr&eicirc;s defineix el <I>listener</I> d'aquesta finestra,
	* la fa vissible i L'applet comen&ccedil;a el seu funcionament amb la crida a la funci&oacute; <CODE>init()</CODE>.
	* @param titol Nom amb el que s'ha de reconeixer el <CODE>Frame</CODE>.
	*/

	public frame( String titol )
	{

		super( titol );

		// defineixo el tamany inicial de la finestra
		this.setBounds( 10, 10, 775, 440 );

		// defini el seu layout i hi afageixo els components de l'applet
		this.setLayout( new BorderLayout() );
		// Without a browser, the applet is created, added and started by hand.
		AppletInicial appletInicial = new AppletInicial();
		this.add( "Center", appletInicial );

		// afegeixo un tractador d'esdeveniments sobre la finestra
		addWindowListener( new windowAdapter( this ) );

		// The window is shown before init, so the applet already has a displayed parent when it
		// builds its components.
		this.show();

		// init is called once here. No start or stop calls follow.
		appletInicial.init();

	}//fi constructora frame

}//fi frame
