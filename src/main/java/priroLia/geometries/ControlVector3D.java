/*
 * Shows a vector's fixed data and passes panel events on to it. Below the superclass controls, the
 * constructor adds a label with the origin point from fields A, B and C. It also adds a centre
 * panel listing components X, Y and Z, with captions picked by idioma. These labels are filled
 * once and update never refreshes them. update only handles colour, the view buttons and kill.
 */
package priroLia.geometries;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.util.Observable;

import priroLia.controls.GrupControlsObservable;

/**
 *
 * This class represents a control Vector3D geometry
 *
 */ 

class ControlVector3D extends ControlGeometria3D
{
    /**
     * Each caption array holds four translations indexed by idioma, so idioma must stay within
     * 0..3.
     */
    String lbl_Punt_Origen[]={"Punt origen:  (","Origin point:  (","Punto origen:  (","Point d'origine:  ("};
    String lbl_Components[]={"Components: ","Components: ","Componentes: ","Composantes: "};

    public ControlVector3D(Vector3D v, String nom)
    {
	super(v,nom);

	// Applet mode gets 36 more pixels of height at the same width.
	if(geometria3D.getVisualitzador3D().esApplet())
	    setBounds(0,0,270,236);
	else
	    setBounds(0,0,270,200);

	Label labPunt=new Label(getLabelPunt(),Label.CENTER);
	labPunt.setFont(new Font("Arial", Font.ITALIC, 18));
	labPunt.setBackground(Color.lightGray);
	add("South",labPunt);
	
	Panel panelComponentsVector=new Panel();
	panelComponentsVector.setLayout(new GridLayout(3,1));
	panelComponentsVector.setFont(new Font("Arial", Font.ITALIC, 18));
	panelComponentsVector.setBackground(Color.lightGray);

	// Components are shown with default double formatting, without rounding.
	Label labComponentsVector=new Label("Vx = "+((Vector3D)geometria3D).X,Label.LEFT);
	panelComponentsVector.add(labComponentsVector);
	labComponentsVector=new Label("Vy = "+((Vector3D)geometria3D).Y,Label.LEFT);
	panelComponentsVector.add(labComponentsVector);
	labComponentsVector=new Label("Vz = "+((Vector3D)geometria3D).Z,Label.LEFT);
	panelComponentsVector.add(labComponentsVector);

	add("Center",panelComponentsVector);

	Panel panelDescripcio=new Panel();
	panelDescripcio.setLayout(new GridLayout(3,1));
	panelDescripcio.setFont(new Font("Arial", Font.ITALIC, 18));
	panelDescripcio.setBackground(Color.lightGray);

	// The caption sits in the first row of a three-row grid, so it lines up with the Vx row of the
	// centre panel.
	Label labDescripcio=new Label(lbl_Components[idioma],Label.RIGHT);
	panelDescripcio.add(labDescripcio);

	add("West",panelDescripcio);

	// A single-space label fills the east side of the layout.
	Panel panelBuit=new Panel();
	Label labBuit=new Label(" ",Label.RIGHT);
	panelBuit.add(labBuit);
	panelBuit.setBackground(Color.lightGray);
	add("East",panelBuit);

	validate();
    }
    
    /**
     * Builds the origin caption: for idioma 1 and A, B, C of 1, 0, 2 it returns "Origin point:
     * (1.0, 0.0, 2.0)".
     */
    public String getLabelPunt()
    {
        double ax =((Vector3D)geometria3D).A;
        double ay =((Vector3D)geometria3D).B;
        double az =((Vector3D)geometria3D).C;

        String text=lbl_Punt_Origen[idioma].concat(String.valueOf(ax)).concat(", ").concat(String.valueOf(ay)).concat(", ").concat(String.valueOf(az)).concat(")");

        return text;
    }
    public void update(Observable obs, Object obj)
    {
        if(obs instanceof GrupControlsObservable)
        {
            String event = (String)obj;
            // The slider values become the geometry's colour at once, with no confirm step.
            if(event == "grupScrollbarsColor")
            {
                Integer valors[] = grupScrollbarsColor.getValors();
                Color color = new Color(valors[0].intValue(),valors[1].intValue(),valors[2].intValue());
                geometria3D.setColor(color);
                return;
            }
            if(event == "grupBotonsDeVeure")
            {
                Boolean b[] = grupBotonsDeVeure.getActius();
                // An active button hides the feature: button 0 the edges, button 1 the surface.
                if(b[0] == true)
                    geometria3D.setArestes(false);
                else
                    geometria3D.setArestes(true);
                   
                if(b[1] == true)
                    geometria3D.setSuperficie(false);
                else
                    geometria3D.setSuperficie(true);
                    
                return;
            }
            if(event == "grupBotonsKill")
                geometria3D.kill();
        }
    }
}
