/*
 * A two-vertex cell whose normal is the unit direction from the first end to the second, and whose
 * centroid is the midpoint.
 */
package priroLia.objectes;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;
import jallevan.excepcions.VectorZeroException;

import java.awt.Color;

import priroLia.geometries.Geometries3D;

public class Segmentet3D extends Cella3D
{

  public Segmentet3D(Geometries3D geometria3D,vectorR3[] vertexs, Color color)
  {
    super(geometria3D,2,vertexs,color);
  }

  public void calculaNormal()
  {
    try
    {
      // If the two ends coincide, the exception is swallowed and vNormal stays null.
      vNormal = AlgebraR3.unitVector(AlgebraR3.PQResta(vertexs[1], vertexs[0]));
    }
    catch (VectorZeroException e)
    {}
  }

  public void calculaCentroid()
  {
    centroid = AlgebraR3.lambdaP(0.5, AlgebraR3.PQSuma(vertexs[0], vertexs[1]));
  }

}
