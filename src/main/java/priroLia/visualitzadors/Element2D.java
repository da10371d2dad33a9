/*
 * Base for one projected cell. The constructor takes the normal, the geometry and the per-cell
 * edge and surface flags from the cell, and keeps the light vector. Subclasses fill in
 * distancia2Ull, caraOCul, factorIlluminacio and the drawing. illuminaElement2D combines these
 * into the drawing colour.
 */
package priroLia.visualitzadors;

import jallevan.R3.vectorR3;

import java.awt.Color;
import java.awt.Graphics;

import priroLia.geometries.Geometries3D;
import priroLia.objectes.Cella3D;

abstract class Element2D
  {
  protected Cella3D cella3D;
  protected vectorR3 normal;
  protected vectorR3 illuminacio;
  protected Geometries3D geometria3D;
  protected double distancia2Ull;
  protected double factorIlluminacio;
  protected Color color;
  protected boolean akestArestes;
  protected boolean akestSuperficie;
  protected boolean caraOCul;
  public Element2D(Cella3D cella3DprovisionalCara,vectorR3 sourceOfIllumination)
    {
    cella3D=cella3DprovisionalCara;
    normal=cella3D.getNormal();
    illuminacio=sourceOfIllumination;
    // Canvas3D uses this reference to find all elements of one geometry when removing or updating
    // it.
    geometria3D=cella3D.getGeometria3D();
    akestArestes=cella3D.getArestes();
    akestSuperficie=cella3D.getSuperficie();
    }
  public Geometries3D getGeometria3D()
    {
    return geometria3D;
    }
  public void setArestes(boolean arestesBoolean)
    {
    akestArestes=arestesBoolean;
    }
  public void setSuperficie(boolean superficieBoolean)
    {
    akestSuperficie=superficieBoolean;
    }
  /**
   * Calls setCaraOCul and then setFactorIlluminacio first. Color rejects channels outside 0..255,
   * so the factor must stay within [0,1].
   */
  public void illuminaElement2D(Color colorObjecte)
    {
    this.setCaraOCul();
    this.setFactorIlluminacio();
    // Each channel is scaled and truncated. For example, a factor of 0.625 turns (200,100,40) into
    // (125,62,25).
    int blue =(int)(factorIlluminacio*colorObjecte.getBlue());
    int green=(int)(factorIlluminacio*colorObjecte.getGreen());
    int red  =(int)(factorIlluminacio*colorObjecte.getRed());
    color=new Color(red,green,blue);
    }
  public double getDistancia2Ull()
    {
    return distancia2Ull;
    }
  public abstract void setFactorIlluminacio();
  public abstract void setCaraOCul();
  public abstract void paint(Graphics g,boolean arestesBoolean,boolean superficieBoolean);
  }
