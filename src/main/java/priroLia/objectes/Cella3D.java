/*
 * Holds one drawable cell of a geometry: its vertices, colour, normal, centroid and flags for
 * drawing edges and surface. The constructor copies the points and then asks the subclass for the
 * normal and centroid, so these are computed once.
 */
package priroLia.objectes;

import jallevan.R3.vectorR3;

import java.awt.Color;

import priroLia.geometries.Geometries3D;

public abstract class Cella3D
{
  Geometries3D   geometria3D;
  int     numVertexs;
  vectorR3 []  vertexs;
  vectorR3     vNormal;
  vectorR3     centroid;
  Color   color;
  boolean arestes;    // Indica si s'han de dibuixar les arestes que delimiten la Cella
  boolean superficie; // Indica si s'ha de dibuixar la superficie a l'interior



  public Cella3D(Geometries3D geometria3D, int numVertexs, vectorR3 [] punts, Color color){
    this.geometria3D = geometria3D;
    this.numVertexs = numVertexs;
    // Only the first numVertexs entries of punts are copied, so punts must have at least that
    // many. Callers may reuse their array afterwards.
    this.vertexs = new vectorR3[this.numVertexs];
    this.color = color;
    for (int i=0;i<this.numVertexs;i++){
      vertexs[i]=punts[i];
    }
    // These calls run before any subclass constructor body, so overrides can rely only on vertexs.
    // A subclass that cannot compute a normal leaves vNormal null.
    calculaNormal();
    calculaCentroid();
    arestes=true;
    superficie=true;
  }

  public abstract void calculaNormal();

  public abstract void calculaCentroid();


  // GETERS AND SETTERS

  public Geometries3D    getGeometria3D() {return geometria3D;}
  public void setGeometria3D(Geometries3D geometria3D) {this.geometria3D = geometria3D;}

  public int       getNumVertexs()  {return numVertexs;}

  /**
   * This returns the internal array. Changing it does not recompute the normal or centroid.
   */
  public vectorR3 [] getVertexs() {return vertexs;}

  public vectorR3      getNormal()    {return vNormal;}

  public vectorR3      getCentroid()  {return centroid;}

  public Color getColor() {return color;}
  public void  setColor(Color color){this.color=color;}

  public void setArestes(boolean val) {arestes=val;}
  public void setSuperficie(boolean val)  {superficie=val;}

  public boolean getArestes()  {return arestes;}
  public boolean getSuperficie() {return superficie;}


}
