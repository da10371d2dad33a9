/*
 * Starts the program through AppletInicial.main and checks the window it opens, with every frame
 * disposed after each test so that Visor.darrerFrame finds only the new one.
 */
package priroLia.visualitzadors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class AppletInicialTest
{
	@After
	public void tanca() { Visor.tanca(); }

	@Test
	public void obreLaFinestraEnLIdiomaDonat()
	{
		Visualitzador3D v = Visor.obre( 1 );
		frame f = Visor.darrerFrame();
		assertTrue( f.getTitle().startsWith( "3D Linear Geometry." ) );
		assertTrue( v.isShowing() );
		assertEquals( "Available Geometrical Objects", v.choiceGeometries.getItem( 0 ) );
		assertFalse( v.esApplet() );
		assertFalse( v.palette.isVisible() );
		assertEquals( 55, v.palette.getHeight() );
	}

	@Test
	public void unArgumentDolentDonaElCatala()
	{
		// A missing argument, a word, and the numbers 4 and -1 are each taken as a bad language
		// and must give the Catalan title.
		for( String[] args : new String[][] { {}, { "angles" }, { "4" }, { "-1" } } )
		{
			AppletInicial.main( args );
			assertTrue( Visor.darrerFrame().getTitle().startsWith( "Geometria Lineal a 3D." ) );
		}
	}
}
