package priroLia.visualitzadors;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import priroLia.controls.GrupBotons;
import priroLia.controls.GrupScrollbars;
import priroLia.geometries.Geometries3D;

/**
 * Test helper: starts the program through AppletInicial.main and acts on it the way its buttons,
 * scrollbars, list and mouse do.
 */
public class Visor
{
	/** Starts the program in the given language and returns the viewer of its main window. */
	public static Visualitzador3D obre( int idioma )
	{
		AppletInicial.main( new String[] { "" + idioma } );
		return ((AppletInicial) darrerFrame().getComponent( 0 )).visualitzador3D;
	}

	static frame darrerFrame()
	{
		frame f = null;
		for( Frame finestra : Frame.getFrames() ) if( finestra instanceof frame && finestra.isDisplayable() ) f = (frame) finestra;
		return f;
	}

	public static void tanca()
	{
		for( Frame finestra : Frame.getFrames() ) finestra.dispose();
	}

	/** A click on button i: the release only reaches it if the press left its window open. */
	public static void prem( GrupBotons grup, int i )
	{
		Component boto = grup.getComponent( i );
		boto.dispatchEvent( new MouseEvent( boto, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false ) );
		if( boto.isDisplayable() ) boto.dispatchEvent( new MouseEvent( boto, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false ) );
	}

	/** Sets the bars and sends the adjustment a user's move sends. */
	public static void mou( GrupScrollbars grup, int... valors )
	{
		List<Scrollbar> barres = new ArrayList<Scrollbar>();
		recull( grup, Scrollbar.class, barres );
		for( int i=0; i<valors.length; i++ ) barres.get( i ).setValue( valors[i] );
		barres.get( 0 ).dispatchEvent( new AdjustmentEvent( barres.get( 0 ), AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, valors[0] ) );
	}

	public static <T> void recull( Component c, Class<T> classe, List<T> trobats )
	{
		if( classe.isInstance( c ) ) trobats.add( classe.cast( c ) );
		if( c instanceof java.awt.Container ) for( Component fill : ((java.awt.Container) c).getComponents() ) recull( fill, classe, trobats );
	}

	/** Chooses item n of the viewer's list, as a user's choice does. */
	public static void tria( Visualitzador3D v, int n )
	{
		Choice llista = v.choiceGeometries;
		llista.select( n );
		llista.dispatchEvent( new ItemEvent( llista, ItemEvent.ITEM_STATE_CHANGED, llista.getItem( n ), ItemEvent.SELECTED ) );
	}

	/** The geometry that list item n opens. */
	public static Geometries3D geometria( Visualitzador3D v, int n )
	{
		return (Geometries3D) v.geometries.elementAt( n-1 );
	}

	public static String[] llista( Visualitzador3D v )
	{
		String[] items = new String[v.choiceGeometries.getItemCount()];
		for( int i=0; i<items.length; i++ ) items[i] = v.choiceGeometries.getItem( i );
		return items;
	}

	/** Press, one drag event per point given as x0,y0,x1,y1,..., and release on the canvas. */
	public static void arrossega( Visualitzador3D v, boolean deixa, int... punts )
	{
		Canvas3D c = v.canvas3D;
		c.dispatchEvent( new MouseEvent( c, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, punts[0], punts[1], 1, false ) );
		for( int i=2; i<punts.length; i+=2 )
			c.dispatchEvent( new MouseEvent( c, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, punts[i], punts[i+1], 0, false ) );
		if( deixa ) c.dispatchEvent( new MouseEvent( c, MouseEvent.MOUSE_RELEASED, 0, 0, punts[punts.length-2], punts[punts.length-1], 1, false ) );
	}

	static Element2D[] elements( Visualitzador3D v ) { return (Element2D[]) camp( v, "arrayElements2D" ); }

	/** A private field of the viewer's canvas. */
	static Object camp( Visualitzador3D v, String nom )
	{
		try
		{
			Field camp = Canvas3D.class.getDeclaredField( nom );
			camp.setAccessible( true );
			return camp.get( v.canvas3D );
		}
		catch( ReflectiveOperationException e ) { throw new AssertionError( e ); }
	}

	/** The elements of a geometry now on the canvas, each as its colour and its edge and surface flags. */
	public static List<Object[]> peces( Visualitzador3D v, Geometries3D g )
	{
		List<Object[]> peces = new ArrayList<Object[]>();
		for( Element2D e : elements( v ) ) if( e.getGeometria3D() == g ) peces.add( new Object[] { e.color, e.akestArestes, e.akestSuperficie } );
		return peces;
	}

	/** What the canvas shows, painted as the window paints it. */
	public static BufferedImage pinta( Visualitzador3D v ) throws Exception
	{
		BufferedImage imatge = new BufferedImage( v.canvas3D.getWidth(), v.canvas3D.getHeight(), BufferedImage.TYPE_INT_RGB );
		// On the event thread, so no repaint shares the canvas's off-screen image meanwhile.
		EventQueue.invokeAndWait( () -> v.canvas3D.paint( imatge.getGraphics() ) );
		return imatge;
	}

	/** Pixels of the canvas's inner area that differ from its background colour. */
	public static int pixelsDibuixats( Visualitzador3D v, Color fons ) throws Exception
	{
		BufferedImage imatge = pinta( v );
		int n = 0;
		for( int x=2; x<imatge.getWidth()-2; x++ ) for( int y=2; y<imatge.getHeight()-2; y++ ) if( imatge.getRGB( x, y ) != fons.getRGB() ) n++;
		return n;
	}
}
