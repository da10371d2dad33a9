/*
 * Splits the straight segment from vInici to vFinal into resolucio equal Segmentet3D pieces. The
 * constructor stores both ends and then calls calculaObjectes, which empties objectes and rebuilds
 * it, so calling it again replaces the pieces.
 */
package priroLia.geometries;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;

import java.awt.Color;

import priroLia.objectes.Segmentet3D;
import priroLia.visualitzadors.Visualitzador3D;

public class Segment3D extends Geometries3D
{

  vectorR3 vInici;
  vectorR3 vFinal;

  /**
   *
   * @param vInici vectorR3
   */
  public Segment3D(String[] noms, vectorR3 vInici, vectorR3 vFinal, int res, Color color, boolean ambControl, Visualitzador3D v3D )
  {
    super(noms, res, color, ambControl, v3D);
    this.vInici = vInici;
    this.vFinal = vFinal;
    calculaObjectes();
  }

  public void calculaObjectes()
  {
    int  i;
    vectorR3[] vSeg = new vectorR3[2];
    vectorR3 vXXX;

    objectes.removeAllElements();
    // The step is (vFinal - vInici)/resolucio. For example, from (0,0,0) to (3,0,0) with resolucio
    // 3 each step is (1,0,0).
    vXXX = AlgebraR3.lambdaP(1/(double)resolucio, AlgebraR3.PQResta(vFinal,vInici));
    vSeg[0] = vInici;
    for (i=1;i<=resolucio;i++){
      vSeg[1] = AlgebraR3.PQSuma(vInici, AlgebraR3.lambdaP(i, vXXX));
      objectes.addElement(new Segmentet3D(this,vSeg,color));
      // The piece's end becomes the next start. Reusing vSeg works because Cella3D copies the two
      // references into its own array.
      vSeg[0] = vSeg[1];
    }
  }
}
