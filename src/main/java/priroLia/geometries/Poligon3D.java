/*
 * Draws the segment from vInici to vFinal as resolucio Segmentet3D pieces; calculaObjectes clears
 * the old pieces and runs once from the constructor.
 */
package priroLia.geometries;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;

import java.awt.Color;

import priroLia.objectes.Segmentet3D;
import priroLia.visualitzadors.Visualitzador3D;

public class Poligon3D extends Geometries3D {

    vectorR3 vInici, vFinal;
    
    public Poligon3D (String[] nom, vectorR3 vInici, vectorR3 vFinal, int res, Color color, boolean ambControl, Visualitzador3D v3D){
       
        super(nom, res, color, ambControl, v3D);
        this.vInici = vInici;
        this.vFinal = vFinal;   
        calculaObjectes();
    }
    
    public void calculaObjectes() {

        objectes.removeAllElements();
        vectorR3 aux = AlgebraR3.PQResta(vFinal,vInici);
        vectorR3 parell = AlgebraR3.lambdaP(1/(double)resolucio,aux);
        vectorR3[] seg = new vectorR3[2];
        seg[0] = vInici;
        for (int n=1; n<=resolucio; n++) {
            // Each end is vInici plus n steps, not a running sum. Example: (0,0,0) to (1,0,0) with
            // resolucio 4 gives ends at x = 0.25, 0.5, 0.75 and 1. With resolucio 0 no pieces are
            // added.
            seg[1] = AlgebraR3.PQSuma(vInici,AlgebraR3.lambdaP(n,parell));
            objectes.addElement(new Segmentet3D(this,seg,color));
            seg[0] = seg[1];
        }     
    }
}
