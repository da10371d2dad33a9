/*
 * Drives the control panels of 3D geometries through Visor: it picks entries from the viewer's
 * list, presses buttons and moves colour scrollbars, then reads the list and the pieces drawn on
 * the canvas. Each test gets its own viewer from Visor.obre(1) and closes it afterwards. The
 * checks cover deleting an item, the colour and visibility buttons of a line, a plane and their
 * directions, and the text of equations and rounding.
 */
package priroLia.geometries;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import priroLia.controls.GrupBotons;
import priroLia.controls.GrupScrollbars;
import priroLia.visualitzadors.Visor;
import priroLia.visualitzadors.Visualitzador3D;

public class ControlTest
{
	/**
	 * Name arrays for the constructors; the list shows them as "P" and "v".
	 */
	static final String[] P = { "P", "P", "P", "P" }, V = { "v", "v", "v", "v" };
	/**
	 * Set before each test and closed after it.
	 */
	Visualitzador3D v;

	@Before
	public void obre() { v = Visor.obre( 1 ); }

	@After
	public void tanca() { Visor.tanca(); }

	@Test
	public void trasEsborrarCadaItemObreElSeuControl()
	{
		Punt3D p1 = new Punt3D( P, 4, Color.yellow, true, 1, 1, 1, v );
		Vector3D vector = new Vector3D( V, 4, Color.red, true, 0, 0, 0, 1, 0, 0, v );
		Punt3D p2 = new Punt3D( P, 4, Color.yellow, true, 1, 1, 2, v );
		v.addGeometria( p1 );
		v.addGeometria( vector );
		v.addGeometria( p2 );
		// Entry 0 of the list is the header, so entry 3 is p2, the third item added.
		Visor.tria( v, 3 );
		assertTrue( p2.cG3D.isVisible() );
		// Button 0 of the kill group removes p2 from both the list and the canvas.
		Visor.prem( p2.cG3D.grupBotonsKill, 0 );
		assertArrayEquals( new String[] { "Available Geometrical Objects", "P", "v" }, Visor.llista( v ) );
		assertTrue( Visor.peces( v, p2 ).isEmpty() );
		Geometries3D[] esperades = { p1, vector };
		// After the deletion, entries 1 and 2 are p1 and vector. Choosing one shows its control
		// and not the other's, and hiding it leaves the next step starting with neither shown.
		for( int n=1; n<=2; n++ )
		{
			Visor.tria( v, n );
			assertTrue( esperades[n-1].cG3D.isVisible() );
			assertFalse( esperades[2-n].cG3D.isVisible() );
			esperades[n-1].hideControl();
		}
	}

	@Test
	public void esborrarUnaRectaTreuTambeLaSevaDireccio()
	{
		RectaParametriques recta = new RectaParametriques( P, 4, Color.green, true, new double[] { 0, 0, 1 }, new double[] { 1, 1, 0 }, true, v );
		v.addGeometria( recta );
		// The line's direction is drawn as pieces of its own.
		assertFalse( Visor.peces( v, recta.getDireccio() ).isEmpty() );
		Visor.prem( recta.cG3D.grupBotonsKill, 0 );
		assertTrue( Visor.peces( v, recta ).isEmpty() );
		assertTrue( Visor.peces( v, recta.getDireccio() ).isEmpty() );
		// Only the header remains.
		assertEquals( 1, Visor.llista( v ).length );
	}

	/** Each piece of g on the canvas: red only, or grey, and drawn with the given flags. */
	void comprova( Geometries3D g, boolean vermell, boolean arestes, boolean superficie )
	{
		for( Object[] peca : Visor.peces( v, g ) )
		{
			// Each piece holds a colour, an edges flag and a surface flag.
			Color c = (Color) peca[0];
			// Red means a positive red channel with zero green and zero blue.
			assertEquals( vermell, c.getGreen() == 0 && c.getBlue() == 0 && c.getRed() > 0 );
			assertEquals( arestes, peca[1] );
			assertEquals( superficie, peca[2] );
		}
	}

	/**
	 * Runs the same steps on a line or plane g and its direction. g is turned red, then its button
	 * 0 turns off its edges and its button 1 its surface, without touching the direction. Then the
	 * direction is turned red and its own button 1 turns off its surface but keeps its edges,
	 * leaving g as it was.
	 */
	void actua( Geometries3D g, Geometries3D direccio, GrupScrollbars colorDireccio, GrupBotons veureDireccio )
	{
		v.addGeometria( g );
		Visor.mou( g.cG3D.grupScrollbarsColor, 200, 0, 0 );
		comprova( g, true, true, true );
		comprova( direccio, false, true, true );
		Visor.prem( g.cG3D.grupBotonsDeVeure, 0 );
		comprova( g, true, false, true );
		Visor.prem( g.cG3D.grupBotonsDeVeure, 1 );
		comprova( g, true, false, false );
		comprova( direccio, false, true, true );

		Visor.mou( colorDireccio, 200, 0, 0 );
		Visor.prem( veureDireccio, 1 );
		comprova( direccio, true, true, false );
		comprova( g, true, false, false );
	}

	@Test
	public void elsControlsDeColorIVisibilitat()
	{
		RectaParametriques recta = new RectaParametriques( P, 4, Color.green, true, new double[] { 0, 0, 1 }, new double[] { 1, 1, 0 }, true, v );
		ControlRectaParametriques cr = (ControlRectaParametriques) recta.cG3D;
		actua( recta, recta.getDireccio(), cr.grupScrollbarsColorDireccio, cr.grupBotonsDeVeureDireccio );

		PlaCartesianes pla = new PlaCartesianes( P, 4, Color.green, true, new double[] { 1, 1, 1, 1 }, true, v );
		ControlPlaCartesianes cp = (ControlPlaCartesianes) pla.cG3D;
		actua( pla, pla.getDireccio(), cp.grupScrollbarsColorDireccio, cp.grupBotonsDeVeureDireccio );

		// A point has no direction, so only its own colour and edges are checked.
		Punt3D punt = new Punt3D( P, 4, Color.yellow, true, 1, 1, 1, v );
		v.addGeometria( punt );
		Visor.mou( punt.cG3D.grupScrollbarsColor, 200, 0, 0 );
		Visor.prem( punt.cG3D.grupBotonsDeVeure, 0 );
		comprova( punt, true, false, true );
	}

	@Test
	public void lEquacioILArrodoniment()
	{
		ControlGeometria3D control = new Punt3D( P, 4, Color.yellow, true, 1, 1, 1, v ).cG3D;
		// A coefficient of 1 drops its number, -1 keeps just the sign, zero terms are left out,
		// and the constant is printed even when it is 0.
		assertEquals( "x - 2.0y = 3.0", control.fesEquacio( 1, -2, 0, 3 ) );
		assertEquals( "-x + y - z = 0.0", control.fesEquacio( -1, 1, -1, 0 ) );
		assertEquals( "2.5y + 4.0z = -1.0", control.fesEquacio( 0, 2.5, 4, -1 ) );
		assertEquals( "-z = 2.0", control.fesEquacio( 0, 0, -1, 2 ) );
		// Rounds to two decimals: -1.236 becomes -1.24 and 2.4999 becomes 2.5.
		assertEquals( "-1.24", "" + ControlGeometria3D.arrodoneix( -1.236, 2 ) );
		assertEquals( "2.5", "" + ControlGeometria3D.arrodoneix( 2.4999, 2 ) );
	}
}
