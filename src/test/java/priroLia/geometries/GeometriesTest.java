/*
 * Builds segments, polygons, triangles and parallelograms in a viewer and checks how each is cut
 * into Cella3D pieces. Pieces must join end to end, a surface must be covered without leaving its
 * outline, and every corner must be reached. The last test checks that only an object built with a
 * control appears in the viewer's list, while both objects are drawn.
 */
package priroLia.geometries;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import priroLia.objectes.Cella3D;
import priroLia.objectes.Quadrilater3D;
import priroLia.objectes.Quadrilater3Dlight;
import priroLia.visualitzadors.Visor;
import priroLia.visualitzadors.Visualitzador3D;

public class GeometriesTest
{
	/**
	 * Name array for the constructors.
	 */
	static final String[] S = { "s", "s", "s", "s" };
	Visualitzador3D v;

	@Before
	public void obre() { v = Visor.obre( 1 ); }

	@After
	public void tanca() { Visor.tanca(); }

	static vectorR3 p( double x, double y, double z ) { return new vectorR3( x, y, z ); }

	/**
	 * Two points match when their difference is shorter than 1e-9.
	 */
	static void igual( vectorR3 a, vectorR3 b ) { assertEquals( 0.0, AlgebraR3.PQResta( a, b ).modul, 1e-9 ); }

	/** The pieces run one after another from inici to fi in n steps. */
	static void cobreix( Geometries3D g, vectorR3 inici, vectorR3 fi, int n )
	{
		// There are exactly n pieces. Each starts where the previous one ended, and the last ends
		// at fi.
		assertEquals( n, g.getObjectes().size() );
		vectorR3 anterior = inici;
		for( Object o : g.getObjectes() )
		{
			vectorR3[] extrems = ((Cella3D) o).getVertexs();
			igual( anterior, extrems[0] );
			anterior = extrems[1];
		}
		igual( fi, anterior );
	}

	@Test
	public void segmentIPoligonArribenAlSeuFinal()
	{
		// Resolution 3 gives 3 pieces from (0,0,0) to (3,0,0); the polygon gets 4.
		cobreix( new Segment3D( S, p( 0, 0, 0 ), p( 3, 0, 0 ), 3, Color.red, false, v ), p( 0, 0, 0 ), p( 3, 0, 0 ), 3 );
		cobreix( new Poligon3D( S, p( 0, 0, 0 ), p( 4, 0, 0 ), 4, Color.red, false, v ), p( 0, 0, 0 ), p( 4, 0, 0 ), 4 );
	}

	@Test
	public void elTriangleQuedaCobertIArribaAlsTresVertexs()
	{
		vectorR3[] t = { p( 0, 0, 0 ), p( 2, 0, 0 ), p( 0, 1, 0 ) };
		Triangle3D triangle = new Triangle3D( S, t, 4, Color.red, false, v );
		List<vectorR3> vertexs = new ArrayList<vectorR3>();
		for( Object o : triangle.getObjectes() ) for( vectorR3 q : ((Cella3D) o).getVertexs() ) vertexs.add( q );
		// Every vertex lies in the plane z = 0 inside the triangle, within 1e-9: x ≥ 0, y ≥ 0, and
		// x/2 + y ≤ 1 for the side from (2,0,0) to (0,1,0).
		for( vectorR3 q : vertexs ) assertTrue( q.z == 0 && q.x >= -1e-9 && q.y >= -1e-9 && q.x/2 + q.y <= 1 + 1e-9 );
		for( vectorR3 canto : t )
		{
			boolean hiEs = false;
			// Each corner must be a vertex of some piece.
			for( vectorR3 q : vertexs ) hiEs |= AlgebraR3.PQResta( q, canto ).modul < 1e-9;
			assertTrue( hiEs );
		}
		// The same triangle with its sides in descending order is tiled in the same number of pieces.
		vectorR3[] girat = { t[0], t[2], t[1] };
		assertEquals( triangle.getObjectes().size(), new Triangle3D( S, girat, 4, Color.red, false, v ).getObjectes().size() );
	}

	@Test
	public void elParallelogramDeduceixElQuartVertexICobreixLaCara()
	{
		// The short side first, then the long side first: 2 pieces across the short side, 4 rows.
		vectorR3[][] cantons = { { p( 0, 0, 0 ), p( 1, 0, 0 ), p( 1, 2, 0 ) }, { p( 0, 2, 0 ), p( 0, 0, 0 ), p( 1, 0, 0 ) } };
		for( vectorR3[] c : cantons )
		{
			Parallelogram3D paral = new Parallelogram3D( S, c, 2, Color.red, false, v );
			// The corners of the 1×2 rectangle, including (0,2), which the constructor deduces as
			// the fourth vertex.
			List<String> esperats = new ArrayList<String>( List.of( "0.0 0.0", "1.0 0.0", "1.0 2.0", "0.0 2.0" ) );
			double area = 0;
			int quadres = 0;
			for( Object o : paral.getObjectes() )
			{
				vectorR3[] q = ((Cella3D) o).getVertexs();
				// The light quadrilateral is the outline. Its corners must be these four, each
				// removed once.
				if( o instanceof Quadrilater3Dlight )
				{
					for( vectorR3 canto : q ) assertTrue( esperats.remove( canto.x + " " + canto.y ) );
					continue;
				}
				assertTrue( o instanceof Quadrilater3D );
				for( vectorR3 canto : q ) assertTrue( canto.x >= -1e-9 && canto.x <= 1+1e-9 && canto.y >= -1e-9 && canto.y <= 2+1e-9 );
				// Half the length of the cross product of the diagonals is the area of the
				// quadrilateral.
				area += 0.5 * AlgebraR3.PQVectorial( AlgebraR3.PQResta( q[2], q[0] ), AlgebraR3.PQResta( q[3], q[1] ) ).modul;
				quadres++;
			}
			assertTrue( esperats.isEmpty() );
			// 8 pieces, 2 by 4, with areas summing to 1·2 = 2.
			assertEquals( 8, quadres );
			assertEquals( 2.0, area, 1e-9 );
		}
	}

	@Test
	public void nomesEsLlistaAmbControl()
	{
		// amb passes true and sense passes false, and only amb is listed.
		Segment3D amb = new Segment3D( S, p( 0, 0, 0 ), p( 0, 1, 0 ), 2, Color.red, true, v );
		Segment3D sense = new Segment3D( S, p( 0, 0, 0 ), p( 0, 0, 1 ), 2, Color.red, false, v );
		v.addGeometria( amb );
		v.addGeometria( sense );
		assertArrayEquals( new String[] { "Available Geometrical Objects", "s" }, Visor.llista( v ) );
		// Both segments are drawn, with 2 pieces each at resolution 2.
		assertEquals( 2, Visor.peces( v, amb ).size() );
		assertEquals( 2, Visor.peces( v, sense ).size() );
		Visor.tria( v, 1 );
		// Entry 1 is amb, and choosing it shows its control.
		assertTrue( amb.cG3D.isVisible() );
	}
}
