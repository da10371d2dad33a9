/*
 * Dialog that reads a length and a resolution and adds coordinate axes to the viewer. The
 * constructor reshapes the superclass button panel, dropping the name field and putting a length
 * field first. update keeps the chosen colour and, on create, parses the fields, builds Eixos3D,
 * adds it to the viewer and closes.
 */
package priroLia.geometries;

import java.awt.Color;
import java.awt.Label;
import java.awt.TextField;
import java.util.Observable;

import priroLia.controls.GrupControlsObservable;
import priroLia.visualitzadors.Visualitzador3D;

/**
 *
 * This class represents a control panel
 * to create 3D Axes
 *
 */ 

class CreaEixos3D extends CreacioGeometria3D
{
    TextField laLongitud;

    double longitud;

    static final String lbl_Creacio[]={"Creaci\u00f3 dels eixos de coordenades","Coordinate Axes Creation",
				       "Creaci\u00f3n de los ejes de coordenadas","Cr\u00e9ation des essieux de coordonn\u00e9es"};

    public CreaEixos3D(Visualitzador3D vis3D)
    {
	super(lbl_Creacio,vis3D);

	if(visualitzador3D.esApplet())
	    setBounds(0,0,530,106);
	else
	    setBounds(0,0,530,70);
	
	// The removal by index runs before elNom is removed, so index 5 refers to the superclass
	// order.
	panelBotons.remove(5);
	panelBotons.remove(elNom);

	laResolucio.setText("32");

	Label labLongitud=new Label("Longitud:",Label.RIGHT);
	// Inserted at positions 0 and 1, the length label and field come before all remaining
	// controls.
	panelBotons.add(labLongitud,0);

	laLongitud=new TextField("2",2);
	panelBotons.add(laLongitud,1);

	validate();
    }
    public void readTextFields()
    {
	try
	    {
		// Resolution is held at 2 or more and length is made non-negative; inputs "1" and "-3"
		// give 2 and 3.0.
		resolucio=Math.max(2,Integer.valueOf(laResolucio.getText()).intValue());
		longitud=Math.abs(Double.valueOf(laLongitud.getText()).doubleValue());
	    }
	catch(NumberFormatException ex)
	    {
		// If either parse fails, both values reset, even one that had already parsed.
		resolucio=2;
		longitud=2.0;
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
		Eixos3D eixos=new Eixos3D(longitud,resolucio,color,true,visualitzador3D);
		visualitzador3D.addGeometria(eixos);
		dispose();
            }
	}
    }
}
