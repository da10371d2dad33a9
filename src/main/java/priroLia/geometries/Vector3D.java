/*
 * Draws an arrow from origin (A,B,C) with components (X,Y,Z). calculaObjectes empties objectes and
 * adds a light segment and a label at the tip. It then adds four tip lines built from a ring
 * around the axis and a shaft split into resolucio pieces. Last come four thin lines parallel to
 * the shaft. The constructor builds the objects and then creates a ControlVector3D for it.
 */
package priroLia.geometries;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;
import jallevan.excepcions.VectorZeroException;

import java.awt.Color;

import priroLia.objectes.Segmentet3D;
import priroLia.objectes.Segmentet3Dlight;
import priroLia.objectes.Textet3D;
import priroLia.visualitzadors.Visualitzador3D;

public class Vector3D extends Geometries3D
{
  /**
   * A, B and C hold the origin, and X, Y and Z hold the components, so the tip is at (A+X, B+Y,
   * C+Z).
   */
  double A, B, C;
  double X, Y, Z;

  /**
   * Crea un vector de origen (A,B,C) i component (X,Y,Z)
   *
   * @param noms String[]
   * @param a double
   * @param b double
   * @param c double
   * @param x double
   * @param y double
   * @param z double
   */
  public Vector3D(String[] noms, int res, Color color, boolean ambControl, double a, double b, double c, double x, double y, double z, Visualitzador3D v3D )
  {
    super( noms, res, color, ambControl, v3D);
    this.A=a;
    this.B=b;
    this.C=c;
    this.X=x;
    this.Y=y;
    this.Z=z;
    calculaObjectes();
    cG3D = new ControlVector3D(this,nom);
  }

  public void calculaObjectes()
  {
    // These sizes are in world units and do not scale with the vector's length.
    double radiFletxa   = 0.035;
    double lenFletxa    = 0.15;

    double propDespl    = 0.3;

    objectes.removeAllElements();
    vectorR3[]  punts= {new vectorR3(A, B, C), new vectorR3(A + X, B + Y, C + Z)};
    vectorR3    vectorX = new vectorR3(X, Y, Z);
    vectorR3[]  vPunts = {punts[1]};

    // These two objects are added before the try block, so they remain even when the arrow parts
    // are skipped.
    objectes.addElement(new Segmentet3Dlight(this, punts, color));
    objectes.addElement(new Textet3D(this, vPunts, color, nomScreen));



    // PUNTA DE LA FLETXA
    vectorR3[] puntsFletxa = new vectorR3[4];


    // This picks a vector perpendicular to the arrow. If x and z are both 0, the arrow lies along
    // y and (0,0,y) is used. Otherwise (z,0,-x) is used, whose dot product with (x,y,z) is xz - zx
    // = 0.
    if (Math.abs(vectorX.x)==0 && Math.abs(vectorX.z)==0){
      puntsFletxa[0]= new vectorR3(0,-vectorX.z,vectorX.y);
    } else {
      puntsFletxa[0]= new vectorR3(vectorX.z,0,-vectorX.x);
    }
    try
    {
      // The cross product gives a second perpendicular. Both perpendiculars are scaled to
      // radiFletxa, and their negatives make four points around the axis.
      puntsFletxa[1] = AlgebraR3.lambdaP(radiFletxa, AlgebraR3.unitVector(AlgebraR3.PQVectorial(vectorX, puntsFletxa[0])));
      puntsFletxa[0] = AlgebraR3.lambdaP(radiFletxa, AlgebraR3.unitVector(puntsFletxa[0]));
    puntsFletxa[2] = AlgebraR3.lambdaP( -1, puntsFletxa[0]);
    puntsFletxa[3] = AlgebraR3.lambdaP( -1, puntsFletxa[1]);

    // vCentre lies lenFletxa back from the tip along the arrow's direction, and the four ring
    // points are placed around it.
    vectorR3 vCentre = AlgebraR3.PQResta(punts[1], AlgebraR3.lambdaP(lenFletxa, AlgebraR3.unitVector(vectorX)));

    vectorR3[] puntPlot = new vectorR3[2];
    puntPlot[0] = punts[1];
    // Each tip line is added both as a light segment and as a normal segment.
    for (int i = 0; i < puntsFletxa.length; i++)
    {
      puntPlot[1] = AlgebraR3.PQSuma(puntsFletxa[i], vCentre);
      objectes.addElement(new Segmentet3Dlight(this, puntPlot, color));
      objectes.addElement(new Segmentet3D(this, puntPlot, color));
    }


        vectorR3 [] vP= new vectorR3[2];

        vectorR3 vX = AlgebraR3.lambdaP(1/(double)resolucio, vectorX);
        vP[0]=punts[0];
        for (int i=1;i<resolucio+1;i++){
          vP[1] = AlgebraR3.PQSuma(punts[0], AlgebraR3.lambdaP(i, vX));
          objectes.addElement(new Segmentet3D(this, vP, color));
          vP[0] = vP[1];
        }




        // PETITES TANGENTS
        double lxx = (vectorX.modul-0.5*lenFletxa)/vectorX.modul;
        vectorR3 vXX = AlgebraR3.lambdaP(lxx, vX);
        for (int i=0;i<4;i++){
          vectorR3 vStart = AlgebraR3.PQSuma(punts[0], AlgebraR3.lambdaP(propDespl, puntsFletxa[i]));
          vP[0] = vStart;
          for (int i2 = 1; i2 < resolucio + 1; i2++)
          {
            vP[1] = AlgebraR3.PQSuma(vStart, AlgebraR3.lambdaP(i2, vXX));
            objectes.addElement(new Segmentet3D(this, vP, color));
            vP[0] = vP[1];
          }
        }
    }
    catch(VectorZeroException e)
    {}
  }



  // UTILITATS

  public static void creaVector3D(Visualitzador3D visualitzador)
  {
    CreaVector3D creaVector = new CreaVector3D(visualitzador);
    creaVector.show();
  }
}
