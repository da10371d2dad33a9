package priroLia.visualitzadors;

import jallevan.R2.vectorR2;
import jallevan.R3.AlgebraR3;
import jallevan.R3.Quaternio;
import jallevan.R3.vectorR3;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

import priroLia.objectes.Cella3D;

/**
* S'encarrega d'implementar les operacions sobre els segemnts.
*
*/

class Segmentet2D extends Element2D
{
	/**
	* Creadora de <CODE>Segmentet2D</CODE>s.
	* @param cella3D Segemnt en tres dimensions.
	* @param illuminacio Direcci&oacute; de la il&middot;luminaci&oacute;.
	* @param mida Mida del component <CODE>Canvas3D</CODE>.
	* @param escala Escala amb la que s'han d'expressar les coordenades del segment.
	* @param vOb Despla&ccedil;ament de l'observador.
	* @param rQ Rotaci&oacute; de l'observador.
	* @param dQ Distancia focal de l'observador.
	*/
	public Segmentet2D( Cella3D cella3D, vectorR3 illuminacio, Dimension mida, int escala,
		      vectorR3 vOb, Quaternio rQ, double dQ )
	{
		super( cella3D, illuminacio );
		illuminaElement2D( cella3D.getColor() );
		int x[] = new int [2], y[] = new int [2];
		for( int n=0; n<2; n++ )
		{
			vectorR2 s = perspectiva.Perspectiva( cella3D.getVertexs()[n], vOb, rQ, dQ );
			// Projects vertex n and converts it to pixels. For example, escala 20 and s.x 1.23
			// give (246 + 0.5) * 0.1 = 24.65, which truncates to 24, so on a 400-wide canvas x is
			// 200 + 24 = 224.
			x[n] = mida.width/2 + (int) ( (10*escala*s.x+0.5)*0.1 );
			// Screen y grows downward, so the projected y is subtracted from the vertical centre.
			y[n] = mida.height/2 - (int) ( (10*escala*s.y+0.5)*0.1 );
		}
		// A two-point Polygon that only stores the projected endpoints, which paint reads back
		// through xpoints and ypoints.
		this.segment2D = new Polygon( x, y, 2 );
		// Depth is measured from the centroid, not the endpoints, and perspectiva.sort orders
		// elements by this value.
		this.distancia2Ull = perspectiva.Punt2Ull( cella3D.getCentroid(), vOb, rQ, dQ );
	}

	/**
	* Marca aquest segment com a cara oculta.
	*/
	
	public void setCaraOCul() { caraOCul = true; }

	/**
	* Calcula el factor d'il&middot;luminaci&oacute; d'aquest segment a partir de la seva normal.
	* Un segment sense direcci&oacute; (extrems iguals) no t&eacute; normal i s'il&middot;lumina com si fos zero.
	*/

	public void setFactorIlluminacio() { factorIlluminacio = 0.25 + 0.75 * AlgebraR3.PQVectorial( illuminacio, normal == null ? AlgebraR3.v0 : normal ).modul; }

	/**
	* Redefineix l'operaci&oacute; de redibuix del component <CODE>Canvas3D</CODE>
	* per adequar-l'hi a aquets component.
	*/

	public void paint( Graphics g, boolean arestes, boolean superficie )
	{
		g.setColor( color );
		// Surface mode draws the whole segment. In edges-only mode only the two endpoints are
		// drawn, as one-pixel lines from each point to itself.
		if( superficie && akestSuperficie )
			g.drawLine( segment2D.xpoints[0], segment2D.ypoints[0], segment2D.xpoints[1], segment2D.ypoints[1] );
		else if( arestes && akestArestes )
		{
			g.drawLine( segment2D.xpoints[0], segment2D.ypoints[0], segment2D.xpoints[0], segment2D.ypoints[0] );
			g.drawLine( segment2D.xpoints[1], segment2D.ypoints[1], segment2D.xpoints[1], segment2D.ypoints[1] );
		}
	}

	protected Polygon segment2D;			// segment projectat sobre la pantalla

}//fi Segmentet2D
