/*
 * A one-vertex cell whose centroid is that vertex and whose normal is always AlgebraR3.vI.
 */
package priroLia.objectes;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;

import java.awt.Color;

import priroLia.geometries.Geometries3D;

public class Puntet3D extends Cella3D
{

  /**
   *
   * @param vertexs vectorR3[]
   * @param color Color
   */
  public Puntet3D(Geometries3D geometria3D,vectorR3[] vertexs,Color color)
  {
    super(geometria3D,1, vertexs, color);
  }

  public void calculaNormal()
  {
    vNormal = AlgebraR3.vI;
  }

  public void calculaCentroid()
  {
    centroid=vertexs[0];
  }

}
