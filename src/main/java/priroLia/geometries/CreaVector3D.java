/*
 * Window for creating a vector in space from an origin point and x, y, z components typed into six
 * fields, added to the shared resolution, color and name controls. Its create button reads the
 * fields, builds a Vector3D, adds it to the viewer and closes the window, while the color sliders
 * only update the shown sample.
 */
package priroLia.geometries;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Observable;

import priroLia.controls.GrupControlsObservable;
import priroLia.visualitzadors.Visualitzador3D;

class CreaVector3D extends CreacioGeometria3D {

	TextField coordA,coordB,coordC,compX,compY,compZ;
	/**
	 * Origin coordinates A, B, C and components X, Y, Z; readTextFields overwrites all six before
	 * they are used.
	 */
	double A,B,C,X=1.0,Y=1.0,Z=1.0;

	static final String[] lbl_Crear       ={ "Creació d'un vector",
					   "Creating a vector",
					   "Creación de un vector",
					   "Création d'un vecteur" };
	String[] lbl_Punt_Origen={"Punt origen:  (","Origin point:  (","Punto origen:  (",
					   "Point d'origine:  (" };
	String[] lbl_Components ={"Components: ","Components: ","Componentes: ",
					   "Composantes: " };

	public CreaVector3D(Visualitzador3D v) {
		super(lbl_Crear,v);

		// The window is 36 pixels taller when the viewer runs as an applet.
		if(visualitzador3D.esApplet()) 
			setBounds(0,0,520,211);
		else			
			setBounds(0,0,520,175);
		laResolucio.setText("20");

		Panel sud=new Panel();
		sud.setBackground(Color.lightGray);
		sud.setFont(new Font("Arial",Font.ITALIC,14));
		sud.add(new Label(lbl_Punt_Origen[idioma],Label.RIGHT));
		// The origin defaults to (0,0,0) and the components default to (1,0,0).
		coordA=new TextField("0.0",3);
		sud.add(coordA);
		sud.add(new Label(" ,",Label.LEFT));
		coordB=new TextField("0.0",3);
		sud.add(coordB);
		sud.add(new Label(" ,",Label.LEFT));
		coordC=new TextField("0.0",3);
		sud.add(coordC);
		sud.add(new Label(")",Label.LEFT));
		add("South",sud);

		Panel centre=new Panel();
		centre.setLayout(new GridLayout(3,2));
		centre.setBackground(Color.lightGray);
		centre.setFont(new Font("Arial",Font.ITALIC,14));
		centre.add(new Label("Vx = ",Label.RIGHT));
		compX=new TextField("1.0",3);
		centre.add(compX);
		centre.add(new Label("Vy = ",Label.RIGHT));
		compY=new TextField("0.0",3);
		centre.add(compY);
		centre.add(new Label("Vz = ",Label.RIGHT));
		compZ=new TextField("0.0",3);
		centre.add(compZ);
		add("Center",centre);

		Panel esquerra=new Panel();
		esquerra.setLayout(new GridLayout(3,1));
		esquerra.setBackground(Color.lightGray);
		esquerra.setFont(new Font("Arial",Font.ITALIC,14));
		esquerra.add(new Label(lbl_Components[idioma],Label.RIGHT));
		esquerra.add(new Label(" ",Label.CENTER));
		esquerra.add(new Label(" ",Label.CENTER));

		add("West",esquerra);
		
		Panel dreta=new Panel();
		dreta.setBackground(Color.lightGray);
		// A label of spaces only reserves width in the east region.
		dreta.add(new Label("                                                            ",Label.CENTER));
		add("East",dreta);
		
		validate();
	}

	/**
	 * Resolution is kept at 2 or more. If any of the six numbers fails to parse, all six become 0
	 * and the resolution becomes 2, so a zero vector at the origin is created.
	 */
	public void readTextFields() {
		try {
			nom=elNom.getText();
			resolucio=Math.max(2,(new Integer(laResolucio.getText())).intValue());
			A=(new Double(coordA.getText())).doubleValue();
			B=(new Double(coordB.getText())).doubleValue();
			C=(new Double(coordC.getText())).doubleValue();
			X=(new Double(compX.getText())).doubleValue();
			Y=(new Double(compY.getText())).doubleValue();
			Z=(new Double(compZ.getText())).doubleValue();
		} catch(NumberFormatException e) {
			resolucio=2;
			A=B=C=X=Y=Z=0.0;
		}
	}

	public void update(Observable observable,Object obj) {
		if(observable instanceof GrupControlsObservable) {
			String label=(String)obj;
			if(label=="grupScrollbarsColor") {
				Integer[] valors=grupScrollbarsColor.getValors();
				color=new Color(valors[0].intValue(),valors[1].intValue(),
								valors[2].intValue());
				sampleColor.repaint();
			} else if(label=="grupBotonsCrear") {
				// The vector is created whatever its components, zero included.
				readTextFields();
				String[] noms={"Vector ","Vector ","Vector ","Vecteur "};
				for(int i=0; i<4; i++) noms[i]=noms[i].concat(nom);
				Vector3D vector=
				new Vector3D(noms,resolucio,color,true,A,B,C,X,Y,Z,visualitzador3D);
				visualitzador3D.addGeometria(vector);
				// Closes the window after the vector has been added to the viewer.
				dispose();
			}
		}
	}
}
