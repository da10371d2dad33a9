/*
 * Dialog for creating a plane that keeps two forms of it in step: the coefficients a, b, c, d of
 * ax + by + cz = d, and the parametric form point + k·u + l·v. Each key press or release in one
 * group of fields triggers the conversion into the other. SistemaLineal does the
 * cartesian-to-parametric step, and a cross product plus DeterminantR3 do the reverse. The
 * coeficients array is shared by both conversions and by readTextFields, and update builds a
 * PlaCartesianes from it when create is pressed.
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

class CreaPlaCartesianes extends CreacioGeometria3D implements KeyListener
{
	/**
	 * Four fields for a, b, c and the right-hand side d, in that order.
	 */
	TextField coeficientsTextFields[] = new TextField[4];
	/**
	 * Indexed as [coordinate][column]: column 0 holds the point, columns 1 and 2 the k and l
	 * direction components.
	 */
	TextField solucioTextFields[][] = new TextField[3][3];

	double coeficients[] = new double[4];

	SistemaLineal sistemaLineal;

	static final String lbl_Creacio[]={"Creaci\u00f3 d'un pla","Creation of a plane",
					   "Creaci\u00f3n de un plano","Cr\u00e9ation d'un plan"};

	String lbl_Cartesianes[] = {"  Equaci\u00f3 cartesiana:","  Cartesian equation:",
          				"  Ecuaci\u00f3n cartesiana:","  Equation cartesi\u00e9nne:"};
	String lbl_PEquacions[] = {"  Equacions","  Parametric","  Ecuaciones","  Equations"};
	String lbl_Parametriques[] = {"  param\u00e8triques:","  equations:","  param\u00e9tricas:","  param\u00e9triques:"};
    	
	public CreaPlaCartesianes(Visualitzador3D vis3D)
	{
		super(lbl_Creacio,vis3D);

		laResolucio.setText("20");

		if(visualitzador3D.esApplet())
			setBounds(0,0,580,236);
		else
			setBounds(0,0,580,200);

		Panel panelCartesianes=new Panel();
		panelCartesianes.setBackground(Color.lightGray);
		panelCartesianes.setFont(new Font("Arial", Font.ITALIC, 14));

		Label cartesianes[] = {new Label(lbl_Cartesianes[idioma],Label.LEFT),
					new Label(" x  +",Label.LEFT),
					new Label(" y  +",Label.LEFT),
					new Label(" z  =",Label.LEFT)};

		// Each coefficient field starts at 1, so the dialog opens on x + y + z = 1.
		for(int i=0; i<4 ; i++)
		{
			panelCartesianes.add(cartesianes[i]);
			coeficientsTextFields[i]=new TextField("1",5);
			coeficientsTextFields[i].addKeyListener(this);
			panelCartesianes.add(coeficientsTextFields[i]);
		}
		add("South",panelCartesianes);

		Panel panelEquacions = new Panel();
		panelEquacions.setBackground(Color.lightGray);
		panelEquacions.setFont(new Font("Arial", Font.ITALIC, 14));
		panelEquacions.setLayout(new GridLayout(3,1));

		Panel panSolucio[] = {new Panel(),new Panel(),new Panel()};
		Label labels[][] = {{new Label("x = ",Label.RIGHT), new Label("+  k",Label.CENTER), new Label("+  l",Label.CENTER)},
				    {new Label("y = ",Label.RIGHT), new Label("+  k",Label.CENTER), new Label("+  l",Label.CENTER)},
				    {new Label("z = ",Label.RIGHT), new Label("+  k",Label.CENTER), new Label("+  l",Label.CENTER)}};

		for(int i=0; i<3 ; i++)
		{
			for(int j=0; j<3; j++)
			{
				panSolucio[i].add(labels[i][j]);
				// Solution fields start as a single space, which does not parse as a number until
				// updateEquacionsParametriques fills them.
				solucioTextFields[i][j]=new TextField(" ",5);
				solucioTextFields[i][j].addKeyListener(this);
				panSolucio[i].add(solucioTextFields[i][j]);
			}
			panelEquacions.add(panSolucio[i]);
		}
		add("Center",panelEquacions);
		
		Panel panelEsquerra = new Panel();
		panelEsquerra.setFont(new Font("Arial", Font.ITALIC, 14));
		panelEsquerra.setLayout(new GridLayout(5,1));

		panelEsquerra.add(new Label("",Label.LEFT));
		panelEsquerra.add(new Label(lbl_PEquacions[idioma],Label.LEFT));
		panelEsquerra.add(new Label(lbl_Parametriques[idioma],Label.LEFT));
		panelEsquerra.add(new Label("",Label.LEFT));
		panelEsquerra.add(new Label("",Label.LEFT));
		
		add("West",panelEsquerra);
		
		add("East",new Panel());

		// Runs before display so the parametric fields match the default coefficients.
		updateEquacionsParametriques();
		validate();
	}
	public void readTextFields()
	{
		try
		{
			// The name is read first, so a failure below keeps it.
			nom=elNom.getText();
			resolucio=Math.max(2,Integer.valueOf(laResolucio.getText()).intValue());
			for(int i=0; i<4 ; i++)
				coeficients[i]=Double.valueOf(coeficientsTextFields[i].getText()).doubleValue();
		}
		catch(NumberFormatException ex)
		{
			// On any parse failure, resolution falls back to 2 and all coefficients to 1, which
			// gives x + y + z = 1.
			resolucio=2;
			for(int i=0; i<4 ; i++)
				coeficients[i]=1.0;
		}
	}
	public void updateEquacionsParametriques()
	{
		try
		{
			// Values parsed before a bad field stay in coeficients, because the loop stops at the
			// first exception.
			for(int i=0; i<4 ; i++)
				coeficients[i]=Double.valueOf(coeficientsTextFields[i].getText()).doubleValue();
			
			// The single row a, b, c, d is handed to SistemaLineal together with 0.001.
			double matriu[][]={coeficients};
			sistemaLineal=new SistemaLineal(matriu,0.001);

			double solPart[]=new double[3];

			try
			{
				solPart=sistemaLineal.getSolucioParticular();
				
				for(int j=0;j<3;j++)
					solucioTextFields[j][0].setText(String.valueOf(solPart[j]));
			}
			catch(SistemaIncompatibleException si)
			{
				// An incompatible system leaves all nine solution fields unchanged.
				return;
			}

			double nucli[][]={{0,0,0},{0,0,0}};

			try
			{
				// Kernel row k-1 fills column k, so each of the two kernel vectors becomes one
				// column of directions.
				nucli=sistemaLineal.getNucli();

				for(int j=0;j<3;j++)
					for(int k=1;k<3;k++)
						solucioTextFields[j][k].setText(String.valueOf(nucli[k-1][j]));
			}
			catch(SistemaDeterminatException sd)
			{
				// With no kernel, the method returns before validate and keeps the old direction
				// columns; the point column has already been written.
				return;
			}
			validate();
		}
		catch(NumberFormatException ex)
		{
			return;
		}
	}
	public void updateEquacioCartesiana()
	{
		try
		{
			double solPart[][] = new double[3][3];

			// Reading field [j][i] into solPart[i][j] turns columns into rows: row 0 is the point,
			// rows 1 and 2 are the two directions.
			for(int i=0; i<3; i++)
				for(int j=0;j<3;j++)
					solPart[i][j]=Double.valueOf(solucioTextFields[j][i].getText()).doubleValue();
			
			for(int i=0; i<3; i++)
			{
				// Coefficient i is component i of the cross product of rows 1 and 2; directions
				// (1,0,0) and (0,1,0) give 0, 0, 1, the normal of the xy plane.
				coeficients[i]=solPart[1][(i+1)%3]*solPart[2][(i+2)%3]-solPart[1][(i+2)%3]*solPart[2][(i+1)%3];
				coeficientsTextFields[i].setText(String.valueOf(coeficients[i]));
			}
			vectorR3 vectors[] = new vectorR3[3];
			for(int i=0;i<3;i++)
				vectors[i] = new vectorR3(solPart[i][0],solPart[i][1],solPart[i][2]);
			// d is what DeterminantR3 returns for the point and the two directions taken together.
			coeficients[3]=AlgebraR3.DeterminantR3(vectors[0],vectors[1],vectors[2]);
			coeficientsTextFields[3].setText(String.valueOf(coeficients[3]));
				
			validate();
		}
		catch(NumberFormatException ex)
		{
			return;
		}
	}
	/**
	 * keyPressed and keyReleased run the same conversion, so each key triggers it twice; the
	 * release call sees the text after the key has been applied.
	 */
	public void keyPressed(KeyEvent e)
	{
		Component c=e.getComponent();
		if(c == coeficientsTextFields[0] || c == coeficientsTextFields[1] ||
                   c == coeficientsTextFields[2] || c == coeficientsTextFields[3])
		{
			updateEquacionsParametriques();
		}
		if(c == solucioTextFields[0][0] || c == solucioTextFields[0][1] || c == solucioTextFields[0][2] ||
		   c == solucioTextFields[1][0] || c == solucioTextFields[1][1] || c == solucioTextFields[1][2] ||
		   c == solucioTextFields[2][0] || c == solucioTextFields[2][1] || c == solucioTextFields[2][2])
		{
			updateEquacioCartesiana();
		}
	}
	public void keyReleased(KeyEvent e)
	{
		Component c=e.getComponent();
		if(c == coeficientsTextFields[0] || c == coeficientsTextFields[1] ||
                   c == coeficientsTextFields[2] || c == coeficientsTextFields[3])
		{
                        updateEquacionsParametriques();
                }
		if(c == solucioTextFields[0][0] || c == solucioTextFields[0][1] || c == solucioTextFields[0][2] ||
		   c == solucioTextFields[1][0] || c == solucioTextFields[1][1] || c == solucioTextFields[1][2] ||
		   c == solucioTextFields[2][0] || c == solucioTextFields[2][1] || c == solucioTextFields[2][2])
		{
                        updateEquacioCartesiana();
		}
	}
	public void keyTyped(KeyEvent e)
	{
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
				// Creation is refused, and the dialog stays open, only when all four coefficients
				// are zero.
				if (coeficients[0] != 0 || coeficients[1] != 0 || coeficients[2] != 0 || coeficients[3] != 0) {
					// One name per language, in the same order as the idioma captions, each with
					// the typed name appended.
					String noms[] = {"Pla ","Plane ","Plano ","Plain "};
					for(int i=0; i<4; i++)
						noms[i]=noms[i].concat(nom);

					PlaCartesianes pla = new PlaCartesianes(noms,resolucio,color,true,coeficients,true,visualitzador3D);
					visualitzador3D.addGeometria(pla);
					dispose();
				}
			}
		}
	}
}
