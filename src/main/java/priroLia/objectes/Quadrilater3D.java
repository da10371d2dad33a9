/*
 * A four-vertex cell given in order around its edge. The normal is the unit cross product of its
 * two diagonals, and the centroid is the mean of its corners.
 */
package priroLia.objectes;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;
import jallevan.excepcions.VectorZeroException;

import java.awt.Color;

import priroLia.geometries.Geometries3D;

public class Quadrilater3D extends Cella3D
{


  /**
   *
   * @param vertexs vectorR3[]
   * @param color Color
   */
  public Quadrilater3D(Geometries3D geometria3D,vectorR3[] vertexs, Color color){
    super(geometria3D,4,vertexs,color);
  }

  public void calculaNormal()
  {
    vectorR3 vDiagonal1 = AlgebraR3.PQResta(vertexs[2],vertexs[0]);
    vectorR3 vDiagonal2 = AlgebraR3.PQResta(vertexs[3],vertexs[1]);
    try
    {
      // Diagonals work even when the four points are not coplanar. If they are parallel or zero,
      // the exception is swallowed and vNormal stays null.
      vNormal = AlgebraR3.unitVector(AlgebraR3.PQVectorial(vDiagonal1, vDiagonal2));
    }
    catch (VectorZeroException ex)
    {}
  }

  public void calculaCentroid()
  {
    // For example, the corners of a unit square in the xy plane give (0.5,0.5,0).
    centroid = AlgebraR3.lambdaP(0.25D, AlgebraR3.PQSuma(vertexs[0], AlgebraR3.PQSuma(vertexs[1], AlgebraR3.PQSuma(vertexs[2], vertexs[3]))));
  }

}
