/*
 * Projects a list of 3D cells into a sorted array of 2D elements and paints them through an
 * off-screen buffer, while mouse drags rotate, shift or zoom the view. The view state is
 * currentRotation, origin2screen and illuminacio. recalculaElements2D passes that state to every
 * Element2D it builds, so a change to it shows only after recalculaElements2D runs. While the
 * mouse is held down, only the light quadrilateral and segment variants are projected, and
 * releasing the mouse rebuilds the view with the full elements. Nested geometries are handed to
 * the owning Visualitzador3D instead of being stored here.
 */
package priroLia.visualitzadors;

import jallevan.R3.AlgebraR3;
import jallevan.R3.Quaternio;
import jallevan.R3.vectorR3;
import jallevan.excepcions.QuaternioZeroException;
import jallevan.excepcions.VectorZeroException;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;
import java.util.Vector;

import priroLia.geometries.Geometries3D;
import priroLia.objectes.Cella3D;
import priroLia.objectes.Puntet3D;
import priroLia.objectes.Quadrilater3D;
import priroLia.objectes.Quadrilater3Dlight;
import priroLia.objectes.Segmentet3D;
import priroLia.objectes.Segmentet3Dlight;
import priroLia.objectes.SegmentetFantasma3D;
import priroLia.objectes.Textet3D;

class Canvas3D extends Canvas implements MouseListener, MouseMotionListener
  {
  private Visualitzador3D visualitzador3D;
  private Color color;
  private Image imatgeNoEsVeu;
  private Element2D [] arrayElements2D=new Element2D[0];
  private Vector elements3D;
  private vectorR3 illuminacioInicial;
  private vectorR3 illuminacio;
  /**
   * Model units to pixels, used by every projection and drag: 180 pixels of drag equal one unit.
   */
  private int pixelsXunitat=180;
  private double screen2eye=10.0;
  private vectorR3 origin2screenInicial=new vectorR3(0.0,0.0,10.0);
  // origin2screen és el vector que ens porta de l'origen de coordenades a la pantalla
  private vectorR3 origin2screen=new vectorR3(0.0,0.0,10.0);
  private Quaternio initialRotation;
  private Quaternio currentRotation;
  /**
   * Starts as 0, which is MOUSE_MODE_SPIN, until setMouseMode is called.
   */
  private int mouseMode;
  public static final int MOUSE_MODE_SPIN   = 0;
  public static final int MOUSE_MODE_MOVE   = 1;
  public static final int MOUSE_MODE_ZOOM   = 2;
  private boolean mouseDown=false;
  Dimension mousePosicioInicial;   // el valor de la posició del mouse en l'event de mousePressed
  Dimension mousePosicioCentral;
  Dimension mousePosicioFinal;
  
  boolean arestes=true;
  boolean superficie=true;
  public Canvas3D(Visualitzador3D visualitzador3D,Color colorFons)
    {
    // construim el quaternió initialRotation segons la llei:
    // initialRotation=UnitQuaternio(R(Ox,PI/12) R(Oy,-PI/9) qRotacioSuplemFig qPracticRotation)
    // amb quaternions de la forma [cos(O/2),x*sin(O/2),y*sin(O/2),z*sin(O/2)]
    this.visualitzador3D=visualitzador3D;
    // qPracticRotation=[1,0,0,-1]: un cop normalitzat, gir de PI/2 al voltant de -Oz
    Quaternio qPracticRotation=new Quaternio(1.0,0.0,0.0,-1.0);
    // qRotacioSuplemFig=[1,-1,0,0]: un cop normalitzat, gir de PI/2 al voltant de -Ox
    Quaternio qRotacioSuplemFig=new Quaternio(1.0,-1.0,0.0,0.0);
    double anglePlaPantallaOY=-Math.PI/9;
    Quaternio qRotacioAnglePlaPantallaOY=new Quaternio(Math.cos(anglePlaPantallaOY/2.0),0.0,Math.sin(anglePlaPantallaOY/2.0),0.0);
    double anglePlaPantallaOX=Math.PI/12;
    Quaternio qRotacioAnglePlaPantallaOX=new Quaternio(Math.cos(anglePlaPantallaOX/2.0),Math.sin(anglePlaPantallaOX/2.0),0.0,0.0);
    try
      {
      initialRotation=AlgebraR3.unitQuaternio(AlgebraR3.PQProducte(qRotacioAnglePlaPantallaOX,AlgebraR3.PQProducte(qRotacioAnglePlaPantallaOY,AlgebraR3.PQProducte(qRotacioSuplemFig,qPracticRotation))));
      }
    catch (QuaternioZeroException qze) {}    
    // Works on a copy, so drags never alter initialRotation, and resetPerspectiva can restore it.
    currentRotation=new Quaternio(initialRotation);
    try
      {
      // Normalising (-1,1,-3), whose length is √11 ≈ 3.317, gives about (-0.30, 0.30, -0.90).
      illuminacioInicial=AlgebraR3.unitVector(new vectorR3(-1.0,1.0,-3.0));
      }
    catch (VectorZeroException vze) {}
    illuminacio=new vectorR3(illuminacioInicial);
    elements3D=new Vector();
    color=colorFons;
    this.addMouseListener(this);
    this.addMouseMotionListener(this);
    } // Constructor
  public void setColor(Color c)
    {
    color=c;
    this.repaint();
    }
  public void setArestes(boolean arestesBoolean)
    {
    arestes=arestesBoolean;
    this.repaint();
    }
  public void setSuperficie(boolean superficieBoolean)
    {
    superficie=superficieBoolean;
    this.repaint();
    }
  public void resetPerspectiva()
    {
    currentRotation=new Quaternio(initialRotation);
    origin2screen=new vectorR3(origin2screenInicial);
    illuminacio=new vectorR3(illuminacioInicial);
    this.recalculaElements2D();
    }
  /**
   * Fills the whole canvas, including the 2-pixel border that the buffer leaves uncovered, and
   * then draws the buffer.
   */
  public void paint(Graphics g)
    {
    Dimension d=this.getSize();
    g.setColor(color);
    // pinta un cuadre del color de fons
    g.fill3DRect(0,0,d.width,d.height,false);
    this.update(g);
    }
  /**
   * Overrides the default clear-then-paint, so repaint draws only the buffer and the screen is
   * never blanked in between. For example, a 404×304 canvas uses a 400×300 buffer drawn at (2,2).
   */
  public void update(Graphics g)
    {
    int i,length;
    Dimension d=this.getSize();
    // Created at the first update, and again whenever the canvas size has changed.
    if (imatgeNoEsVeu==null || imatgeNoEsVeu.getWidth(this)!=d.width-4 || imatgeNoEsVeu.getHeight(this)!=d.height-4)
      {
      // imatge fora de pantalla, 2 píxels més petita per cada costat que el canvas
      imatgeNoEsVeu=this.createImage(d.width-4,d.height-4);
      }
    Graphics ng=imatgeNoEsVeu.getGraphics();
    ng.setColor(color);
    ng.fillRect(0,0,d.width-4,d.height-4);
    // pintar uns per sobre dels altres amb la api Perspectiva
    length=arrayElements2D.length;
    // Elements are drawn in array order, so later ones cover earlier ones; the order set by
    // perspectiva.sort decides what stays visible.
    for (i=0;i<length;i++) arrayElements2D[i].paint(ng,arestes,superficie);
    g.drawImage(imatgeNoEsVeu,2,2,color,this);
    ng.dispose();
    }
  public void addGeometria(Vector objectesGeometria)
    {
    Cursor oldCursor=this.getCursor();
    this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    Enumeration e=objectesGeometria.elements();
    while (e.hasMoreElements())
      {
      Object element=e.nextElement();
      // Only Cella3D and Geometries3D entries are handled, and any other object in the vector is
      // ignored.
      if (element instanceof Cella3D)
        {
        Cella3D cella3D=(Cella3D) element;
        elements3D.addElement(cella3D);
        }
      else if (element instanceof Geometries3D)
        {
        Geometries3D geometria3D=(Geometries3D) element;
        visualitzador3D.addGeometria(geometria3D);
        }
      }
    this.recalculaElements2D();
    this.setCursor(oldCursor);
    }
  public void removeGeometria(Geometries3D geometria3D)
    {
    Cursor oldCursor=this.getCursor();
    this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    // elements3D
    Vector cella3DVectorConfigurador=geometria3D.getObjectes();
    Enumeration e=cella3DVectorConfigurador.elements();
    while (e.hasMoreElements())
      {
      Object objecte=e.nextElement();
      if (objecte instanceof Cella3D)
        {
        Cella3D cella3D=(Cella3D) objecte;
        elements3D.removeElement(cella3D);
        }
      else if (objecte instanceof Geometries3D)
        {
        Geometries3D subGeometria3D=(Geometries3D) objecte;
        visualitzador3D.removeGeometria(subGeometria3D);
        }
      }
    // elements2D
    Vector elements2D=new Vector();
    int i,length=arrayElements2D.length;
    for (i=0;i<length;i++)
      {
      Element2D element2D=arrayElements2D[i];
      if (element2D.getGeometria3D()!=geometria3D) elements2D.addElement(element2D);
      }
    arrayElements2D=null;
    int size=elements2D.size();
    arrayElements2D=new Element2D[size];
    elements2D.copyInto(arrayElements2D);
    this.setCursor(oldCursor);
    System.gc();    
    this.repaint();
    }
  public void updateElements2D(Geometries3D geometria3D)
    {
    Cursor oldCursor=this.getCursor();
    this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    // The colour and flags are read from the first object of the geometry, so that object must
    // exist and be a Cella3D. This local colour shadows the background field that repaint uses.
    Color color=((Cella3D) geometria3D.getObjectes().elementAt(0)).getColor();
    boolean arestesBoolean=((Cella3D) geometria3D.getObjectes().elementAt(0)).getArestes();
    boolean superficieBoolean=((Cella3D) geometria3D.getObjectes().elementAt(0)).getSuperficie();
    Element2D element2D;
    int i,length=arrayElements2D.length;
    // Matching elements keep their projection and are only re-lit with the new colour and flags.
    for (i=0;i<length;i++)
      {
      element2D=arrayElements2D[i];
      if (element2D.getGeometria3D()==geometria3D)
        {
        element2D.setArestes(arestesBoolean);
        element2D.setSuperficie(superficieBoolean);
        element2D.illuminaElement2D(color);
        }
      }
    this.repaint();
    this.setCursor(oldCursor);
    }
  public void recalculaElements2D()
    {
    Cursor oldCursor=this.getCursor();
    // While the mouse is held down, the cursor is not swapped on every drag event.
    if (!mouseDown) this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    Dimension d=this.getSize();
    Vector elementsNous=new Vector();
    Enumeration e=elements3D.elements();
    while (e.hasMoreElements())
      {
      Object element3D=e.nextElement();
      if (element3D instanceof Cella3D)
        {
        // Text and points are projected whether or not the mouse is held down.
        if (element3D instanceof Textet3D)
          {
          elementsNous.addElement(new Text2D((Textet3D) element3D,illuminacio,d,pixelsXunitat,origin2screen,currentRotation,screen2eye));
          }
        else if (element3D instanceof Puntet3D)
          {
          elementsNous.addElement(new Puntet2D((Puntet3D) element3D,illuminacio,d,pixelsXunitat,origin2screen,currentRotation,screen2eye));
          }
        // mentre el ratolí està premut només es fan servir les versions lleugeres
        if (mouseDown)
          {
          if (element3D instanceof Quadrilater3Dlight) elementsNous.addElement(new Quadrilater2D((Quadrilater3Dlight) element3D,illuminacio,d,pixelsXunitat,origin2screen,currentRotation,screen2eye));
          else if (element3D instanceof Segmentet3Dlight) elementsNous.addElement(new Segmentet2D((Segmentet3Dlight) element3D,illuminacio,d,pixelsXunitat,origin2screen,currentRotation,screen2eye));
          }
        else
          {
          if (element3D instanceof Quadrilater3D) elementsNous.addElement(new Quadrilater2D((Quadrilater3D) element3D,illuminacio,d,pixelsXunitat,origin2screen,currentRotation,screen2eye));
          else if (element3D instanceof SegmentetFantasma3D) elementsNous.addElement(new SegmentetFantasma2D((SegmentetFantasma3D) element3D,illuminacio,d,pixelsXunitat,origin2screen,currentRotation,screen2eye));
          else if (element3D instanceof Segmentet3D) elementsNous.addElement(new Segmentet2D((Segmentet3D) element3D,illuminacio,d,pixelsXunitat,origin2screen,currentRotation,screen2eye));
          }
        }
      }
    arrayElements2D=new Element2D[elementsNous.size()];
    elementsNous.copyInto(arrayElements2D);
    perspectiva.sort(arrayElements2D);
    this.repaint();
    this.setCursor(oldCursor);
    }
  /**
   * Values outside the three modes leave the cursor unchanged, and drags in such a mode change
   * nothing.
   */
  public void setMouseMode(int newMode)
    {
    mouseMode=newMode;
    if (mouseMode==MOUSE_MODE_SPIN) this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    else if (mouseMode==MOUSE_MODE_MOVE) this.setCursor(new Cursor(Cursor.MOVE_CURSOR));
    else if (mouseMode==MOUSE_MODE_ZOOM) this.setCursor(new Cursor(Cursor.N_RESIZE_CURSOR));
    }
  public int getMouseMode()
    {
    return mouseMode;
    }
  // --- interface MouseListener ---
  public void mouseClicked(MouseEvent e)
    {
    }
  public void mousePressed(MouseEvent e)
    {
    mouseDown=true;
    mousePosicioInicial=new Dimension(e.getX(),e.getY());
    mousePosicioCentral=new Dimension(e.getX(),e.getY());
    }
  public void mouseReleased(MouseEvent e)
    {
    // en deixar anar el ratolí es recalcula amb els elements complets
    mouseDown=false;
    // The light variants used during the drag are replaced by the full elements.
    this.recalculaElements2D();
    }
  public void mouseEntered(MouseEvent e)
    {
    }
  public void mouseExited(MouseEvent e)
    {
    }
  // --- interface MouseMotionListener ---
  public void mouseDragged(MouseEvent e)
    {
    mousePosicioFinal=new Dimension(e.getX(),e.getY());
    // positiu cap a la dreta i cap a baix
    Dimension mouseVector2D=new Dimension(mousePosicioFinal.width-mousePosicioInicial.width,mousePosicioFinal.height-mousePosicioInicial.height);
    if (mouseMode==MOUSE_MODE_SPIN)
      {
      // cal recalcular la perspectiva
      vectorR3 normalAPlaPantalla=new vectorR3(-(double) mouseVector2D.width/pixelsXunitat,(double) mouseVector2D.height/pixelsXunitat,0.0);
      normalAPlaPantalla=AlgebraR3.PQVectorial(normalAPlaPantalla,origin2screen);
      Quaternio rotacio=new Quaternio(normalAPlaPantalla,normalAPlaPantalla.modul);
      // The new rotation is multiplied on the left, so it acts on top of the rotation already
      // built up.
      currentRotation=AlgebraR3.PQProducte(rotacio,currentRotation);
      // The axis is carried back to world coordinates through the conjugate of currentRotation
      // before the light is turned the opposite way, so the light stays fixed to the viewer.
      normalAPlaPantalla=AlgebraR3.qRotacio(normalAPlaPantalla,AlgebraR3.Conjugat(currentRotation));
      rotacio=new Quaternio(normalAPlaPantalla,normalAPlaPantalla.modul);
      illuminacio=AlgebraR3.qRotacio(illuminacio,AlgebraR3.Conjugat(rotacio));
      this.recalculaElements2D();
      }
    else if (mouseMode==MOUSE_MODE_MOVE)
      {
      // cal recalcular la perspectiva
      vectorR3 delta=new vectorR3(-(double) mouseVector2D.width/pixelsXunitat,(double) mouseVector2D.height/pixelsXunitat,0.0);
      // Shifting the view: a 180-pixel drag to the right lowers the x of origin2screen by one
      // unit.
      origin2screen=AlgebraR3.PQSuma(delta,origin2screen);
      this.recalculaElements2D();
      }
    else if (mouseMode==MOUSE_MODE_ZOOM)
      {
      // cal recalcular la perspectiva
      double lambda=Math.pow(1.01,mouseVector2D.height);
      origin2screen=AlgebraR3.lambdaP(lambda,origin2screen);
      this.recalculaElements2D();
      }
    mousePosicioInicial=mousePosicioFinal;
    }
  public void mouseMoved(MouseEvent e)
    {
    }
  }
