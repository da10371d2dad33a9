/*
 * Stands in for the browser's applet host, which no longer runs on Java 17: it gives Inicial an
 * AppletStub (parameter Idioma from the first argument, code and document base the repository
 * root) and an AppletContext that loads images, puts it in a Frame and calls init() and start().
 * Run from the repository root: java -cp target/classes examples/HostApplet.java 2
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

@SuppressWarnings("removal")
public class HostApplet implements AppletStub, AppletContext {

	final String idioma;
	final URL base;

	HostApplet(String idioma) throws MalformedURLException {
		this.idioma = idioma;
		this.base = new File(".").getAbsoluteFile().toURI().toURL();
	}

	public static void main(String[] args) throws Exception {
		Applet applet = new Inicial();
		applet.setStub(new HostApplet(args.length > 0 ? args[0] : "0"));
		Frame finestra = new Frame("Inicial");
		finestra.setBounds(10, 10, 775, 440);
		finestra.add("Center", applet);
		finestra.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); }
		});
		finestra.setVisible(true);
		applet.init();
		applet.start();
		finestra.validate();
	}

	// AppletStub
	public boolean isActive() { return true; }
	public URL getDocumentBase() { return base; }
	public URL getCodeBase() { return base; }
	public String getParameter(String nom) { return "Idioma".equals(nom) ? idioma : null; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int amplada, int alcada) {}

	// AppletContext
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public AudioClip getAudioClip(URL url) { return null; }
	public Applet getApplet(String nom) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	public void showDocument(URL url) {}
	public void showDocument(URL url, String finestra) {}
	public void showStatus(String estat) {}
	public void setStream(String clau, InputStream stream) {}
	public InputStream getStream(String clau) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
