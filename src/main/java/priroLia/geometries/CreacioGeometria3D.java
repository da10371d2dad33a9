/*
 * Abstract creation window shared by the geometry dialogs. It lays out the north strip with a
 * resolution field, a color sample with three sliders, a name field and a create button, and
 * leaves the other border regions to subclasses. It registers itself as observer of both the
 * slider group and the button group, so subclasses react to each in update and gather their own
 * inputs in readTextFields.
 */
package priroLia.geometries;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.util.Observable;
import java.util.Observer;

import priroLia.controls.GrupBotons;
import priroLia.controls.GrupScrollbars;
import priroLia.visualitzadors.Visualitzador3D;

public abstract class CreacioGeometria3D extends Frame implements Observer {

	Visualitzador3D visualitzador3D;
	/**
	 * Language index taken from the viewer; it selects the entry in every four-language label
	 * array.
	 */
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

	/**
	 * One button, with its pressed image first and its released image second.
	 */
	String[][] labelsImatgesGrupBotonsCrear={{"icones/botoCrearPressed.jpg",
	                                          "icones/botoCrearReleased.jpg"}};
	Image[][] imatgesGrupBotonsCrear;

	String[] lbl_Resolucio={  "Resolució:","Resolution:","Resolución:","Resolution:"};
	String[] lbl_Color={      "Color:","Color:","Color:","Couleur:"};
	String[] lbl_Nom={        "Nom:","Name:","Nombre:","Nom:"};

	public CreacioGeometria3D(String[] titols,Visualitzador3D v) {
		super();
		visualitzador3D=v;
		idioma=visualitzador3D.getIdioma();
		setTitle(titols[idioma]);
		// Initial color; the sliders start at its red, green and blue values.
		color=new Color(150,100,50);
		setBounds(0,0,520,100);
		addWindowListener(new windowAdapterCrear(this));
		setBackground(Color.lightGray);
		setLayout(new BorderLayout());

		panelBotons=new Panel();
		panelBotons.setBackground(Color.lightGray);
        panelBotons.setFont(new Font("Arial",Font.PLAIN,14));
		panelBotons.add(new Label(lbl_Resolucio[idioma],Label.RIGHT));
		laResolucio=new TextField("20",2);
		panelBotons.add(laResolucio);
		panelBotons.add(new Label(lbl_Color[idioma],Label.RIGHT)); 
		// One slider color per component, in the same red, green, blue order as rgb.
		Color[] colors={Color.red,Color.green,Color.blue};
		// The sample placed in the panel and repainted by subclasses.
		sampleColor=new SampleColor(this);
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
        
		// One row for the single button, with two images in that row.
		imatgesGrupBotonsCrear=new Image[labelsImatgesGrupBotonsCrear.length][2];
		for(int i=0; i<2; i++) {
			imatgesGrupBotonsCrear[0][i]=
			visualitzador3D.getPare().getImatge(labelsImatgesGrupBotonsCrear[0][i]);
		}
		grupBotonsCrear=new GrupBotons("grupBotonsCrear",1,1,false,false,
		                                  imatgesGrupBotonsCrear);
		grupBotonsCrear.addObserver(this);
		panelBotons.add(grupBotonsCrear);

		add("North",panelBotons);
	}

	public abstract void readTextFields();

	public abstract void update(Observable observable,Object object);

}
