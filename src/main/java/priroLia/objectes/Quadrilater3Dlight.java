/*
 * A four-vertex cell whose normal and centroid are computed exactly as in Quadrilater3D. Only the
 * class differs, so code that checks the cell's type can treat it differently.
 */
package priroLia.objectes;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;
import jallevan.excepcions.VectorZeroException;

import java.awt.Color;

import priroLia.geometries.Geometries3D;

public class Quadrilater3Dlight extends Cella3D
{


  /**
   *
   * @param vertexs vectorR3[]
   * @param color Color
   */
  public Quadrilater3Dlight(Geometries3D geometria3D,vectorR3[] vertexs, Color color){
    super(geometria3D,4,vertexs,color);
  }

  public void calculaNormal()
  {
    vectorR3 vDiagonal1 = AlgebraR3.PQResta(vertexs[2],vertexs[0]);
    vectorR3 vDiagonal2 = AlgebraR3.PQResta(vertexs[3],vertexs[1]);
    try
    {
      // This is the unit cross product of the diagonals v2-v0 and v3-v1. When that product is
      // zero, vNormal stays null.
      vNormal = AlgebraR3.unitVector(AlgebraR3.PQVectorial(vDiagonal1, vDiagonal2));
    }
    catch (VectorZeroException ex)
    {}
  }

  public void calculaCentroid()
  {
    // This is the mean of the four corners. For example, (0,0,0), (2,0,0), (2,2,0) and (0,2,0)
    // give (1,1,0).
    centroid = AlgebraR3.lambdaP(0.25D, AlgebraR3.PQSuma(vertexs[0], AlgebraR3.PQSuma(vertexs[1], AlgebraR3.PQSuma(vertexs[2], vertexs[3]))));
  }

}
