/*
 * Checks AlgebraR3 on vectors, quaternions and normals with values that can be worked by hand.
 * Cross products and quaternion products are tested in both orders to pin down their signs.
 * Rotations are built from a Quaternio made from an axis and an angle. Zero vectors, zero
 * quaternions, dependent bases and collinear points must each raise the matching exception.
 */
package jallevan.R3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import jallevan.excepcions.QuaternioZeroException;
import jallevan.excepcions.VectorZeroException;
import jallevan.excepcions.VectorsLinealmentDependentsException;

import org.junit.Test;

public class AlgebraR3Test
{
	/**
	 * Compares every coordinate with a tolerance of 1e-12.
	 */
	static void igual( vectorR3 esperat, vectorR3 v )
	{
		assertArrayEquals( new double[] { esperat.x, esperat.y, esperat.z }, new double[] { v.x, v.y, v.z }, 1e-12 );
	}

	/**
	 * Two quaternions are equal when both the scalar part and the vector part match.
	 */
	static void igual( Quaternio esperat, Quaternio q )
	{
		assertEquals( esperat.lEscalar, q.lEscalar, 1e-12 );
		igual( esperat.elVector, q.elVector );
	}

	@Test
	public void operacionsDeVectors() throws Exception
	{
		igual( AlgebraR3.vK, AlgebraR3.PQVectorial( AlgebraR3.vI, AlgebraR3.vJ ) );
		// Swapping the factors flips the sign.
		igual( new vectorR3( 0, 0, -1 ), AlgebraR3.PQVectorial( AlgebraR3.vJ, AlgebraR3.vI ) );
		// Expanding along the first row: 1·(50-48) - 2·(40-42) + 3·(32-35) = 2 + 4 - 9 = -3.
		assertEquals( -3.0, AlgebraR3.DeterminantR3( new vectorR3( 1, 2, 3 ), new vectorR3( 4, 5, 6 ), new vectorR3( 7, 8, 10 ) ), 1e-12 );
		igual( new vectorR3( 0.6, 0, 0.8 ), AlgebraR3.unitVector( new vectorR3( 3, 0, 4 ) ) );
		assertThrows( VectorZeroException.class, () -> AlgebraR3.unitVector( AlgebraR3.v0 ) );
		// (3,1,4) = 2·(1,1,0) + 1·(1,-1,0) + 2·(0,0,2).
		assertArrayEquals( new double[] { 2, 1, 2 }, AlgebraR3.cLineal( new vectorR3( 3, 1, 4 ), new vectorR3( 1, 1, 0 ), new vectorR3( 1, -1, 0 ), new vectorR3( 0, 0, 2 ) ), 1e-12 );
		// vI and (2,0,0) are parallel, so the three basis vectors are dependent.
		assertThrows( VectorsLinealmentDependentsException.class, () -> AlgebraR3.cLineal( AlgebraR3.vK, AlgebraR3.vI, new vectorR3( 2, 0, 0 ), AlgebraR3.vJ ) );
	}

	@Test
	public void quaternionsIRotacions() throws Exception
	{
		igual( AlgebraR3.qK, AlgebraR3.PQProducte( AlgebraR3.qI, AlgebraR3.qJ ) );
		// ji = -k, the reverse of ij = k.
		igual( AlgebraR3.lambdaP( -1, AlgebraR3.qK ), AlgebraR3.PQProducte( AlgebraR3.qJ, AlgebraR3.qI ) );
		Quaternio q = new Quaternio( 1, 2, 3, 4 );
		// A product with its inverse gives the unit quaternion q1.
		igual( AlgebraR3.q1, AlgebraR3.PQProducte( q, AlgebraR3.Invers( q ) ) );
		// The inverse of 2i is -i/2.
		igual( new Quaternio( 0, -0.5, 0, 0 ), AlgebraR3.Invers( new Quaternio( 0, 2, 0, 0 ) ) );
		assertThrows( QuaternioZeroException.class, () -> AlgebraR3.Invers( AlgebraR3.q0 ) );
		assertThrows( QuaternioZeroException.class, () -> AlgebraR3.unitQuaternio( AlgebraR3.q0 ) );
		assertEquals( 1.0, AlgebraR3.Modul( AlgebraR3.unitQuaternio( q ) ), 1e-12 );

		// A quarter turn about an axis along z, given at any length.
		Quaternio gir = new Quaternio( new vectorR3( 0, 0, 5 ), Math.PI/2 );
		// Angle reports π/4, half the π/2 given to the constructor.
		assertEquals( Math.PI/4, AlgebraR3.Angle( gir ), 1e-12 );
		igual( AlgebraR3.vJ, AlgebraR3.qRotacio( AlgebraR3.vI, gir ) );
		// With a centre, (2,0,0) lies (1,0,0) from vI. That offset turns to (0,1,0), and adding vI
		// back gives (1,1,0).
		igual( new vectorR3( 1, 1, 0 ), AlgebraR3.qRotacio( new vectorR3( 2, 0, 0 ), AlgebraR3.vI, gir ) );
		// The conjugate turns the other way, so i comes back to itself.
		igual( AlgebraR3.vI, AlgebraR3.qRotacio( AlgebraR3.qRotacio( AlgebraR3.vI, gir ), AlgebraR3.Conjugat( gir ) ) );
	}

	@Test
	public void normals() throws Exception
	{
		// a, b, c and d are the corners of the unit square in the plane z = 0, in
		// counter-clockwise order.
		vectorR3 a = AlgebraR3.v0, b = AlgebraR3.vI, c = new vectorR3( 1, 1, 0 ), d = AlgebraR3.vJ;
		// (b-a)×(d-a) = i×j = k. Swapping the last two points on the next line gives -k.
		igual( AlgebraR3.vK, AlgebraR3.vNormal( a, b, d ) );
		igual( new vectorR3( 0, 0, -1 ), AlgebraR3.vNormal( a, d, b ) );
		// The four-point form gives the same normal for the whole square.
		igual( AlgebraR3.vK, AlgebraR3.vNormal( a, b, c, d ) );
		// Three collinear points give no normal.
		assertThrows( VectorZeroException.class, () -> AlgebraR3.vNormal( a, b, new vectorR3( 2, 0, 0 ) ) );
	}
}
