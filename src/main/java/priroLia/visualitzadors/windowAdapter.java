package priroLia.visualitzadors;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/************************************************************
***			      Definici&oacute; de la classe <CODE>windowAdapter</CODE>    	*****
************************************************************/

/**
* Gestiona els esdeveniments en el <CODE>frame</CODE> generat per les aplicacions independents <I>stand alone</I>.
*/

class windowAdapter extends WindowAdapter
{

	/**
	* Constructora de <CODE>windowAdapter</CODE>s.
	* L'objecte pare d'aquest <I>Adaptador d'esdeveniments</I> &eacute;s un <CODE>frame</CODE>.
	* Normalment no s'ha de sol.licitar directament, dins del codi de la classe <CODE>frame</CODE>
	* es posa el petit codi per definir un objecte d'aquesta classe.
	* @param f Objecte del tipus <CODE>frame</CODE> per accedir a les seves dades
	*/

	public windowAdapter( frame f ) { this.cframe = f; }

	/**
	* Executa el codi per tencar una finestra <frame>.
	* B&agrave;sicament, en qualsevol <I>frame</I>, es crida la funci&oacute; <code>Frame.dispose()</code> i
	* es tanca el programa amb la crida a la funci&oacute; <code>System.exit(0)</code>.
	* @param e Esdeveniment a tractar.
	*/

	public void windowClosing( WindowEvent e )
	{
		// Disposing the frame and then calling System.exit(0) ends the whole JVM, including any
		// open palette windows.
		cframe.dispose();
		System.exit( 0 );

	}//fi windowClosing


	/**
	 * The only frame this adapter closes.
	 */
	frame cframe;					// finestra tipus frame

}//fi windowAdapter
