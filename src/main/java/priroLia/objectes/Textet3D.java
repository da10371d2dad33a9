/*
 * A one-vertex cell that carries a text string to show at that vertex. Its normal is AlgebraR3.vI
 * and its centroid is the vertex.
 */
package priroLia.objectes;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;

import java.awt.Color;

import priroLia.geometries.Geometries3D;

public class Textet3D extends Cella3D
{

  /**
   * This is set after super returns, so calculaNormal and calculaCentroid do not use it.
   */
  String text;

  /**
   *
   * @param vertexs vectorR3[]
   * @param color Color
   * @param text String
   */
  public Textet3D(Geometries3D geometria3D,vectorR3[] vertexs, Color color, String text)
  {
    super(geometria3D,1, vertexs, color);
    this.text = text;
  }

  public void calculaNormal()
  {
    vNormal = AlgebraR3.vI;
  }

  public void calculaCentroid()
  {
    centroid=vertexs[0];
  }

  public String getText(){
    return text;
  }

}
