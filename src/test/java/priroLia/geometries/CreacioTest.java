/*
 * Fills in the creation dialogs for axes, points, vectors, lines and planes as a user would,
 * presses their create button and checks the object that reaches the viewer. The checks cover its
 * name in the list, its pieces on the canvas and the labels of its control. The line and plane
 * dialogs keep a parametric form and an equation form in step. A key release in one form rewrites
 * the other, and escriu fires that release. Each test uses a fresh viewer from Visor.obre(1).
 */
package priroLia.geometries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jallevan.R3.vectorR3;

import java.awt.Label;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import priroLia.objectes.Textet3D;
import priroLia.visualitzadors.Visor;
import priroLia.visualitzadors.Visualitzador3D;

public class CreacioTest
{
	Visualitzador3D v;

	@Before
	public void obre() { v = Visor.obre( 1 ); }

	@After
	public void tanca() { Visor.tanca(); }

	/** Presses the dialog's create button and returns what the list's new last item opens. */
	Geometries3D crea( CreacioGeometria3D dialeg )
	{
		// The dialog is shown before its button is pressed.
		dialeg.show();
		// The count is taken first, so the test can check that exactly one entry is added.
		int items = Visor.llista( v ).length;
		Visor.prem( dialeg.grupBotonsCrear, 0 );
		// Creating the object closes the dialog.
		assertFalse( dialeg.isDisplayable() );
		String[] llista = Visor.llista( v );
		assertEquals( items+1, llista.length );
		// The new geometry is the last list entry, and its name is that entry's text.
		Geometries3D g = Visor.geometria( v, llista.length-1 );
		assertEquals( g.getNom(), llista[llista.length-1] );
		// The new geometry must also be drawn on the canvas.
		assertFalse( Visor.peces( v, g ).isEmpty() );
		return g;
	}

	static void escriu( TextField camp, String text )
	{
		camp.setText( text );
		// setText raises no key events, so each key listener is sent a release event by hand. Its
		// key code and char are always '1', whatever the text.
		for( KeyListener l : camp.getKeyListeners() ) l.keyReleased( new KeyEvent( camp, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_1, '1' ) );
	}

	static List<String> etiquetes( ControlGeometria3D control )
	{
		// Gathers the text of every Label under the control, in the order recull collects them.
		List<Label> labels = new ArrayList<Label>();
		Visor.recull( control, Label.class, labels );
		List<String> textos = new ArrayList<String>();
		for( Label l : labels ) textos.add( l.getText() );
		return textos;
	}

	@Test
	public void elsEixosTenenLaLongitudILaResolucioDonades()
	{
		CreaEixos3D dialeg = new CreaEixos3D( v );
		dialeg.laLongitud.setText( "3" );
		dialeg.laResolucio.setText( "4" );
		Eixos3D eixos = (Eixos3D) crea( dialeg );
		assertEquals( "Coordinate axes", eixos.getNom() );
		// Per axis: the light line, 4 steps, the label at the tip and 4 arrowhead strokes.
		assertEquals( 30, eixos.getObjectes().size() );
		// Index 5 is the first axis's label, after its line and its 4 steps. It sits at x = 3, the
		// length given.
		Textet3D x = (Textet3D) eixos.getObjectes().elementAt( 5 );
		assertEquals( "X", x.getText() );
		assertEquals( 3.0, x.getVertexs()[0].x, 1e-12 );
	}

	@Test
	public void unPuntAmbElSeuNomIElSeuControl()
	{
		CreaPunt3D dialeg = new CreaPunt3D( v );
		// coordY keeps the value the dialog set, and the formula shows 1.0 for y.
		dialeg.coordX.setText( "2" );
		dialeg.coordZ.setText( "-1.5" );
		dialeg.elNom.setText( "Q" );
		Punt3D punt = (Punt3D) crea( dialeg );
		assertEquals( "Point Q = (2.0, 1.0, -1.5)", ((ControlPunt3D) punt.cG3D).getFormula() );
		assertTrue( etiquetes( punt.cG3D ).contains( "Point Q = (2.0, 1.0, -1.5)" ) );
	}

	@Test
	public void unVectorAmbElSeuOrigenIComponents()
	{
		CreaVector3D dialeg = new CreaVector3D( v );
		// coordB sets the origin's y. compX is untouched and shows as 1.0.
		dialeg.coordB.setText( "1" );
		dialeg.compY.setText( "2" );
		dialeg.elNom.setText( "w" );
		Vector3D vector = (Vector3D) crea( dialeg );
		assertEquals( "Vector w", vector.getNom() );
		List<String> textos = etiquetes( vector.cG3D );
		assertTrue( textos.contains( "Origin point:  (0.0, 1.0, 0.0)" ) );
		assertTrue( textos.contains( "Vx = 1.0" ) && textos.contains( "Vy = 2.0" ) && textos.contains( "Vz = 0.0" ) );
	}

	@Test
	public void unaRectaEscritaEnQualsevolForma()
	{
		CreaRectaParametriques dialeg = new CreaRectaParametriques( v );
		String[] punt = { "1", "2", "3" }, direccio = { "1", "0", "0" };
		// Puts point (1,2,3) and direction (1,0,0) in the parametric fields.
		for( int i=0; i<3; i++ ) { dialeg.solucioTextFields[0][i].setText( punt[i] ); dialeg.solucioTextFields[1][i].setText( direccio[i] ); }
		// The release rewrites the equations from the parametric form.
		escriu( dialeg.solucioTextFields[1][0], "1" );
		// z = 3 and -y = -2.
		assertEquals( "1.0", dialeg.coeficientsTextFields[0][2].getText() );
		assertEquals( "3.0", dialeg.coeficientsTextFields[0][3].getText() );
		assertEquals( "-1.0", dialeg.coeficientsTextFields[1][1].getText() );
		assertEquals( "-2.0", dialeg.coeficientsTextFields[1][3].getText() );
		// The y coefficient is compared as a number, so either 0.0 or -0.0 passes.
		assertEquals( 0.0, Double.parseDouble( dialeg.coeficientsTextFields[0][1].getText() ), 0.0 );

		// The equations x + y = 2 and z = 1.
		String[][] equacions = { { "1", "1", "0", "2" }, { "0", "0", "1", "1" } };
		for( int i=0; i<2; i++ ) for( int j=0; j<4; j++ ) dialeg.coeficientsTextFields[i][j].setText( equacions[i][j] );
		// This release rewrites the parametric form from the equations.
		escriu( dialeg.coeficientsTextFields[0][0], "1" );
		// Point (2,0,1) and direction (1,-1,0) lie on z = 1 with x + y = 2.
		String[][] parametriques = { { "2.0", "0.0", "1.0" }, { "1.0", "-1.0", "0.0" } };
		for( int i=0; i<2; i++ ) for( int j=0; j<3; j++ ) assertEquals( parametriques[i][j], dialeg.solucioTextFields[i][j].getText() );

		dialeg.elNom.setText( "r" );
		RectaParametriques recta = (RectaParametriques) crea( dialeg );
		assertEquals( "Straight line r", recta.getNom() );
		assertFalse( Visor.peces( v, recta.getDireccio() ).isEmpty() );
		List<String> textos = etiquetes( recta.cG3D );
		// The control labels read y = 0.0 - k, and z = 1.0 with no k term. textos is the failure
		// message.
		assertTrue( textos.toString(), textos.contains( "    x = 2.0 + k" ) && textos.contains( "    y = 0.0 - k" ) && textos.contains( "    z = 1.0" ) );
	}

	@Test
	public void unPlaEscritEnQualsevolForma()
	{
		CreaPlaCartesianes dialeg = new CreaPlaCartesianes( v );
		String[] coeficients = { "1", "2", "3", "6" };
		// The plane x + 2y + 3z = 6.
		for( int i=0; i<4; i++ ) dialeg.coeficientsTextFields[i].setText( coeficients[i] );
		escriu( dialeg.coeficientsTextFields[3], "6" );
		double[][] columnes = new double[3][3];
		// solucioTextFields[i][j] is read into columnes[j][i]: column 0 is a point, and columns 1
		// and 2 are directions.
		for( int i=0; i<3; i++ ) for( int j=0; j<3; j++ ) columnes[j][i] = Double.parseDouble( dialeg.solucioTextFields[i][j].getText() );
		vectorR3 normal = new vectorR3( 1, 2, 3 );
		// The point satisfies the equation, and both directions are orthogonal to the normal
		// (1,2,3).
		assertEquals( 6.0, pe( normal, columnes[0] ), 1e-9 );
		assertEquals( 0.0, pe( normal, columnes[1] ), 1e-9 );
		assertEquals( 0.0, pe( normal, columnes[2] ), 1e-9 );
		// A nonzero xy-minor shows that the two directions are independent.
		assertTrue( Math.abs( columnes[1][0]*columnes[2][1] - columnes[1][1]*columnes[2][0] ) > 0.1 );

		// The columns give point (0,0,2) and directions (1,0,0) and (0,1,0), which is the plane z
		// = 2.
		String[][] parametriques = { { "0", "1", "0" }, { "0", "0", "1" }, { "2", "0", "0" } };
		for( int i=0; i<3; i++ ) for( int j=0; j<3; j++ ) dialeg.solucioTextFields[i][j].setText( parametriques[i][j] );
		escriu( dialeg.solucioTextFields[2][2], "0" );
		String[] cartesiana = { "0.0", "0.0", "1.0", "2.0" };
		for( int i=0; i<4; i++ ) assertEquals( cartesiana[i], dialeg.coeficientsTextFields[i].getText() );

		// The equation is set back before creating. With elNom untouched, the name comes out as P.
		for( int i=0; i<4; i++ ) dialeg.coeficientsTextFields[i].setText( coeficients[i] );
		PlaCartesianes pla = (PlaCartesianes) crea( dialeg );
		assertEquals( "Plane P", pla.getNom() );
		assertFalse( Visor.peces( v, pla.getDireccio() ).isEmpty() );
		assertTrue( etiquetes( pla.cG3D ).contains( "x + 2.0y + 3.0z = 6.0" ) );
	}

	/**
	 * Dot product of u with a column of coordinates.
	 */
	static double pe( vectorR3 u, double[] w ) { return u.x*w[0] + u.y*w[1] + u.z*w[2]; }

	@Test
	public void senseResolucioEsCreaAmbResolucio2IElNomEscrit()
	{
		// Each dialog, with an empty resolution field and the name R, must create an object named
		// with its kind's prefix and with resolution 2.
		CreacioGeometria3D[] dialegs = { new CreaPunt3D( v ), new CreaVector3D( v ), new CreaRectaParametriques( v ), new CreaPlaCartesianes( v ) };
		String[] prefixos = { "Point ", "Vector ", "Straight line ", "Plane " };
		for( int i=0; i<4; i++ )
		{
			dialegs[i].laResolucio.setText( "" );
			dialegs[i].elNom.setText( "R" );
			Geometries3D g = crea( dialegs[i] );
			assertEquals( prefixos[i] + "R", g.getNom() );
			assertEquals( 2, g.resolucio );
		}
	}
}
