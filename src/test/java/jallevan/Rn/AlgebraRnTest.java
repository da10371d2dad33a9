/*
 * Checks Matriu, SistemaLineal and AlgebraRn with numbers worked by hand. For Matriu, the asserts
 * read the reduced form gauss, the rank, the generadors flags of the pivot columns and the
 * determinant, under a tolerance below which entries count as zero. For SistemaLineal, the last
 * entry of each row is the right-hand side. A particular solution puts 0 in every free unknown,
 * and each kernel row has -1 in its own free unknown. The matrix helpers are checked on sizes that
 * fit and on sizes that must be refused.
 */
package jallevan.Rn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import jallevan.excepcions.MatriuNoQuadradaException;
import jallevan.excepcions.MatriuOrdreZeroException;
import jallevan.excepcions.MatriusNoMultiplicablesException;
import jallevan.excepcions.MatriusNumColumnesDesigualException;
import jallevan.excepcions.MatriusNumFilesDesigualException;
import jallevan.excepcions.SistemaDeterminatException;
import jallevan.excepcions.SistemaIncompatibleException;

import org.junit.Test;

public class AlgebraRnTest
{
	/**
	 * Checks the same number of rows, then each row within 1e-12.
	 */
	static void igual( double[][] esperada, double[][] m )
	{
		assertEquals( esperada.length, m.length );
		for( int i=0; i<m.length; i++ ) assertArrayEquals( esperada[i], m[i], 1e-12 );
	}

	@Test
	public void gaussRangPivotsIDeterminant() throws Exception
	{
		// A row swap changes the determinant's sign: 0·1 - 2·3 = -6.
		Matriu ambIntercanvi = new Matriu( new double[][] { { 0, 2 }, { 3, 1 } }, 1e-9 );
		// Elimination must swap the rows to find a pivot in column 0.
		assertEquals( -6.0, ambIntercanvi.getDeterminant(), 1e-12 );
		assertEquals( 2, ambIntercanvi.rang );
		// gauss ends fully reduced, with pivots scaled to 1 and cleared above and below.
		igual( new double[][] { { 1, 0 }, { 0, 1 } }, ambIntercanvi.gauss );

		// Row 2 is twice row 1, so one row vanishes and column 2 gets no pivot. generadors marks
		// only the pivot columns.
		Matriu singular = new Matriu( new double[][] { { 1, 2, 3 }, { 2, 4, 6 }, { 1, 0, 1 } }, 1e-9 );
		assertEquals( 2, singular.rang );
		assertArrayEquals( new boolean[] { true, true, false }, singular.generadors );
		// The delta is zero: the determinant of this singular matrix must come out exactly 0, not
		// as a small residue.
		assertEquals( 0.0, singular.getDeterminant(), 0.0 );
		igual( new double[][] { { 1, 0, 1 }, { 0, 1, 1 }, { 0, 0, 0 } }, singular.gauss );

		// Column 0 is all zero, so the only pivot falls in column 1.
		Matriu primeraSensePivot = new Matriu( new double[][] { { 0, 1 }, { 0, 2 } }, 1e-9 );
		assertArrayEquals( new boolean[] { false, true }, primeraSensePivot.generadors );
		assertEquals( 1, primeraSensePivot.rang );

		// A 1×3 matrix can be built; only the call for its determinant throws.
		assertThrows( MatriuNoQuadradaException.class, () -> new Matriu( new double[][] { { 1, 2, 3 } }, 1e-9 ).getDeterminant() );
		// Entries below the tolerance count as zero, and so do residues that elimination leaves.
		assertEquals( 1, new Matriu( new double[][] { { 1, 0 }, { 0, 1e-12 } }, 1e-9 ).rang );
		// The 1..9 matrix is singular. Rank 2 and a determinant of exactly 0 hold only if the
		// residues are cut by the 1e-9 tolerance.
		Matriu ambResidus = new Matriu( new double[][] { { 1, 2, 3 }, { 4, 5, 6 }, { 7, 8, 9 } }, 1e-9 );
		assertEquals( 2, ambResidus.rang );
		assertArrayEquals( new boolean[] { true, true, false }, ambResidus.generadors );
		assertEquals( 0.0, ambResidus.getDeterminant(), 0.0 );
	}

	@Test
	public void sistemesDeterminatIndeterminatIIncompatible() throws Exception
	{
		// x + y = 3 and x - y = 1 give x = 2 and y = 1.
		SistemaLineal determinat = new SistemaLineal( new double[][] { { 1, 1, 3 }, { 1, -1, 1 } }, 1e-9 );
		assertTrue( determinat.esDeterminat() );
		assertArrayEquals( new double[] { 2, 1 }, determinat.getSolucioParticular(), 1e-12 );
		// A determinate system has only the trivial kernel, and asking for its kernel throws.
		assertThrows( SistemaDeterminatException.class, determinat::getNucli );

		// One equation, x + 2y - z = 4, in three unknowns. y and z are free, so the particular
		// solution is (4,0,0).
		SistemaLineal indeterminat = new SistemaLineal( new double[][] { { 1, 2, -1, 4 } }, 1e-9 );
		assertFalse( indeterminat.esDeterminat() );
		assertArrayEquals( new double[] { 4, 0, 0 }, indeterminat.getSolucioParticular(), 1e-12 );
		// Both kernel rows satisfy x + 2y - z = 0: 2 - 2 = 0 and -1 + 1 = 0.
		igual( new double[][] { { 2, -1, 0 }, { -1, 0, -1 } }, indeterminat.getNucli() );

		// The pivot is not in the first column: y + 2z = 3.
		SistemaLineal sensePrimera = new SistemaLineal( new double[][] { { 0, 1, 2, 3 } }, 1e-9 );
		// The free unknowns x and z are 0, so y = 3.
		assertArrayEquals( new double[] { 0, 3, 0 }, sensePrimera.getSolucioParticular(), 1e-12 );
		// (0,2,-1) fits y + 2z = 0. x appears in no equation and gets (-1,0,0).
		igual( new double[][] { { -1, 0, 0 }, { 0, 2, -1 } }, sensePrimera.getNucli() );

		// x + y cannot equal both 1 and 2.
		SistemaLineal incompatible = new SistemaLineal( new double[][] { { 1, 1, 1 }, { 1, 1, 2 } }, 1e-9 );
		assertFalse( incompatible.esCompatible );
		assertThrows( SistemaIncompatibleException.class, incompatible::getSolucioParticular );
		// On an incompatible system, esDeterminat throws rather than returning false.
		assertThrows( SistemaIncompatibleException.class, incompatible::esDeterminat );
	}

	@Test
	public void laRectaPerUnPuntIUnaDireccio() throws Exception
	{
		// As RectaParametriques builds it: the line through (1,2,3) with direction (1,0,0).
		SistemaLineal recta = new SistemaLineal( new double[] { 1, 2, 3 }, new double[][] { { 1, 0, 0 } }, 0.001 );
		// Three unknowns less one direction leaves rank 2.
		assertEquals( 2, recta.rang );
		assertFalse( recta.esDeterminat() );
		double[] punt = recta.getSolucioParticular();
		// x is free along the direction, so only the y and z of the point are checked.
		assertEquals( 2.0, punt[1], 1e-12 );
		assertEquals( 3.0, punt[2], 1e-12 );
		double[][] nucli = recta.getNucli();
		assertEquals( 1, nucli.length );
		// The kernel spans the direction, so only its x entry is nonzero.
		assertTrue( nucli[0][0] != 0 && nucli[0][1] == 0 && nucli[0][2] == 0 );

		// A repeated equation gives the same line.
		SistemaLineal repetida = new SistemaLineal( new double[] { 1, 2, 3 }, new double[][] { { 1, 0, 0 }, { 1, 0, 0 } }, 0.001 );
		// The repeated direction adds nothing, and the rank stays 2.
		assertEquals( 2, repetida.rang );
		assertArrayEquals( new double[] { 0, 2, 3 }, repetida.getSolucioParticular(), 1e-12 );
		igual( new double[][] { { -1, 0, 0 } }, repetida.getNucli() );

		// Only zero equations: the point alone. Independent equations in every unknown: all the space.
		SistemaLineal nomesElPunt = new SistemaLineal( new double[] { 1, 2, 3 }, new double[][] { { 0, 0, 0 } }, 0.001 );
		assertTrue( nomesElPunt.esDeterminat() );
		assertArrayEquals( new double[] { 1, 2, 3 }, nomesElPunt.getSolucioParticular(), 1e-12 );
		SistemaLineal espai = new SistemaLineal( new double[] { 1, 2, 3 }, new double[][] { { 1, 0, 0 }, { 0, 1, 0 }, { 0, 0, 1 } }, 0.001 );
		// Three independent directions leave no equations: rank 0, and every unknown is free.
		assertEquals( 0, espai.rang );
		igual( new double[][] { { -1, 0, 0 }, { 0, -1, 0 }, { 0, 0, -1 } }, espai.getNucli() );
	}

	@Test
	public void operacionsDeMatrius() throws Exception
	{
		igual( new double[][] { { 1, 0, 0 }, { 0, 1, 0 }, { 0, 0, 1 } }, AlgebraRn.Id( 3 ) );
		// A matrix of order zero is refused.
		assertThrows( MatriuOrdreZeroException.class, () -> AlgebraRn.Id( 0 ) );
		// The rows of the second matrix go under those of the first.
		igual( new double[][] { { 1, 2 }, { 3, 4 }, { 5, 6 } }, AlgebraRn.juxtaposaFiles( new double[][] { { 1, 2 } }, new double[][] { { 3, 4 }, { 5, 6 } } ) );
		assertThrows( MatriusNumColumnesDesigualException.class, () -> AlgebraRn.juxtaposaFiles( new double[][] { { 1, 2 } }, new double[][] { { 1, 2, 3 } } ) );
		// The columns of the second matrix go to the right of those of the first.
		igual( new double[][] { { 1, 3, 4 }, { 2, 5, 6 } }, AlgebraRn.juxtaposaColumnes( new double[][] { { 1 }, { 2 } }, new double[][] { { 3, 4 }, { 5, 6 } } ) );
		assertThrows( MatriusNumFilesDesigualException.class, () -> AlgebraRn.juxtaposaColumnes( new double[][] { { 1 }, { 2 } }, new double[][] { { 3 } } ) );
		// The column index is 0-based, so index 1 is the second column.
		assertArrayEquals( new double[] { 2, 4 }, AlgebraRn.extreuColumna( new double[][] { { 1, 2 }, { 3, 4 } }, 1 ), 0.0 );
		igual( new double[][] { { 1, 4 }, { 2, 5 }, { 3, 6 } }, AlgebraRn.trasposa( new double[][] { { 1, 2, 3 }, { 4, 5, 6 } } ) );
		// Multiplying on the right by the swap matrix swaps the two columns.
		igual( new double[][] { { 2, 1 }, { 4, 3 } }, AlgebraRn.producte( new double[][] { { 1, 2 }, { 3, 4 } }, new double[][] { { 0, 1 }, { 1, 0 } } ) );
		// A 1×2 times a 1×2: the inner sizes, 2 and 1, differ.
		assertThrows( MatriusNoMultiplicablesException.class, () -> AlgebraRn.producte( new double[][] { { 1, 2 } }, new double[][] { { 1, 2 } } ) );
	}
}
