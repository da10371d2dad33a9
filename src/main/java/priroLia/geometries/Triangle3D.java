/*
 * Fills a triangle with Quadrilater3D cells in strips that run from its shortest side toward the
 * opposite vertex. calculaObjectes first ranks the sides by length. It uses the
 * longest-to-shortest ratio to choose the number of strips. It then cuts each strip into cells
 * whose count follows that strip's length, and rebuilds objectes from scratch on each call.
 */
package priroLia.geometries;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;

import java.awt.Color;

import priroLia.objectes.Quadrilater3D;
import priroLia.visualitzadors.Visualitzador3D;

public class Triangle3D extends Geometries3D
{

  vectorR3[] vertexs;

  /**
   *
   * @param vertexs vectorR3[]
   */
  public Triangle3D(String[] noms, vectorR3[] vertexs, int res, Color color, boolean ambControl, Visualitzador3D v3D )
  {
    super(noms, res, color, ambControl, v3D);
    this.vertexs = vertexs;
    calculaObjectes();
  }

  public void calculaObjectes()
  {
    objectes.removeAllElements();

    double[] modulCostats = new double[3];
    vectorR3[]   vCostats = new vectorR3[3];

    // Side j joins the two vertices other than vertex j, so side j lies opposite vertex j.
    vCostats[0]= AlgebraR3.PQResta(vertexs[2],vertexs[1]);
    vCostats[1]= AlgebraR3.PQResta(vertexs[0],vertexs[2]);
    vCostats[2]= AlgebraR3.PQResta(vertexs[1],vertexs[0]);

    modulCostats[0]=vCostats[0].modul;
    modulCostats[1]=vCostats[1].modul;
    modulCostats[2]=vCostats[2].modul;

    int temp;
    // These three compare-and-swap steps sort the indices by side length, so ordcostats[0] names
    // the shortest side and ordcostats[2] the longest.
    int[] ordcostats = {0,1,2};
    if (modulCostats[ordcostats[0]]>modulCostats[ordcostats[1]]){
      temp=ordcostats[1];
      ordcostats[1]=ordcostats[0];
      ordcostats[0]=temp;
    }
    if (modulCostats[ordcostats[0]]>modulCostats[ordcostats[2]]){
      temp=ordcostats[2];
      ordcostats[2]=ordcostats[1];
      ordcostats[1]=ordcostats[0];
      ordcostats[0]=temp;
    }
    if (modulCostats[ordcostats[1]]>modulCostats[ordcostats[2]]){
      temp=ordcostats[2];
      ordcostats[2]=ordcostats[1];
      ordcostats[1]=temp;
    }

    // This is the number of strips. For example, sides 1, 2 and 3 with resolucio 2 give
    // (int)(2*3/1) = 6. If resolucio is 0, no cells are made.
    int sCostatPetit = (int)(resolucio*modulCostats[ordcostats[2]]/modulCostats[ordcostats[0]]);
    double prop;
    vectorR3 vP1,vP2,vP3,vP4;

    vectorR3[] vCua = new vectorR3[4];
    int numQuadrats;
    // vP1 and vP2 are the ends of the shortest side k, which are vertices k+1 and k+2. That side
    // is the first edge of the first strip.
    vP1 = vertexs[(ordcostats[0]+1)%3];
    vP2 = vertexs[(ordcostats[0]+2)%3];

    for (int i=0;i<sCostatPetit;i++){
      prop = (double)(i+1)/sCostatPetit;
      // vP3 slides from vertex k+1 toward vertex k, and vP4 slides from vertex k+2 toward vertex
      // k. At prop 1 both reach vertex k, so the last strip narrows to that corner.
      vP3= AlgebraR3.PQResta(vertexs[(ordcostats[0]+1)%3],AlgebraR3.lambdaP(prop, vCostats[(ordcostats[0]+2)%3]));
      vP4= AlgebraR3.PQSuma(vertexs[(ordcostats[0]+2)%3],AlgebraR3.lambdaP(prop, vCostats[(ordcostats[0]+1)%3]));

      vectorR3 vC1 = AlgebraR3.PQResta(vP2,vP1);
      vectorR3 vC2 = AlgebraR3.PQResta(vP4,vP3);

      // The cell count scales with the current edge's length relative to the shortest side, and is
      // at least 1. For example, an edge of length 3 with shortest side 1 and resolucio 2 gives 6
      // cells.
      numQuadrats = Math.max(1,(int)(resolucio*vC1.modul/modulCostats[ordcostats[0]]));
      vCua[0]=vP1;
      vCua[3]=vP3;

      for (int i1=0;i1<numQuadrats;i1++){

        // The corners go in the order vP1 edge, then next point on it, then next point on the vP3
        // edge, then vP3. Because of this order, the cell's diagonals cross.
        vCua[1] = AlgebraR3.PQSuma(vP1,AlgebraR3.lambdaP((double)(i1+1)/numQuadrats, vC1));
        vCua[2] = AlgebraR3.PQSuma(vP3,AlgebraR3.lambdaP((double)(i1+1)/numQuadrats, vC2));

        objectes.addElement(new Quadrilater3D(this,vCua, color));

        vCua[0] = vCua[1];
        vCua[3] = vCua[2];
      }

      // The far edge of this strip becomes the near edge of the next one.
      vP1 = vP3;
      vP2 = vP4;


    }

  }

}
