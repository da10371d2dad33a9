/*
 * Splits a parallelogram, given by three consecutive corners, into a grid of Quadrilater3D cells,
 * after first adding one Quadrilater3Dlight that covers the whole face. The shorter side gets
 * resolucio cells and the longer side proportionally more, so the cells come out close to square.
 * The constructor runs calculaObjectes once, and each run clears the old pieces first.
 */
package priroLia.geometries;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;

import java.awt.Color;

import priroLia.objectes.Quadrilater3D;
import priroLia.objectes.Quadrilater3Dlight;
import priroLia.visualitzadors.Visualitzador3D;

public class Parallelogram3D extends Geometries3D {
    
    /**
     * Needs at least three entries; the fourth corner is implied as vertex[0]+vertex[2]-vertex[1].
     */
    vectorR3[] vertex;
    
    public Parallelogram3D( String[] nom, vectorR3[] vertex, int res, Color color, boolean ambControl, Visualitzador3D v3D ){
      
        super(nom, res, color, ambControl, v3D);
        this.vertex = vertex;
        calculaObjectes();
    }
    
    @Override
    public void calculaObjectes() {

        objectes.removeAllElements();
        
        double[] coste = new double[2];

        // Lengths of the two sides that meet at vertex[1].
        coste[0] = AlgebraR3.PQResta(vertex[1],vertex[0]).modul;
        coste[1] = AlgebraR3.PQResta(vertex[2],vertex[1]).modul;  
      
        // The subdivision follows the longer side
        int[] ref = new int[2];
        ref[1] = 1;
        int[] ref2 = new int[4];
        ref2[0] = 3;
        ref2[1] = 2;
        ref2[2] = 1; 
        
        // When the first side is longer, the roles swap and origen becomes vertex[1]. The corner
        // order stored in q then changes from (v3,v2,v1,v0) to (v1,v2,v3,v0), where v3 is the
        // implied corner.
        if(coste[0] > coste[1]) {
            ref[0] = 1;
            ref[1] = 0; 
            ref2[0] = 0;
            ref2[1] = 1;
            ref2[2] = 2;
            ref2[3] = 3;
        }
        
        // Strips along the longer side are resolucio times long/short, truncated. Example: sides 1
        // and 2 with resolucio 4 give 8 strips of 4 cells each, every cell 0.25 by 0.25.
        int divisions = (int)(resolucio*coste[ref[1]]/coste[ref[0]]);
              
        vectorR3 origen = vertex[ref[0]];
        vectorR3 origenSeg = vertex[ref[0]+1];
                
        vectorR3 base = origen;
        vectorR3 baseSeg = origenSeg;     
        // costat is always the shorter side from origen, and costat2 is the longer side, taken
        // from vertex[1].
        vectorR3 costat = AlgebraR3.PQResta(baseSeg,base);
        
        vectorR3 costat2 = AlgebraR3.PQResta(vertex[ref[1]*2],vertex[1]);
        vectorR3 cantonada3 = AlgebraR3.PQSuma(origen,costat2);
         
        vectorR3[] q = new vectorR3[4];
        q[ref2[0]] = base;
        q[ref2[3]] = cantonada3;
        q[ref2[1]] = AlgebraR3.PQSuma(base,costat);
        q[ref2[2]] = AlgebraR3.PQSuma(cantonada3,costat);
        objectes.addElement(new Quadrilater3Dlight(this,q,color));
        
        // Cells across the short side, never fewer than one.
        int resEix0 = Math.max(1,resolucio);
        
        for(int p=0; p<divisions; p++) {
            
            // Far edge of strip p is taken as a fraction of costat2 from origen, so the last strip
            // (fraction 1) ends on the far side itself.
            vectorR3 baseTrasladada = AlgebraR3.lambdaP((p+1)/(double)divisions, costat2);
            vectorR3 cantonadaTrasl = AlgebraR3.PQSuma(origen,baseTrasladada);  
            vectorR3 cantonada4 = AlgebraR3.PQSuma(origenSeg,baseTrasladada);
                        
            q[ref2[0]] = base;
            q[ref2[3]] = cantonadaTrasl;
            
            for(int r=0; r<resEix0; r++){

                vectorR3 trasl = AlgebraR3.lambdaP((r+1)/(double)resEix0,costat);             
                q[ref2[1]] = AlgebraR3.PQSuma(base,trasl);
                q[ref2[2]] = AlgebraR3.PQSuma(cantonadaTrasl,trasl);               
                objectes.addElement(new Quadrilater3D(this,q,color));
               
                // The next cell starts at this cell's far edge, so neighbouring cells share
                // corners.
                q[ref2[0]] = q[ref2[1]]; 
                q[ref2[3]] = q[ref2[2]];
            }
           
            // The next strip starts where this one ended.
            base = cantonadaTrasl;
            baseSeg = cantonada4;
        }
    }  
}
