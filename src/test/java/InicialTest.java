/*
 * Runs Inicial the way a page host would, with an AppletStub and AppletContext made by
 * java.lang.reflect.Proxy rather than a browser, then checks what init() and start() produced. The
 * stub answers Idioma with "2" and both bases with the working directory. The context records each
 * URL it is asked for and loads it through the default Toolkit. The checks cover the text of the
 * first Choice, one requested icon and the single Palette frame.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Choice;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import priroLia.visualitzadors.Visor;

@SuppressWarnings("removal")
public class InicialTest
{
	@Test
	public void laPlanaDonaLIdiomaIElsIconesIElApplet() throws Exception
	{
		// The working directory as a URL, so icon paths such as icones/... resolve against it.
		URL base = new File( "." ).getAbsoluteFile().toURI().toURL();
		// Filled by the context handler; the icon check further down searches this list.
		List<URL> demanades = new ArrayList<URL>();
		// The page's host: parameter Idioma, code base, and a context that serves getImage.
		AppletContext context = (AppletContext) Proxy.newProxyInstance( getClass().getClassLoader(), new Class<?>[] { AppletContext.class },
			( proxy, metode, args ) -> { demanades.add( (URL) args[0] ); return Toolkit.getDefaultToolkit().getImage( (URL) args[0] ); } );
		// Each stub method is answered by its name, and any other method gets null. That includes
		// appletResize, where a void method ignores the null.
		AppletStub stub = (AppletStub) Proxy.newProxyInstance( getClass().getClassLoader(), new Class<?>[] { AppletStub.class },
			( proxy, metode, args ) -> switch( metode.getName() ) {
				case "getParameter" -> "Idioma".equals( args[0] ) ? "2" : null;
				case "getCodeBase", "getDocumentBase" -> base;
				case "getAppletContext" -> context;
				case "isActive" -> true;
				default -> null; } );
		Inicial applet = new Inicial();
		applet.setStub( stub );
		Frame finestra = new Frame();
		finestra.setBounds( 10, 10, 775, 440 );
		finestra.add( "Center", applet );
		finestra.setVisible( true );
		applet.init();
		applet.start();

		List<Choice> llistes = new ArrayList<Choice>();
		Visor.recull( applet, Choice.class, llistes );
		// With Idioma 2, the first item of the first Choice is Spanish text.
		assertEquals( "Objetos geométricos disponibles:", llistes.get( 0 ).getItem( 0 ) );
		assertTrue( demanades.contains( new URL( base, "icones/botoSpinPressed.jpg" ) ) );
		int paletes = 0;
		// Exactly one frame titled Palette must exist, and it must be 91 pixels high.
		for( Frame f : Frame.getFrames() ) if( "Palette".equals( f.getTitle() ) ) { assertEquals( 91, f.getHeight() ); paletes++; }
		assertEquals( 1, paletes );
		Visor.tanca();
	}
}
