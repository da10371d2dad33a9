/*
 * Dialog that reads three coordinates, a name and a resolution and adds a point to the viewer. The
 * constructor lays out the coordinate fields between literal brackets and commas. update records
 * colour changes and, on create, parses the fields and builds a Punt3D with one name per language.
 * It then adds the point to the viewer and closes the dialog.
 */
package priroLia.geometries;

import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Observable;

import priroLia.controls.GrupControlsObservable;
import priroLia.visualitzadors.Visualitzador3D;

/**
 *
 * This class represents a control panel
 * to create a 3D point
 *
 */
 
 
class CreaPunt3D extends CreacioGeometria3D
{
    TextField coordX;
    TextField coordY;
    TextField coordZ;
    
    double X,Y,Z;
    
    static final String lbl_Creacio[]={"Creaci\u00f3 d'un punt","Point creation",
				       "Creaci\u00f3n de un punto","Cr\u00e9ation d'un point"};

    /**
     * Four translations indexed by idioma.
     */
    String lbl_Coordenades[]={"Coordenades:  (","Coordinates:  (","Coordenadas:  (","Coordonn\u00e9es:  ("};

    public CreaPunt3D(Visualitzador3D vis3D)
    {
	super(lbl_Creacio,vis3D);

	// Applet mode gets 36 more pixels of height at the same width.
	if(visualitzador3D.esApplet())
	    setBounds(0,0,520,136);
	else
	    setBounds(0,0,520,100);

	laResolucio.setText("20");

	Panel panelCoordenades=new Panel();
	panelCoordenades.setBackground(Color.lightGray);
	panelCoordenades.setFont(new Font("Arial", Font.ITALIC, 14));

	Label labCoordenades=new Label(lbl_Coordenades[idioma],Label.RIGHT);
	panelCoordenades.add(labCoordenades);

	// Each coordinate field starts at 1, so the default point is (1, 1, 1).
	coordX=new TextField("1",3);
	panelCoordenades.add(coordX);

	labCoordenades=new Label(" ,",Label.LEFT);
	panelCoordenades.add(labCoordenades);

	coordY=new TextField("1",3);
	panelCoordenades.add(coordY);

	labCoordenades=new Label(" ,",Label.LEFT);
	panelCoordenades.add(labCoordenades);

	coordZ=new TextField("1",3);
	panelCoordenades.add(coordZ);

	labCoordenades=new Label(")",Label.LEFT);
	panelCoordenades.add(labCoordenades);

	add("Center",panelCoordenades);
	
	validate();
    }
    public void readTextFields()
    {
        try
        {
            // The name is read first, so a failure below keeps it.
            nom=elNom.getText();
            // A resolution below 2, such as 0, is raised to 2.
            resolucio=Math.max(2,Integer.valueOf(laResolucio.getText()).intValue());
            X=Double.valueOf(coordX.getText()).doubleValue();
            Y=Double.valueOf(coordY.getText()).doubleValue();
            Z=Double.valueOf(coordZ.getText()).doubleValue();
        }
        catch(NumberFormatException ex)
        {
            // A bad value in any numeric field puts the point at the origin with resolution 2, not
            // at the (1, 1, 1) the fields start with; resolution "5" with X "a" yields (0, 0, 0)
            // and 2.
            resolucio=2;
            X=0.0;
            Y=0.0;
            Z=0.0;
        }
    }
    public void update(Observable obs, Object obj)
    {
	if(obs instanceof GrupControlsObservable)
	{
	    String event = (String)obj;
	    if(event == "grupScrollbarsColor")
	    {
		Integer valors[] = grupScrollbarsColor.getValors();
		color = new Color(valors[0].intValue(),valors[1].intValue(),valors[2].intValue());
		sampleColor.repaint();
		return;
	    }
	    if(event == "grupBotonsCrear")
	    {
		readTextFields();
		// The prefixes follow the language order of the captions; nom is set by readTextFields, so
		// that call has to come first.
		String noms[] = {"Punt ","Point ","Punto ","Point "};
		for(int i=0; i<4 ; i++)
		    noms[i]=noms[i].concat(nom);
		Punt3D punt = new Punt3D(noms,resolucio, color,true,X,Y,Z,visualitzador3D);
		visualitzador3D.addGeometria(punt);
		// The dialog closes only after the point has been added to the viewer.
		dispose();
	    }
	}
    }
}
