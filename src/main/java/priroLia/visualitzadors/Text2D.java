package priroLia.visualitzadors;

import jallevan.R2.vectorR2;
import jallevan.R3.Quaternio;
import jallevan.R3.vectorR3;

import java.awt.Dimension;
import java.awt.Graphics;

import priroLia.objectes.Cella3D;
import priroLia.objectes.Textet3D;

/**
* S'encarrega d'implementar les operacions sobre els textos.
*
*/

class Text2D extends Element2D
{
	/**
	* Creadora de <CODE>Text2D</CODE>s.
	* @param cella3D Text en tres dimensions.
	* @param illuminacio Direcci&oacute; de la il&middot;luminaci&oacute;.
	* @param mida Mida del component <CODE>Canvas3D</CODE>.
	* @param escala Escala amb la que s'han d'expressar les coordenades del text.
	* @param vOb Despla&ccedil;ament de l'observador.
	* @param rQ Rotaci&oacute; de l'observador.
	* @param dQ Distancia focal de l'observador.
	*/
	public Text2D( Cella3D cella3D, vectorR3 illuminacio, Dimension mida, int escala,
		      vectorR3 vOb, Quaternio rQ, double dQ )
	{
		super( cella3D, illuminacio );
		this.color = cella3D.getColor();
		// Only the first vertex is projected. It is the text's anchor point on screen.
		vectorR2 s = perspectiva.Perspectiva( cella3D.getVertexs()[0], vOb, rQ, dQ );
		// Same rounding as Segmentet2D: escala 20 and s.x 1.23 give 224 on a 400-wide canvas.
		int x = mida.width/2 + (int) ( (10*escala*s.x+0.5)*0.1 ),
		    y = mida.height/2 - (int) ( (10*escala*s.y+0.5)*0.1 );
		// The Dimension is used as a point: width holds x and height holds y.
		this.posicio2D = new Dimension( x, y );
		// Depth comes from the centroid, so the text is sorted among the other elements.
		this.distancia2Ull = perspectiva.Punt2Ull( cella3D.getCentroid(), vOb, rQ, dQ );
	}

	/**
	* Marca aquest text com a cara oculta.
	*/
	
	public void setCaraOCul() { caraOCul = true; }

	/**
	* Indica que a aquest text no se li ha de donar cap illuminaci&oacute; espec&iacute;fica.
	*/

	public void setFactorIlluminacio() { factorIlluminacio = 1.0; }

	/**
	* Redefineix l'operaci&oacute; de redibuix del component <CODE>Canvas3D</CODE>
	* per adequar-l'hi a aquets component.
	*/

	public void paint( Graphics g, boolean arestes, boolean superficie )
	{
		// The cast requires cella3D to be a Textet3D. Any other Cella3D throws ClassCastException
		// here.
		String text = ((Textet3D)cella3D).getText();
		g.setColor( color );
		// The text is drawn if either mode is on. drawString places the baseline, not the top, at
		// the projected point.
		if( (superficie && akestSuperficie) || (arestes && akestArestes) ) g.drawString( text, posicio2D.width, posicio2D.height );
	}

	protected Dimension posicio2D;			// posici&oacute; del text projectat sobre la pantalla

}//fi Text2D
