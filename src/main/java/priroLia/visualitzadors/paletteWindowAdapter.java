package priroLia.visualitzadors;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/************************************************************
***			      Paletter-Frame Window Adapter    	*****
************************************************************/

/**
* Gestiona la finestra de tipus <I>palette</I> complement de les finestres de les classes <CODE>Palette</CODE>.
*/

class paletteWindowAdapter extends WindowAdapter
{

	/**
	* Constructora de <CODE>paletteWindowAdapter</CODE>s.
	* L'objecte pare d'aquest <I>Adaptador d'esdeveniments</I> &eacute;s una <CODE>palette</CODE>.
	* Normalment no s'ha de sol.licitar directament, dins del codi de la classe <CODE>Palette</CODE>
	* es posa el petit codi per definir un objecte d'aquesta classe.
	* @param pal Objecte del tipus <CODE>Palette</CODE> per accedir a les seves dades
	*/

	public paletteWindowAdapter( Palette pal ) { this.palette = pal; }

	/**
	* Executa el codi per tencar una finestra de tipus <CODE>Palette</CODE>.
	* B&agrave;sicament fa el mateix que els <CODE>windowAdapter</CODE>s, per&ograve; com que en aquest cas es tracta de
	* finestres tipus <I>palette</I>, no tanca el programa.
	* @param e Esdeveniment a tractar.
	*/

	public void windowClosing( WindowEvent e ) { palette.dispose(); }

	/**
	 * Closing only disposes the palette and leaves the program running. The palette button in
	 * Visualitzador3D can show the same Palette object again.
	 */
	Palette palette;					// finestra tipus palette

}//fi paletteWindowAdapter
