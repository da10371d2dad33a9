package priroLia.visualitzadors;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import priroLia.controls.GrupBotons;
import priroLia.controls.GrupControlsObservable;
import priroLia.controls.GrupScrollbars;
import priroLia.geometries.Geometries3D;

/**
* Implementa la finestra principal del <I>paquet</I> d'objectes geom&egrave;trics en 3D.
*
*/

public class Visualitzador3D extends Panel implements Observer, ItemListener
{
	/**
	* Constructora de visualitzadors.  A m&eacute; crea una finestra auxiliar de tipus <CODE>Palette</CODE>.
	* @param pare <CODE>AppletInicial</CODE> pare.
	*/

	public Visualitzador3D( AppletInicial pare )
	{
		this.pare = pare;
		this.pareEsApplet = this.pare.getEsApplet();
		this.idioma = this.pare.getIdioma();
		geometries = new Vector();
		setLayout( new BorderLayout() );
		// These values give the canvas its initial colour and the colour scrollbars their starting
		// positions, so the two match at startup.
		int colorRGB[] = { 50, 100, 150 };
		canvas3D = new Canvas3D( this, new Color( colorRGB[0], colorRGB[1], colorRGB[2] ) );
		// Spin mode matches the first button of grupBotonsDeMoure, the spin icon.
		canvas3D.setMouseMode(Canvas3D.MOUSE_MODE_SPIN);
		add( "Center", canvas3D );
		Panel p = new Panel();
		p.setBackground( Color.lightGray );
		Color colorsScrollbars[] = { Color.red, Color.green, Color.blue };
		grupScrollbarsColor = new GrupScrollbars( "grupScrollbarsColor", 3, Scrollbar.HORIZONTAL, null, colorsScrollbars, colorRGB, 1, 0, 255 );
		grupScrollbarsColor.addObserver( this );
		p.add( grupScrollbarsColor );
		// Images must be loaded before the GrupBotons that receives them is built. Column 0 holds
		// the pressed icon and column 1 the released one, as in the label tables.
		for( int i=0; i<3; i++ ) for( int j=0; j<2; j++ ) this.imatgesGrupBotonsDeMoure[i][j] = this.pare.getImatge( this.labelsImatgesGrupBotonsDeMoure[i][j] );
		grupBotonsDeMoure = new GrupBotons( "grupBotonsDeMoure", 1, 3, true, true, this.imatgesGrupBotonsDeMoure );
		grupBotonsDeMoure.addObserver( this );
		p.add( grupBotonsDeMoure );
		for( int i=0; i<2; i++ ) this.imatgesGrupBotonsReset[0][i] = this.pare.getImatge( this.labelsImatgesGrupBotonsReset[0][i] );
		grupBotonsReset = new GrupBotons( "grupBotonsReset", 1, 1, false, false, this.imatgesGrupBotonsReset );
		grupBotonsReset.addObserver( this );
		p.add( grupBotonsReset );
		for( int i=0; i<2; i++ ) for( int j=0; j<2; j++ ) this.imatgesGrupBotonsDeVeure[i][j] = this.pare.getImatge( this.labelsImatgesGrupBotonsDeVeure[i][j] );
		grupBotonsDeVeure = new GrupBotons( "grupBotonsDeVeure", 1, 2, true, false, this.imatgesGrupBotonsDeVeure );
		grupBotonsDeVeure.addObserver( this );
		p.add( grupBotonsDeVeure );
		choiceGeometries = new Choice();
		// Item 0 is a header, not a geometry. itemStateChanged and the add and remove methods rely
		// on it staying at index 0.
		choiceGeometries.addItem( miss_objectes[idioma] );
		choiceGeometries.addItemListener( this );
		p.add( choiceGeometries );
		for( int i=0; i<2; i++ ) this.imatgesGrupBotonsPalette[0][i] = this.pare.getImatge( this.labelsImatgesGrupBotonsPalette[0][i] );
		grupBotonsPalette = new GrupBotons( "grupBotonsPalette", 1, 1, true, false, this.imatgesGrupBotonsPalette );
		grupBotonsPalette.addObserver( this );
		p.add( grupBotonsPalette );
		add( "South", p );
		validate();
		this.palette = new Palette( this );
	}

	/**
	* Retorna la finestra pare.
	*/
	
	public AppletInicial getPare() { return pare; }

	/**
	* Indica si aquest visualitzador s'est&agrave; executant com applet o no.
	*/
	
	public boolean esApplet() { return pareEsApplet; }

	/**
	* Retorna l'identificador d'idioma que s'ha establert.
	* @return idioma = 0 (catal&agrave;), idioma = 1 (angl&egrave;s), idioma = 2 (castell&agrave;), idioma = 3 (franc&egrave;s).
	*/
	
	public int getIdioma() { return idioma; }

	/**
	* Actualitza la informaci&oacute; d'aquets visualitzador, a partir del seu panell de Canvas3D.
	* @param geometria Geometria en la que s'ha produit el canvi.
	*/
	
	public void update( Geometries3D geometria )
	{
		canvas3D.updateElements2D( geometria );
	}

	/**
	* Actualitza la informaci&oacute; d'aquets visualitzador.
	* @param observable Observable que ha produit el canvi.
	* @param objecte Objecte que s'ha de passar com a argument.
	*/
	
	public void update( Observable observable, Object objecte )
	{
		if( observable instanceof GrupControlsObservable )
		{
			String id = (String) objecte;
			// == compares references. It matches only because the id passed back is the same
			// literal given to the GrupBotons and GrupScrollbars constructors.
			if( id == "grupBotonsDeMoure" )
			{
				Boolean[] valorsBotons = grupBotonsDeMoure.getActius();
				// If several buttons report active, the first one wins.
				if( valorsBotons[0].booleanValue() == true ) canvas3D.setMouseMode( Canvas3D.MOUSE_MODE_SPIN );
				else if( valorsBotons[1].booleanValue() == true ) canvas3D.setMouseMode( Canvas3D.MOUSE_MODE_MOVE );
				else if( valorsBotons[2].booleanValue() == true ) canvas3D.setMouseMode( Canvas3D.MOUSE_MODE_ZOOM );
			}
			else if( id == "grupBotonsReset" )
			{
				Boolean[] valorsBotons = grupBotonsReset.getActius();
				if( valorsBotons[0].booleanValue() == true ) canvas3D.resetPerspectiva();				
			}
			else if( id == "grupScrollbarsColor" )
			{
				Integer valorsScrollbars[] = grupScrollbarsColor.getValors();
				Color colorFons = new Color( valorsScrollbars[0].intValue(), valorsScrollbars[1].intValue(), valorsScrollbars[2].intValue() );
				canvas3D.setColor( colorFons );
			}
			else if( id == "grupBotonsDeVeure" )
			{
				Boolean[] valorsBotons = grupBotonsDeVeure.getActius();
				// A pressed button switches its mode off: grid turns edges off and surface turns
				// surfaces off.
				if( valorsBotons[0].booleanValue() == true ) canvas3D.setArestes( false );
				else canvas3D.setArestes( true );
				if( valorsBotons[1].booleanValue() == true ) canvas3D.setSuperficie( false );
				else canvas3D.setSuperficie( true );
			}
			else if( id == "grupBotonsPalette" )
			{
				Boolean[] valorsBotons = grupBotonsPalette.getActius();
				if( valorsBotons[0].booleanValue() == true ) palette.show();
				else palette.setVisible( false );
			}			
		}
	}

	/**
	* Gestiona les dades recollides pel <CODE>Choice</CODE> que conte tots els objectes geom&egrave;trics.
	*/
	
	public void itemStateChanged( ItemEvent e )
	{
		int n = choiceGeometries.getSelectedIndex();
		// Index n in the Choice maps to geometries n-1 because of the header. Both lists only ever
		// receive geometries with a control, in the same order.
		if( n > 0 ) ((Geometries3D) (geometries.elementAt( n-1 ))).showControl();
	}

	/**
	* &Eacute;s la funci&oacute; encarregada d'afegir un nou objecte geom&egrave;trics a aquest <I>visor</I>.
	* @param geometria Objecte geom&egrave;tric que hom vol afegir.
	*/
	
	public synchronized void addGeometria( Geometries3D geometria )
	{
		Cursor cursor = getCursor();
		setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
		String afegint = miss_afegint[idioma].concat( geometria.getNom() ).concat( "..." );
		// The header is swapped for an "adding ..." message in red and yellow while the canvas
		// works. The last lines of this method restore it at index 0.
		this.choiceGeometries.remove( 0 );
		this.choiceGeometries.setBackground( Color.red );
		this.choiceGeometries.setForeground( Color.yellow.brighter() );
		this.choiceGeometries.insert( afegint, 0 );
		canvas3D.addGeometria( geometria.getObjectes() );
		geometria.setVisualitzador3D( this );
		// Geometries without a control are drawn but kept out of both lists, so the two lists stay
		// aligned.
		if( geometria.getAmbControl() )
		{
			geometries.addElement( geometria );
			choiceGeometries.addItem( geometria.getNom() );
		}
		this.choiceGeometries.remove( 0 );
		this.choiceGeometries.setBackground( Color.white );
		this.choiceGeometries.setForeground( Color.black );
		this.choiceGeometries.insert( miss_objectes[idioma], 0 );
		setCursor( cursor );
	}
	
	/**
	* &Eacute;s la funci&oacute; encarregada de suprimir un objecta existent a aquest <I>visor</I>.
	* @param geometria Objecte geom&egrave;tric que hom vol suprimir.
	*/
	
	public synchronized void removeGeometria( Geometries3D geometria )
	{
		Cursor cursor = getCursor();
		setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
		String suprimint = miss_suprimint[idioma].concat( geometria.getNom() ).concat( "..." );
		this.choiceGeometries.remove( 0 );
		this.choiceGeometries.setBackground( Color.red );
		this.choiceGeometries.setForeground( Color.yellow.brighter() );
		this.choiceGeometries.insert( suprimint, 0 );
		if( geometria.getAmbControl() )
		{
			// The item is removed by position, one after its geometry because of the header, so
			// geometries sharing a name keep the Choice and the Vector in step.
			int n = geometries.indexOf( geometria );
			geometries.removeElementAt( n );
			choiceGeometries.remove( n+1 );
		}
		canvas3D.removeGeometria( geometria );
		this.choiceGeometries.remove( 0 );
		this.choiceGeometries.setBackground( Color.white );
		this.choiceGeometries.setForeground( Color.black );
		this.choiceGeometries.insert( miss_objectes[idioma], 0 );
		setCursor( cursor );
	}

	public Image[][] getImatgesGrupBotonsDeVeure() { return this.imatgesGrupBotonsDeVeure; }

	/**
	 * The message tables are indexed by idioma (0 Catalan, 1 English, 2 Spanish, 3 French). Any
	 * other value throws ArrayIndexOutOfBoundsException.
	 */
	String miss_objectes[] =
	{ "Objectes geomètrics disponibles:", "Available Geometrical Objects", "Objetos geométricos disponibles:", "Objets géométriques disponibles:" };
	String miss_afegint[] =
	{ "Afegint ", "Adding ", "Añadiendo ", "En ajoutant " };
	String miss_suprimint[] =
	{ "Suprimint ", "Removing ", "Suprimiendo ", "En suprimant " };
	AppletInicial pare;
	boolean pareEsApplet;
	int idioma;
	public Canvas3D canvas3D;
	GrupBotons grupBotonsDeMoure,
	  grupBotonsReset,
	  grupBotonsDeVeure,
	  grupBotonsPalette;
	GrupScrollbars grupScrollbarsColor;
	Vector geometries;
	Choice choiceGeometries;
	Palette palette;
	String labelsImatgesGrupBotonsDeMoure[][] = {
		{ "icones/botoSpinPressed.jpg", "icones/botoSpinReleased.jpg" },
		{ "icones/botoMovePressed.jpg", "icones/botoMoveReleased.jpg" },
		{ "icones/botoZoomPressed.jpg", "icones/botoZoomReleased.jpg" }
	};
	String labelsImatgesGrupBotonsReset[][] = {	{ "icones/botoResetPressed.jpg", "icones/botoResetReleased.jpg" } };
	String labelsImatgesGrupBotonsDeVeure[][] = {
		{ "icones/botoGridPressed.jpg", "icones/botoGridReleased.jpg"},
		{ "icones/botoSuperficiePressed.jpg", "icones/botoSuperficieReleased.jpg" }
	};
	String labelsImatgesGrupBotonsPalette[][] = { { "icones/botoPalettePressed.jpg", "icones/botoPaletteReleased.jpg" } };
	/**
	 * Array sizes must match the label tables above, because the constructor loops fill them with
	 * fixed bounds.
	 */
	Image[][] imatgesGrupBotonsDeMoure = new Image[3][2],
	  imatgesGrupBotonsReset = new Image[1][2],
	  imatgesGrupBotonsDeVeure = new Image[2][2],
	  imatgesGrupBotonsPalette = new Image [1][2];
}; //fi Visualitzador3D
