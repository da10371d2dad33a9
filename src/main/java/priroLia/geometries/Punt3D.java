/*
 * Draws a labelled dot at (X,Y,Z) and, unless the point is the origin, dashed ghost edges of the
 * axis-aligned box whose opposite corners are the origin and the point. calculaObjectes clears and
 * rebuilds everything from the X, Y, Z fields. The constructor then attaches a ControlPunt3D in
 * place of any base control.
 */
package priroLia.geometries;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;

import java.awt.Color;

import priroLia.objectes.Puntet3D;
import priroLia.objectes.SegmentetFantasma3D;
import priroLia.objectes.Textet3D;
import priroLia.visualitzadors.Visualitzador3D;

public class Punt3D extends Geometries3D {
    
    double X, Y, Z;
   
    public Punt3D( String[] nom, int resolucio, Color color, boolean ambControl, double x, double y, double z, Visualitzador3D v3D ){

        super(nom, resolucio, color, ambControl, v3D);
        this.X = x;
        this.Y = y;
        this.Z = z;
        calculaObjectes();
        cG3D = new ControlPunt3D(this,this.nom);
    }
    
    public void calculaObjectes() {
        
        objectes.removeAllElements();
        vectorR3[] p = new vectorR3[1];
        p[0] = new vectorR3( this.X, this.Y, this.Z);
        objectes.addElement(new Textet3D(this,p,color,nomScreen));
        objectes.addElement(new Puntet3D(this,p,color));  
        
        if(X != 0 || Y != 0 || Z != 0){

            // The largest |coordinate| gets resolucio pieces, and the others proportionally fewer,
            // truncated. Example: (2,1,0) with resolucio 4 gives 4, 2 and 0 pieces along x, y and
            // z.
            double divisio = Math.max(Math.max(Math.abs(this.X),Math.abs(this.Y)),Math.abs(this.Z));
            
            int[] divisions = new int[3];
            divisions[0] = (int)(resolucio*Math.abs(this.X)/divisio);
            divisions[1] = (int)(resolucio*Math.abs(this.Y)/divisio);
            divisions[2] = (int)(resolucio*Math.abs(this.Z)/divisio);
            
            vectorR3[] directors = new vectorR3[3];
            directors[0] = AlgebraR3.vI;
            directors[1] = AlgebraR3.vJ;
            directors[2] = AlgebraR3.vK;

            double[] coordenades = new double[3];
            coordenades[0] = this.X;
            coordenades[1] = this.Y;
            coordenades[2] = this.Z;

            vectorR3[] segment = new vectorR3[2];

            // First pass draws the three box edges that lie on the axes, from the origin to X·i,
            // Y·j and Z·k; an axis with zero coordinate gets no pieces.
            for(int component=0; component<3; component++) {
                segment[0] = AlgebraR3.v0;
                for(int n=1; n<=divisions[component]; n++) {
                    double lambda = n/(double)divisions[component];
                    vectorR3 pZ   = AlgebraR3.lambdaP(coordenades[component],directors[component]);
                    segment[1] = AlgebraR3.lambdaP(lambda,pZ);
                    objectes.addElement(new SegmentetFantasma3D(this,segment,color.darker()));
                    
                    segment[0] = segment[1];
                }
            }
            // Second pass rotates eisos1 = (1,1,0) by i, giving starts (0,Y,Z), (X,0,Z) and
            // (X,Y,0), so these three edges end at the point itself.
            double[] eisos1 = new double[3];
            eisos1[0] = 1;
            eisos1[1] = 1;
            
            for(int i=0; i<3; i++) {
                vectorR3 refLinia = new vectorR3(this.X*eisos1[(2+i)%3],this.Y*eisos1[(1+i)%3],this.Z*eisos1[(i)%3]);              
                segment[0] = refLinia;
                for(int n=1; n<=divisions[i]; n++) {
                    double lambda = n/(double)divisions[i];
                    vectorR3 pZ   = AlgebraR3.lambdaP(coordenades[i],directors[i]);
                    segment[1] = AlgebraR3.PQSuma(refLinia,AlgebraR3.lambdaP(lambda,pZ));
                    objectes.addElement(new SegmentetFantasma3D(this,segment,color.darker()));    
                    segment[0] = segment[1];                      
                }
            }
            
            // Third pass rotates eisos2 = (0,0,1) by dosPerEix 0..5. This gives starts (0,0,Z) and
            // (0,Y,0) for x, (X,0,0) and (0,0,Z) for y, and (0,Y,0) and (X,0,0) for z, the
            // remaining six of the twelve edges.
            double[] eisos2 = new double[3];
            eisos2[2] = 1;
            
            int dosPerEix=0;
            for(int i=0; i<3; i++) {    
                for(int j=0; j<2; j++){
                    vectorR3 refLinia = new vectorR3(this.X*eisos2[(dosPerEix)%3],this.Y*eisos2[(1+dosPerEix)%3],this.Z*eisos2[(2+dosPerEix)%3]);
                    dosPerEix++;              
                    segment[0] = refLinia;
                    for(int n=1; n<=divisions[i]; n++) {
                        double lambda = n/(double)divisions[i];
                        vectorR3 pZ   = AlgebraR3.lambdaP(coordenades[i],directors[i]);
                        segment[1] = AlgebraR3.PQSuma(refLinia,AlgebraR3.lambdaP(lambda,pZ));
                        objectes.addElement(new SegmentetFantasma3D(this,segment,color.darker()));    
                        segment[0] = segment[1];                      
                    }
                }
            }
        }
    }
    
    /**
     * Shows a CreaPunt3D panel for the given viewer.
     */
    public static void creaPunt3D(Visualitzador3D v3D) {
        CreaPunt3D panell = new CreaPunt3D(v3D);
        panell.show();
    }  
}
