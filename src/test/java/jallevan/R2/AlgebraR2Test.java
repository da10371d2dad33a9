/*
 * Checks the 2D helpers of AlgebraR2 against values worked by hand: the argument of a vector in
 * each quadrant and on the axes, the complex product and inverse, unit vectors, rotation about a
 * point and the coefficients of a vector in a basis. Zero input and dependent basis vectors must
 * raise the package's exceptions.
 */
package jallevan.R2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import jallevan.excepcions.VectorZeroException;
import jallevan.excepcions.VectorsLinealmentDependentsException;

import org.junit.Test;

public class AlgebraR2Test
{
	/**
	 * Compares both coordinates with a tolerance of 1e-12, so rounding in the trigonometric
	 * results is accepted.
	 */
	static void igual( vectorR2 esperat, vectorR2 v )
	{
		assertArrayEquals( new double[] { esperat.x, esperat.y }, new double[] { v.x, v.y }, 1e-12 );
	}

	@Test
	public void argumentEnCadaQuadrantIEixos()
	{
		// Each row is x, y and the expected argument. (-3,0) must give π rather than -π, and the
		// zero vector gives 0.
		double[][] casos = { { 1, 1, Math.PI/4 }, { -1, 1, 3*Math.PI/4 }, { -1, -1, -3*Math.PI/4 }, { 1, -1, -Math.PI/4 },
			{ 0, 2, Math.PI/2 }, { 0, -2, -Math.PI/2 }, { -3, 0, Math.PI }, { 3, 0, 0 }, { 0, 0, 0 } };
		for( double[] cas : casos ) assertEquals( cas[2], AlgebraR2.Argument( new vectorR2( cas[0], cas[1] ) ), 1e-12 );
	}

	@Test
	public void operacionsComplexesIVectorials() throws Exception
	{
		// As complex numbers, (1+2i)(3+4i) = (3-8) + (4+6)i = -5+10i.
		igual( new vectorR2( -5, 10 ), AlgebraR2.PQProducte( new vectorR2( 1, 2 ), new vectorR2( 3, 4 ) ) );
		// 1/(2i) = -i/2, so the inverse of (0,2) is (0,-0.5).
		igual( new vectorR2( 0, -0.5 ), AlgebraR2.Invers( new vectorR2( 0, 2 ) ) );
		assertThrows( VectorZeroException.class, () -> AlgebraR2.Invers( new vectorR2() ) );
		assertThrows( VectorZeroException.class, () -> AlgebraR2.unitVector( new vectorR2( 0, 0 ) ) );
		// (3,4) has length 5.
		igual( new vectorR2( 0.6, 0.8 ), AlgebraR2.unitVector( new vectorR2( 3, 4 ) ) );
		// A quarter turn of (2,1) about (1,1).
		igual( new vectorR2( 1, 2 ), AlgebraR2.qRotacio( new vectorR2( 2, 1 ), new vectorR2( 1, 1 ), new vectorR2( Math.PI/2 ) ) );
		// (3,1) = 2·(1,1) + 1·(1,-1), so the coefficients are 2 and 1.
		assertArrayEquals( new double[] { 2, 1 }, AlgebraR2.cLineal( new vectorR2( 3, 1 ), new vectorR2( 1, 1 ), new vectorR2( 1, -1 ) ), 1e-12 );
		// (2,2) is a multiple of (1,1), so the two vectors form no basis.
		assertThrows( VectorsLinealmentDependentsException.class, () -> AlgebraR2.cLineal( new vectorR2( 3, 1 ), new vectorR2( 1, 1 ), new vectorR2( 2, 2 ) ) );
	}
}
