/*
 * Window for entering a straight line in space, either as two plane equations a·x + b·y + c·z = d
 * or as a point plus k times a direction, keeping the two forms in step as the user types. A key
 * on a plane-coefficient field solves the two-row system and writes a particular solution and a
 * kernel vector into the point and direction fields. A key on those fields rebuilds two plane
 * equations from the direction and writes them back. The create button reads the parametric fields
 * and, for a nonzero direction, adds a RectaParametriques to the viewer and closes the window.
 */
package priroLia.geometries;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;
import jallevan.Rn.SistemaLineal;
import jallevan.excepcions.SistemaDeterminatException;
import jallevan.excepcions.SistemaIncompatibleException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Observable;

import priroLia.controls.GrupControlsObservable;
import priroLia.visualitzadors.Visualitzador3D;

class CreaRectaParametriques extends CreacioGeometria3D implements KeyListener {

	/**
	 * coeficientsTextFields[i] holds plane i as the x, y and z coefficients followed by the
	 * constant; solucioTextFields[0] holds the point and solucioTextFields[1] the direction, each
	 * indexed x, y, z.
	 */
	TextField[][] coeficientsTextFields,solucioTextFields;
	/**
	 * Parsed copy of solucioTextFields with the same indexing, row 0 the point and row 1 the
	 * direction.
	 */
	double[][] solucions;
	SistemaLineal sistemaLineal;

	static final String[] lbl_Creacio={        "Creació d'un recta",
					   "Creation of a straight line",
					   "Creación de una recta",
					   "Creation d'une droite" };

	String[] lbl_Equacions    ={ "  Equacions   ","  Cartesian    ","  Ecuaciones   ",
	                             "  Equations   "};
	String[] lbl_Cartesianes  ={ "  cartesianes:","  equations:   ","  cartesianas:",
		                         "  cartesiennes:" };
	String[] lbl_PEquacions   ={ "  Equacions","  Parametric","  Ecuaciones","  Equations"};
	String[] lbl_Parametriques={ "  paramètriques:","  equations:","  paramétricas:",
	                             "  paramétriques:" };

	public CreaRectaParametriques(Visualitzador3D vis3D) {
		super(lbl_Creacio,vis3D);
		coeficientsTextFields=new TextField[2][4];
		solucioTextFields=new TextField[2][3];
		solucions=new double[2][3];
		// The window is 36 pixels taller when the viewer runs as an applet.
		if(visualitzador3D.esApplet())
			setBounds(0,0,540,256);
		else
			setBounds(0,0,540,220);
		laResolucio.setText("20");
		Panel centre=new Panel();
		centre.setBackground(Color.lightGray);
		centre.setFont(new Font("Arial",Font.ITALIC,14));
		centre.setLayout(new GridLayout(2,1));
		Panel[] panels;
		panels=new Panel[2];
		for(int i=0; i<2; i++) panels[i]=new Panel();
		Label[][] labels;
		labels=new Label[2][4];
		labels[0][0]=new Label(lbl_Equacions[idioma],Label.LEFT);
		labels[0][1]=new Label(" x  +",Label.LEFT);
		labels[0][2]=new Label(" y  +",Label.LEFT);
		labels[0][3]=new Label(" z  =",Label.LEFT);
		labels[1][0]=new Label(lbl_Cartesianes[idioma],Label.LEFT);
		labels[1][1]=new Label(" x  +",Label.LEFT);
		labels[1][2]=new Label(" y  +",Label.LEFT);
		labels[1][3]=new Label(" z  =",Label.LEFT);
		// Labels and fields alternate, so row i reads caption, a, " x +", b, " y +", c, " z =", d.
		for(int i=0; i<2; i++) {
			for(int j=0; j<4; j++) {
				panels[i].add(labels[i][j]);
				coeficientsTextFields[i][j]=new TextField("1",5);
				coeficientsTextFields[i][j].addKeyListener(this);
				panels[i].add(coeficientsTextFields[i][j]);
			}
			centre.add(panels[i]);
		}
		add("South",centre);

		Panel centre2=new Panel();
		centre2.setBackground(Color.lightGray);
		centre2.setFont(new Font("Arial",Font.ITALIC,14));
		centre2.setLayout(new GridLayout(3,1));
		panels=new Panel[3];
		for(int i=0; i<3; i++) panels[i]=new Panel();
		labels=new Label[3][2];
		labels[0][0]=new Label("x = ",Label.RIGHT);
		labels[0][1]=new Label("+  k",Label.CENTER);
		labels[1][0]=new Label("y = ",Label.RIGHT);
		labels[1][1]=new Label("+  k",Label.CENTER);
		labels[2][0]=new Label("z = ",Label.RIGHT);
		labels[2][1]=new Label("+  k",Label.CENTER);
		// Grid row i is the coordinate x, y or z and column j picks point (0) or direction (1),
		// hence the [j][i] indexing: each row reads "x = px + k vx".
		for(int i=0; i<3; i++) {
			for(int j=0; j<2; j++) {
				panels[i].add(labels[i][j]);
				solucioTextFields[j][i]=new TextField("1",5);
				solucioTextFields[j][i].addKeyListener(this);
				panels[i].add(solucioTextFields[j][i]);
			}
			centre2.add(panels[i]);
		}
		add("Center",centre2);

		Panel esquerra=new Panel();
		esquerra.setFont(new Font("Arial",Font.ITALIC,14));
		esquerra.setLayout(new GridLayout(5,1));
		esquerra.add(new Label("",Label.LEFT));
		esquerra.add(new Label(lbl_PEquacions[idioma],Label.LEFT));
		esquerra.add(new Label(lbl_Parametriques[idioma],Label.LEFT));
		esquerra.add(new Label("",Label.LEFT));
		esquerra.add(new Label("",Label.LEFT));
		add("West",esquerra);
		
		Panel dreta=new Panel();
		add("East",dreta);

		// Fills the plane coefficients from the default parametric values so both forms agree when
		// the window opens.
		updateEquacionsCartesianes();
		validate();
	}

	/**
	 * Resolution is kept at 2 or more. On any number format error the resolution becomes 2 and all
	 * six point and direction values become 1.0, including those that had parsed.
	 */
	public void readTextFields() {
		try {
			nom=elNom.getText();
			resolucio=Math.max(2,
			new Integer(laResolucio.getText()).intValue());
			for(int i=0; i<2; i++) {
				for(int j=0; j<3; j++) {
					solucions[i][j]=(new Double(solucioTextFields[i][j].getText())).doubleValue();
				}
			}
		} catch(NumberFormatException e) {
			resolucio=2;
			for(int i=0; i<2; i++) {
				for(int j=0; j<3; j++) {
					solucions[i][j]=1.0;
				}
			}
		}
	}

	/**
	 * Any failure returns early and leaves the remaining fields as they were: unparsable input
	 * changes nothing, an incompatible system leaves both parametric rows untouched, and a
	 * determined system updates the point but not the direction.
	 */
	public void updateEquacionsParametriques() {
		/* dib respecte als camps de solucions particular i vector */
		double[][] coeficients=new double[2][4];
		try {
			for(int i=0; i<2; i++) {
				for(int j=0; j<4; j++) {
					coeficients[i][j]=(new Double(coeficientsTextFields[i][j].getText())).doubleValue();
				}
			}
			// The 2×4 array is the augmented matrix, with the constants in its last column.
			sistemaLineal=new SistemaLineal(coeficients,1.0e-3);
		} catch(NumberFormatException e) { return; }
		double[] solParticular=new double[3];
		try {
			solParticular=sistemaLineal.getSolucioParticular();
			for(int i=0; i<3; i++) {
				solucioTextFields[0][i].setText(String.valueOf(solParticular[i]));
			}
		} catch (SistemaIncompatibleException e) { return; }
		double[][] nucli={{0,0,0}};
		try {
			nucli=sistemaLineal.getNucli();
			for(int i=0; i<3; i++) {
				// Only the first kernel vector, nucli[0], is shown as the direction.
				solucioTextFields[1][i].setText(String.valueOf(nucli[0][i]));
			}
		} catch (SistemaDeterminatException e) { return; }
		validate();
	}

	/**
	 * Unparsable point or direction input returns without changing any plane coefficient.
	 */
	public void updateEquacionsCartesianes() {
		/* dib respecte als camps equacions parametriques */
		int i,j;
		try {
			for(i=0; i<2; i++) {
				for(j=0; j<3; j++) {
					solucions[i][j]=(new Double(solucioTextFields[i][j].getText())).doubleValue();
				}
			}
		} catch(NumberFormatException e) {return;}
		vectorR3[] vectors=new vectorR3[2];
		for(i=0; i<2; i++)
			vectors[i]=new vectorR3(solucions[i][0],solucions[i][1],solucions[i][2]);
		vectorR3 producte=AlgebraR3.PQVectorial(vectors[0],vectors[1]);
		double[][] coeficients=new double[2][4];
		for(i=0; i<2; i++)
			for(j=0; j<4; j++) coeficients[i][j]=0;
		// Branches on the first nonzero direction component, and each row pairs two direction
		// components crosswise so that its x, y, z part vanishes on the direction. For direction
		// (1,2,3) this branch gives rows (-3,0,1) and (2,-1,0), and -3·1 + 1·3 = 0 and 2·1 - 1·2 =
		// 0, so both planes contain that direction. The constants are taken from components of
		// producte.
		if(solucions[1][0]!=0)	{ // alpha!=0
			coeficients[0][0]=-solucions[1][2];
			coeficients[0][2]=solucions[1][0];
			coeficients[1][0]=solucions[1][1];
			coeficients[1][1]=-solucions[1][0];
			coeficients[0][3]=producte.y;
			coeficients[1][3]=producte.z;
		} else if(solucions[1][1]!=0) { // beta!=0
			coeficients[0][0]=solucions[1][1];
			coeficients[0][1]=-solucions[1][0];
			coeficients[1][1]=solucions[1][2];
			coeficients[1][2]=-solucions[1][1];
			coeficients[0][3]=producte.z;
			coeficients[1][3]=producte.x;
		} else { // gamma!=0
			coeficients[0][1]=solucions[1][2];
			coeficients[0][2]=-solucions[1][1];
			coeficients[1][0]=-solucions[1][2];
			coeficients[1][2]=solucions[1][0];
			coeficients[0][3]=producte.x;
			coeficients[1][3]=producte.y;
		}
		for(i=0; i<2; i++) {
			for(j=0; j<4; j++)
				coeficientsTextFields[i][j].setText(String.valueOf(coeficients[i][j]));
		}
		validate();
	}

	/**
	 * A key in one form's fields recomputes the other form. setText on the target fields raises no
	 * key events, so the two updates never trigger each other.
	 */
	public void keyPressed(KeyEvent e) {
		Component text=e.getComponent();
		if(text==coeficientsTextFields[0][0] ||
		   text==coeficientsTextFields[0][1] ||
		   text==coeficientsTextFields[0][2] ||
		   text==coeficientsTextFields[0][3] ||
		   text==coeficientsTextFields[1][0] ||
		   text==coeficientsTextFields[1][1] ||
		   text==coeficientsTextFields[1][2] ||
		   text==coeficientsTextFields[1][3]) updateEquacionsParametriques();
		if(text==solucioTextFields[0][0] ||
		   text==solucioTextFields[0][1] ||
		   text==solucioTextFields[0][2] ||
		   text==solucioTextFields[1][0] ||
		   text==solucioTextFields[1][1] ||
		   text==solucioTextFields[1][2]) updateEquacionsCartesianes();
	}

	/**
	 * Repeats the dispatch on release, after the key has been applied to the field's text, so the
	 * derived form matches what is now shown.
	 */
	public void keyReleased(KeyEvent e) {
		Component text=e.getComponent();
		if(text==coeficientsTextFields[0][0] ||
		   text==coeficientsTextFields[0][1] ||
		   text==coeficientsTextFields[0][2] ||
		   text==coeficientsTextFields[0][3] ||
		   text==coeficientsTextFields[1][0] ||
		   text==coeficientsTextFields[1][1] ||
		   text==coeficientsTextFields[1][2] ||
		   text==coeficientsTextFields[1][3]) updateEquacionsParametriques();
		if(text==solucioTextFields[0][0] ||
		   text==solucioTextFields[0][1] ||
		   text==solucioTextFields[0][2] ||
		   text==solucioTextFields[1][0] ||
		   text==solucioTextFields[1][1] ||
		   text==solucioTextFields[1][2]) updateEquacionsCartesianes();
	}

	public void keyTyped(KeyEvent e){ }

	public void update(Observable observable,Object obj) {
		if(observable instanceof GrupControlsObservable) {
			String label=(String)obj;
			if(label=="grupScrollbarsColor") {
				// The three slider values become the red, green and blue components, and the
				// sample is repainted to show the new color.
				Integer[] valors=grupScrollbarsColor.getValors();
				color=new Color(valors[0].intValue(),valors[1].intValue(),
								valors[2].intValue());
				sampleColor.repaint();
			} else if(label=="grupBotonsCrear") {
				readTextFields();
				// A zero direction creates nothing and leaves the window open.
				if(solucions[1][0]!=0 || solucions[1][1]!=0 || solucions[1][2]!=0) {
					// Titles in the four languages selected by idioma, each followed by the user's
					// name.
					String[] noms={"Recta ","Straight line ","Recta ","Droite "};
					for(int i=0; i<4; i++) noms[i]=noms[i].concat(nom);
					RectaParametriques rect=
					new RectaParametriques(noms,resolucio,color,true,solucions[0],
					                       solucions[1],true,visualitzador3D);
					visualitzador3D.addGeometria(rect);
					// Closes the window once the line has been handed to the viewer.
					dispose();
			}
			}
		}
	}
}
