/*
 * Checks the perspective projection and the farthest-first sort in perspectiva. Projection is
 * tested on points, offsets and rotations chosen so the expected screen coordinates come out
 * exact. The sort is tested on stub elements built by aDistancia, which only have their eye
 * distance set.
 */
package priroLia.visualitzadors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import jallevan.R2.vectorR2;
import jallevan.R3.AlgebraR3;
import jallevan.R3.Quaternio;
import jallevan.R3.vectorR3;

import java.awt.Color;
import java.awt.Graphics;

import org.junit.Test;

import priroLia.objectes.Puntet3D;

public class PerspectivaTest
{
	static Element2D aDistancia( double d )
	{
		// The empty overrides keep the anonymous element from shading or painting, since the test
		// reads only the distancia2Ull set next.
		Element2D e = new Element2D( new Puntet3D( null, new vectorR3[] { AlgebraR3.v0 }, Color.red ), AlgebraR3.vI )
		{
			public void setFactorIlluminacio() {}
			public void setCaraOCul() {}
			public void paint( Graphics g, boolean arestes, boolean superficie ) {}
		};
		e.distancia2Ull = d;
		return e;
	}

	@Test
	public void projeccioIDistanciaALUll()
	{
		// Halfway from the screen to the eye, the point is seen at twice its size.
		vectorR2 p = perspectiva.Perspectiva( new vectorR3( 1, 1, 5 ), AlgebraR3.v0, AlgebraR3.q1, 10 );
		assertArrayEquals( new double[] { 2, 2 }, new double[] { p.x, p.y }, 1e-12 );
		// Taking the offset (0.5,0,10) away leaves x at 0.5 and the point 20 from the eye instead
		// of 10, which halves it to 0.25.
		p = perspectiva.Perspectiva( new vectorR3( 1, 0, 0 ), new vectorR3( 0.5, 0, 10 ), AlgebraR3.q1, 10 );
		assertArrayEquals( new double[] { 0.25, 0 }, new double[] { p.x, p.y }, 1e-12 );
		// Rotated first: a quarter turn about z takes (1,0,0) to (0,1,0).
		Quaternio gir = new Quaternio( AlgebraR3.vK, Math.PI/2 );
		// The quarter turn is applied before projecting, so (1,0,0) lands at (0,1) unscaled, as it
		// lies at the screen's own depth.
		p = perspectiva.Perspectiva( AlgebraR3.vI, AlgebraR3.v0, gir, 10 );
		assertArrayEquals( new double[] { 0, 1 }, new double[] { p.x, p.y }, 1e-12 );
		// With the same offset of 10 along z, the origin ends 20 from the eye, and the rotation
		// about z leaves that distance unchanged.
		assertEquals( 20.0, perspectiva.Punt2Ull( AlgebraR3.v0, new vectorR3( 0, 0, 10 ), gir, 10 ), 1e-12 );
	}

	@Test
	public void ordenaDeMesLlunyAMesProper()
	{
		// The two 1s check that ties are kept, and the expected order is descending, farthest
		// first.
		double[] distancies = { 3, 1, 4, 1, 5, 9, 2, 6 };
		Element2D[] elements = new Element2D[distancies.length];
		for( int i=0; i<distancies.length; i++ ) elements[i] = aDistancia( distancies[i] );
		perspectiva.sort( elements );
		double[] ordenades = new double[elements.length];
		for( int i=0; i<elements.length; i++ ) ordenades[i] = elements[i].getDistancia2Ull();
		assertArrayEquals( new double[] { 9, 6, 5, 4, 3, 2, 1, 1 }, ordenades, 0.0 );
		// An empty array must sort without throwing.
		perspectiva.sort( new Element2D[0] );
	}
}
