package priroLia.visualitzadors;

import jallevan.R3.Quaternio;
import jallevan.R3.vectorR3;

import java.awt.Dimension;
import java.awt.Graphics;

import priroLia.objectes.Cella3D;

/**
* S'encarrega d'implementar les operacions sobre els segemnts.
*
*/

class SegmentetFantasma2D extends Segmentet2D
{
	/**
	* Creadora de <CODE>SegmentetFantasma2D</CODE>s.
	* @param cella3D Segemnt en tres dimensions.
	* @param illuminacio Direcci&oacute; de la il&middot;luminaci&oacute;.
	* @param mida Mida del component <CODE>Canvas3D</CODE>.
	* @param escala Escala amb la que s'han d'expressar les coordenades del segment.
	* @param vOb Despla&ccedil;ament de l'observador.
	* @param rQ Rotaci&oacute; de l'observador.
	* @param dQ Distancia focal de l'observador.
	*/
	public SegmentetFantasma2D( Cella3D cella3D, vectorR3 illuminacio, Dimension mida, int escala,
		      vectorR3 vOb, Quaternio rQ, double dQ )
	{
		// The projection, depth and lighting are the same as in Segmentet2D. Only the drawing
		// differs.
		super( cella3D, illuminacio, mida, escala, vOb, rQ, dQ );
	}

	/**
	* Redefineix l'operaci&oacute; de redibuix del component <CODE>Canvas3D</CODE>
	* per adequar-l'hi a aquets component.
	*/

	public void paint( Graphics g, boolean arestes, boolean superficie )
	{
		g.setColor( color );
		// With no edge branch, this segment draws nothing when only edges are enabled, unlike
		// Segmentet2D, which still marks its endpoints.
		if( superficie && akestSuperficie )
			g.drawLine( segment2D.xpoints[0], segment2D.ypoints[0], segment2D.xpoints[1], segment2D.ypoints[1] );
	}

}//fi SegmentetFantasma2D
