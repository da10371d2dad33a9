/*
 * Drives the viewer through Visor's simulated buttons, scrollbars and mouse drags and checks the
 * results on the canvas: point positions, the elements in its private array, its lighting fields
 * and painted pixels. Each test opens the window in language 1 and adds two yellow points, o at
 * the origin and p at (0,1,1), then disposes every frame at the end. Positions are read from each
 * point's Puntet2D element, so every check relies on the canvas having rebuilt its elements after
 * the action before it.
 */
package priroLia.visualitzadors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import jallevan.R3.AlgebraR3;
import jallevan.R3.Quaternio;
import jallevan.R3.vectorR3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import priroLia.geometries.Geometries3D;
import priroLia.geometries.Parallelogram3D;
import priroLia.geometries.PlaCartesianes;
import priroLia.geometries.Punt3D;
import priroLia.geometries.Segment3D;
import priroLia.geometries.Vector3D;
import priroLia.objectes.Segmentet3Dlight;

public class Visualitzador3DTest
{
	/**
	 * Four copies of one name, passed wherever a geometry constructor takes its name array.
	 */
	static final String[] NOMS = { "A", "A", "A", "A" };
	Visualitzador3D v;
	Punt3D o, p;

	@Before
	public void obre()
	{
		v = Visor.obre( 1 );
		o = new Punt3D( NOMS, 4, Color.yellow, true, 0, 0, 0, v );
		p = new Punt3D( NOMS, 4, Color.yellow, true, 0, 1, 1, v );
		v.addGeometria( o );
		v.addGeometria( p );
	}

	@After
	public void tanca() { Visor.tanca(); }

	/**
	 * Returns the screen position of the first Puntet2D element belonging to the given point, and
	 * fails the test when the point has none, for example after it was removed.
	 */
	Dimension posicio( Geometries3D punt )
	{
		for( Element2D e : Visor.elements( v ) ) if( e.getGeometria3D() == punt && e instanceof Puntet2D ) return ((Puntet2D) e).puntet2D;
		throw new AssertionError( "sense punt" );
	}

	static double distancia( Dimension a, Dimension b ) { return Math.hypot( a.width-b.width, a.height-b.height ); }

	@Test
	public void lesBarresDonenElColorDelFons() throws Exception
	{
		v.removeGeometria( o );
		v.removeGeometria( p );
		// With both points removed, pixel (100,100) shows only the background colour set by the
		// three colour bars.
		Visor.mou( v.grupScrollbarsColor, 10, 200, 30 );
		assertEquals( new Color( 10, 200, 30 ).getRGB(), Visor.pinta( v ).getRGB( 100, 100 ) );
	}

	@Test
	public void girarMoureIAmpliarAmbElRatoli()
	{
		Dimension o0 = posicio( o ), p0 = posicio( p );
		// Button 1 of the moving group selects the drag that shifts the view, and the 90-pixel
		// drag to the right is released so that the move completes.
		Visor.prem( v.grupBotonsDeMoure, 1 );
		Visor.arrossega( v, true, 100, 100, 190, 100 );
		// 90 pixels to the right shift the origin half a unit, seen at half size from the eye.
		assertEquals( new Dimension( o0.width+45, o0.height ), posicio( o ) );

		v.canvas3D.resetPerspectiva();
		// Button 2 makes a vertical drag scale the view: o at the origin must stay put while p
		// ends more than 10 pixels closer to it.
		Visor.prem( v.grupBotonsDeMoure, 2 );
		Visor.arrossega( v, true, 100, 100, 100, 150 );
		assertEquals( o0, posicio( o ) );
		assertTrue( distancia( posicio( p ), o0 ) < distancia( p0, o0 ) - 10 );

		v.canvas3D.resetPerspectiva();
		Vector3D vector = new Vector3D( NOMS, 4, Color.red, true, 0, 0, 0, 1, 1, 1, v );
		v.addGeometria( vector );
		// Button 0 selects rotation, and this drag is left unreleased.
		Visor.prem( v.grupBotonsDeMoure, 0 );
		Visor.arrossega( v, false, 100, 100, 130, 110 );
		// While the button is still held, each of the vector's five segment elements must carry a
		// light Segmentet3Dlight cell.
		int lleugers = 0;
		for( Element2D e : Visor.elements( v ) ) if( e instanceof Segmentet2D && e.getGeometria3D() == vector ) { assertTrue( e.cella3D instanceof Segmentet3Dlight ); lleugers++; }
		assertEquals( 5, lleugers );
		// Releasing the mouse must restore full cells for every element on the canvas.
		Visor.arrossega( v, true, 130, 110, 150, 120 );
		for( Element2D e : Visor.elements( v ) ) assertFalse( e.cella3D instanceof Segmentet3Dlight );
		// The centre of rotation stays put, a point out of it moves.
		assertEquals( o0, posicio( o ) );
		assertTrue( distancia( posicio( p ), p0 ) > 10 );
	}

	vectorR3 llumVista()
	{
		// The light direction as the observer sees it: the stored illumination vector turned by
		// the current rotation.
		return AlgebraR3.qRotacio( (vectorR3) Visor.camp( v, "illuminacio" ), (Quaternio) Visor.camp( v, "currentRotation" ) );
	}

	@Test
	public void laLlumNoEsMouRespecteALObservadorEnGirar()
	{
		vectorR3 llum = llumVista();
		// Two drags, one horizontal and one vertical, with no mode button pressed; the seen light
		// must come out unchanged within 1e-9.
		Visor.arrossega( v, true, 100, 100, 130, 100 );
		Visor.arrossega( v, true, 100, 100, 100, 140 );
		assertEquals( 0.0, AlgebraR3.PQResta( llum, llumVista() ).modul, 1e-9 );
	}

	@Test
	public void laImatgeSegueixLaMidaDelCanvas() throws Exception
	{
		// Painting once first creates the off-screen image at the old size, and the resize and the
		// update then run together on the event thread.
		Visor.pinta( v );
		Dimension d = v.canvas3D.getSize();
		BufferedImage imatge = new BufferedImage( d.width+100, d.height+100, BufferedImage.TYPE_INT_RGB );
		EventQueue.invokeAndWait( () -> { v.canvas3D.setSize( d.width+100, d.height+100 ); v.canvas3D.update( imatge.getGraphics() ); } );
		// The off-screen image now reaches the new bottom right corner, inside its 2-pixel border.
		assertEquals( imatge.getRGB( 50, 50 ), imatge.getRGB( d.width+97, d.height+97 ) );
	}

	@Test
	public void elBotoDeReiniciTornaLaVistaInicial()
	{
		Dimension p0 = posicio( p );
		// Any drag moves p, and reset button 0 must put it back at exactly its first position.
		Visor.arrossega( v, true, 100, 100, 140, 130 );
		assertNotEquals( p0, posicio( p ) );
		Visor.prem( v.grupBotonsReset, 0 );
		assertEquals( p0, posicio( p ) );
	}

	@Test
	public void unVectorZeroNoAturaElGir()
	{
		// A zero-length vector on the canvas must not keep the three-point drag from turning the
		// view.
		v.addGeometria( new Vector3D( NOMS, 2, Color.red, true, 0, 0, 0, 0, 0, 0, v ) );
		Dimension p0 = posicio( p );
		Visor.arrossega( v, true, 100, 100, 120, 100, 140, 110 );
		assertTrue( distancia( posicio( p ), p0 ) > 10 );
	}

	@Test
	public void quadresSegmentsIPuntsSegonsElsBotonsDeVeure() throws Exception
	{
		v.removeGeometria( p );
		vectorR3[] cantons = { new vectorR3( 0, 0, 0 ), new vectorR3( 1, 0, 0 ), new vectorR3( 1, 1, 0 ) };
		v.addGeometria( new Parallelogram3D( NOMS, cantons, 2, Color.orange, false, v ) );
		v.addGeometria( new Segment3D( NOMS, new vectorR3( 0, 0, 1 ), new vectorR3( 0, 1, 1 ), 2, Color.green, false, v ) );
		// Pixels of this colour count as blank, and with edges and surfaces both hidden the count
		// must fall to zero.
		Color fons = new Color( 50, 100, 150 );
		int tot = Visor.pixelsDibuixats( v, fons );
		// Button 0 hides edges and button 1 then hides surfaces. Pressing 0 again brings edges
		// back with surfaces still hidden, so each count must be strictly below the one showing
		// more.
		Visor.prem( v.grupBotonsDeVeure, 0 );
		int senseArestes = Visor.pixelsDibuixats( v, fons );
		Visor.prem( v.grupBotonsDeVeure, 1 );
		assertEquals( 0, Visor.pixelsDibuixats( v, fons ) );
		Visor.prem( v.grupBotonsDeVeure, 0 );
		int senseSuperficie = Visor.pixelsDibuixats( v, fons );
		assertTrue( senseSuperficie > 0 && senseSuperficie < senseArestes && senseArestes < tot );
	}

	@Test
	public void laPaletaObreElsCincDialegs()
	{
		// Button 0 of the main palette group toggles the palette: the first press shows it and the
		// last one hides it.
		Visor.prem( v.grupBotonsPalette, 0 );
		assertTrue( v.palette.isVisible() );
		String[] titols = { "Coordinate Axes Creation", "Creating a vector", "Point creation", "Creation of a straight line", "Creation of a plane" };
		// Each of the palette's five buttons must leave a visible frame with the matching English
		// title open.
		for( int i=0; i<5; i++ )
		{
			Visor.prem( v.palette.grupBotonsPalette, i );
			List<String> oberts = new ArrayList<String>();
			for( Frame f : Frame.getFrames() ) if( f.isVisible() ) oberts.add( f.getTitle() );
			assertTrue( oberts.contains( titols[i] ) );
		}
		Visor.prem( v.grupBotonsPalette, 0 );
		assertFalse( v.palette.isVisible() );
	}

	@Test
	public void unaCaraVistaPerDarreraEsMesFosca()
	{
		// A grey plane with coefficients 0,0,1,0 and red set to 200, so the red of each face is
		// 200 times its lighting factor.
		PlaCartesianes pla = new PlaCartesianes( NOMS, 3, new Color( 200, 200, 200 ), true, new double[] { 0, 0, 1, 0 }, false, v );
		v.addGeometria( pla );
		boolean davant = cares( pla );
		// 57 pixels turn the view by a little more than half a turn.
		Visor.arrossega( v, true, 100, 100, 157, 100 );
		assertEquals( !davant, cares( pla ) );
	}

	/** Checks every face of the plane is on one side, lit in that side's range, and returns the side. */
	boolean cares( Geometries3D pla )
	{
		// Null until the first face sets the side that every later face must share.
		Boolean costat = null;
		int n = 0;
		for( Element2D e : Visor.elements( v ) ) if( e instanceof Quadrilater2D && e.getGeometria3D() == pla )
		{
			if( costat == null ) costat = e.caraOCul;
			assertEquals( costat, e.caraOCul );
			// A face seen from behind must be lit between 0.25 and 0.625, and a front face between
			// 0.625 and 1.0. For example, a factor of 0.5 gives red 100.
			assertTrue( costat ? e.factorIlluminacio <= 0.625 && e.factorIlluminacio >= 0.25 : e.factorIlluminacio >= 0.625 && e.factorIlluminacio <= 1.0 );
			assertEquals( (int) (e.factorIlluminacio*200), e.color.getRed() );
			n++;
		}
		// The plane must produce exactly nine Quadrilater2D faces.
		assertEquals( 9, n );
		return costat;
	}
}
