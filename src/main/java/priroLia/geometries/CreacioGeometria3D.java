package priroLia.geometries;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;

import priroLia.controls.GrupBotons;
import priroLia.controls.GrupScrollbars;
import priroLia.visualitzadors.Visualitzador3D;

/**
 * Base window for creating a 3D geometry. It owns the North strip (resolution, color, name and
 * create button). Subclasses fill South, Center, West and East and handle the group notifications
 * in update.
 */
public abstract class CreacioGeometria3D extends Frame implements Observer {

	Visualitzador3D visualitzador3D;
	int idioma;

	Color color;
	Panel panelBotons;
	GrupScrollbars grupScrollbarsColor;
	SampleColor sampleColor;
	GrupBotons grupBotonsCrear;
	TextField laResolucio;
	int resolucio;
	TextField elNom;
	String nom;

	//
	// nested class SampleColor
	//
	static
	class SampleColor extends Canvas {
		CreacioGeometria3D creacioGeometria3D;
		private CreacioGeometria3D owner;
		public SampleColor(CreacioGeometria3D c3D,
		                   CreacioGeometria3D cG3D) {
			super();
			owner=c3D;
			creacioGeometria3D=cG3D;
		}

		Image imatgeNoEsVeu;

		/**
		 * The off-screen image is created on the first paint, when the canvas is displayable and
		 * sized, and reused afterwards, so it keeps that first size.
		 */
		public void paint(Graphics g) {
			Dimension d=getSize();
			if(imatgeNoEsVeu==null)	imatgeNoEsVeu=
			createImage(d.width,d.height);
			Graphics gNoEsVeu=imatgeNoEsVeu.getGraphics();
			gNoEsVeu.setColor(Color.lightGray);
			gNoEsVeu.fill3DRect(0,0,d.width,d.height,false);
			gNoEsVeu.setColor(creacioGeometria3D.color);
			// The sample color fills the area 2 pixels in from each edge, leaving the grey border
			// visible.
			gNoEsVeu.fillRect(2,2,d.width-4,d.height-4);
			g.drawImage(imatgeNoEsVeu,0,0,creacioGeometria3D.color,this);
			gNoEsVeu.dispose();
		}
	}
	//
	// end nested class SampleColor
	//

	//
	// nested class windowAdapterCrear
	//
	static
	class windowAdapterCrear extends WindowAdapter {
		CreacioGeometria3D creacioGeometria3D;
		private CreacioGeometria3D owner;
		public windowAdapterCrear(CreacioGeometria3D c3D,
		                          CreacioGeometria3D cG3D) {
			super();
			owner=c3D;
			creacioGeometria3D=cG3D;
		}
		/**
		 * An AWT Frame does not close by itself; without this the close box does nothing.
		 */
		public void windowClosing(WindowEvent e) { creacioGeometria3D.dispose(); }
	}
	//
	// end nested class windowAdapterCrear
	//

	String[][] labelsImatgesGrupBotonsCrear={{"icones/botoCrearPressed.jpg",
	                                          "icones/botoCrearReleased.jpg"}};
	Image[][] imatgesGrupBotonsCrear;

	String[] lbl_Resolucio={  "Resolució:","Resolution:","Resolución:","Resolution:"};
	String[] lbl_Color={      "Color:","Color:","Color:","Couleur:"};
	String[] lbl_Nom={        "Nom:","Name:","Nombre:","Nom:"};

	public CreacioGeometria3D(String[] titols,Visualitzador3D v) {
		super();
		visualitzador3D=v;
		// idioma indexes every label array, so each needs an entry for every language the viewer
		// can report.
		idioma=visualitzador3D.getIdioma();
		setTitle(titols[idioma]);
		// Starting color. rgb below seeds the three scrollbars from it so the sliders and the
		// sample agree.
		color=new Color(150,100,50);
		sampleColor=new SampleColor(this,this);
		setBounds(0,0,520,100);
		addWindowListener(new windowAdapterCrear(this,this));
		setBackground(Color.lightGray);
		setLayout(new BorderLayout());

		panelBotons=new Panel();
		panelBotons.setBackground(Color.lightGray);
        panelBotons.setFont(new Font("Arial",Font.PLAIN,14));
		panelBotons.add(new Label(lbl_Resolucio[idioma],Label.RIGHT));
		laResolucio=new TextField("20",2);
		panelBotons.add(laResolucio);
		panelBotons.add(new Label(lbl_Color[idioma],Label.RIGHT)); 
		Color[] colors={Color.red,Color.green,Color.blue};
		// This second sample is the one placed in the panel and repainted by subclasses.
		sampleColor=new SampleColor(this,this);
		sampleColor.setSize(new Dimension(30,30));
		panelBotons.add(sampleColor);
		int[] rgb={color.getRed(),color.getGreen(),color.getBlue()};
		grupScrollbarsColor=
		new GrupScrollbars("grupScrollbarsColor",3,Scrollbar.HORIZONTAL,
		                   null,colors,rgb,1,0,255);
		grupScrollbarsColor.addObserver(this);
		panelBotons.add(grupScrollbarsColor);
		panelBotons.add(new Label(lbl_Nom[idioma],Label.RIGHT));
		elNom=new TextField("P",2);
		panelBotons.add(elNom);
        
		// One button with two images, pressed and released, loaded through the viewer's parent.
		imatgesGrupBotonsCrear=new Image[labelsImatgesGrupBotonsCrear.length][2];
		for(int i=0; i<2; i++) {
			imatgesGrupBotonsCrear[0][i]=
			visualitzador3D.getPare().getImatge(labelsImatgesGrupBotonsCrear[0][i]);
		}
		grupBotonsCrear=new GrupBotons("grupBotonsCrear",1,1,false,false,
		                                  imatgesGrupBotonsCrear);
		// Color changes and the create press both reach the subclass's update.
		grupBotonsCrear.addObserver(this);
		panelBotons.add(grupBotonsCrear);

		add("North",panelBotons);
	}

	public abstract void readTextFields();

	public abstract void update(Observable observable,Object object);

}
