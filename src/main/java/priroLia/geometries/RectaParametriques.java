/*
 * Draws a line as the points particular + λ·nucli, taking the point from the particular solution
 * and the direction from the first kernel vector of the SistemaLineal built from termeIndependent
 * and coeficients. The drawn stretch is where the coordinate with the largest direction component
 * runs from -2.25 to 2.25. It is shown as one light segment, a label, resolucio short segments and
 * four thin ghost lines around it. With ambGeoDir, a light gray companion built from a zero
 * independent term and the same coefficients is kept in rP and objectes, and a
 * ControlRectaParametriques window is always attached. If getNucli or getSolucioParticular throws,
 * nothing is added.
 */
package priroLia.geometries;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;
import jallevan.Rn.SistemaLineal;
import jallevan.excepcions.SistemaDeterminatException;
import jallevan.excepcions.SistemaIncompatibleException;
import jallevan.excepcions.VectorZeroException;

import java.awt.Color;

import priroLia.objectes.Segmentet3D;
import priroLia.objectes.Segmentet3Dlight;
import priroLia.objectes.SegmentetFantasma3D;
import priroLia.objectes.Textet3D;
import priroLia.visualitzadors.Visualitzador3D;

public class RectaParametriques extends Geometries3D {
    
    /**
     * Companion line, set only when built with ambGeoDir; otherwise null.
     */
    RectaParametriques rP;
    
    public RectaParametriques( String[] nom, int resolucio, Color color, boolean ambControl, double[] termeIndependent,
                               double[] coeficients, boolean ambGeoDir, Visualitzador3D v3D ){

        super(nom, resolucio, color, ambControl, v3D);
        double[][]ST = new double[1][3];
        ST[0] = coeficients;
        sS = new SistemaLineal(termeIndependent,ST,0.001);
        calculaObjectes();
      
        if(ambGeoDir){                
            String[] direccio = new String[4];
            direccio[0] = "Direcció de la ";
            direccio[1] = "Direction of the ";
            direccio[2] = "Dirección de la ";
            direccio[3] = "Direction de la ";
            for(int i=0;i<4;i++){
                direccio[i] = direccio[i].concat(this.nom);
            }
            double[] zero = new double[3];
            // Built without control and without a companion of its own, which stops the recursion.
            this.rP = new RectaParametriques(direccio,resolucio,Color.lightGray,false,zero,coeficients,false,v3D);
            objectes.addElement(this.rP);
        }
                                 
        // Created regardless of ambControl, replacing any ControlGeometria3D made by the base
        // constructor.
        cG3D = new ControlRectaParametriques(this,this.nom,ambGeoDir);
    }
    
    public void calculaObjectes() {
    
        // Distance of the four ghost lines from the drawn segment.
        double llargadaCaresPorres = 0.01;
        int[] ref = new int[3];
        ref[1] = 1;
        ref[2] = 2; 
        try {
            double[] nucli = sS.getNucli()[0];
            // ref[2] becomes the nucli component with the largest magnitude, with ties going to
            // the later axis, so calculaLambda divides by the biggest component.
            if( Math.abs(nucli[0]) > Math.abs(nucli[1]) ){
                if(Math.abs(nucli[0]) > Math.abs(nucli[2])){
                    if(Math.abs(nucli[1])>Math.abs(nucli[2])){
                        ref[0] = 2;
                        ref[1] = 1;
                        ref[2] = 0;
                    } else {
                        ref[0] = 1;
                        ref[1] = 2;
                        ref[2] = 0;
                    }
                } else {
                    ref[0] = 1;                
                    ref[1] = 0;
                    ref[2] = 2;
                }
            } else {
                if(Math.abs(nucli[0])>Math.abs(nucli[2])){                    
                    ref[0] = 2;                
                    ref[1] = 0;
                    ref[2] = 1;
                } else {
                    if(Math.abs(nucli[1])>Math.abs(nucli[2])){
                        ref[0] = 0;                
                        ref[1] = 2;
                        ref[2] = 1;                    
                    }
                }
            }
     
            double xMin = -2.25;
            double xMax =  2.25;
            double yMin = -2.25;
            double yMax =  2.25;
            double zMin = -2.25;
            double zMax =  2.25;
        
            try {
                double[] particular = sS.getSolucioParticular();
        
                double[] iniciSegment = new double[3];
                iniciSegment[0] = xMin;
                iniciSegment[1] = yMin;
                iniciSegment[2] = zMin;
                double[] finalSegment = new double[3];
                finalSegment[0] = xMax;
                finalSegment[1] = yMax;
                finalSegment[2] = zMax;
                // These are the λ values at which coordinate ref[2] reaches -2.25 and 2.25.
                // Example: particular (0,0,1) and nucli (1,2,0) give ref[2]=1 and λ from -1.125 to
                // 1.125, so the stretch runs from (-1.125,-2.25,1) to (1.125,2.25,1).
                double lambdaInici = calculaLambda(iniciSegment[ref[2]],particular[ref[2]],nucli[ref[2]]);
                double lambdaFinal = calculaLambda(finalSegment[ref[2]],particular[ref[2]],nucli[ref[2]]);
                vectorR3 v0 = new vectorR3(particular[0],particular[1],particular[2]);
                vectorR3 v1 = new vectorR3(nucli[0],nucli[1],nucli[2]);
                vectorR3 pIni = AlgebraR3.PQSuma(v0,AlgebraR3.lambdaP(lambdaInici,v1));
                vectorR3 pFin = AlgebraR3.PQSuma(v0,AlgebraR3.lambdaP(lambdaFinal,v1));
                vectorR3 directorSegment = AlgebraR3.PQResta(pFin,pIni);
                // One of resolucio equal steps along the drawn stretch.
                vectorR3 resolucioSegment = AlgebraR3.lambdaP(1/(double)resolucio,directorSegment);
                vectorR3[] extremSeg = new vectorR3[2];
                extremSeg[0] = pIni;
                extremSeg[1] = pFin;
                // The whole stretch as one light segment; the label follows, placed at its start.
                objectes.addElement(new Segmentet3Dlight(this,extremSeg,color));
                vectorR3[] unaCara = new vectorR3[1];
                unaCara[0] = extremSeg[0];
                objectes.addElement(new Textet3D(this,unaCara,color.brighter(),nomScreen));
                for (int i=1; i<=resolucio; i++) {
                    // Each end is pIni plus i steps, not a running sum.
                    extremSeg[1] = AlgebraR3.PQSuma(pIni,AlgebraR3.lambdaP(i,resolucioSegment));
                    objectes.addElement(new Segmentet3D(this,extremSeg,color));
                    extremSeg[0] = extremSeg[1];
                }
                // Two directions perpendicular to the line, used for the parallel ghost segments
                vectorR3[] porre = new vectorR3[2];
                // (z,0,-x) is perpendicular to the director but vanishes when the line is parallel
                // to y, so (0,-z,y), which then equals (0,0,y), is used instead.
                if(directorSegment.x == 0 && directorSegment.z == 0){
                    porre[0] = new vectorR3(0,-directorSegment.z,directorSegment.y);
                } else {
                    porre[0] = new vectorR3(directorSegment.z,0,-directorSegment.x);
                }        
                try {
                    // The cross product gives a second perpendicular, and both are scaled to
                    // length 0.01. If unitVector throws VectorZeroException, the ghost lines are
                    // skipped, but the pieces already added stay.
                    porre[1] = AlgebraR3.lambdaP(llargadaCaresPorres,AlgebraR3.unitVector(AlgebraR3.PQVectorial(directorSegment,porre[0])));
                    porre[0] = AlgebraR3.lambdaP(llargadaCaresPorres,AlgebraR3.unitVector(porre[0]));
                    vectorR3[] veient_porre = new vectorR3[4];
                    // Start points offset from pIni by ±porre[0] and ±porre[1].
                    veient_porre[0] = AlgebraR3.PQSuma(porre[0],pIni);
                    veient_porre[1] = AlgebraR3.PQSuma(AlgebraR3.lambdaP(-1,porre[0]),pIni);  
                    veient_porre[2] = AlgebraR3.PQSuma(porre[1],pIni);
                    veient_porre[3] = AlgebraR3.PQSuma(AlgebraR3.lambdaP(-1,porre[1]),pIni);

                    // Each ghost line reuses the segment's steps, so it runs parallel to the drawn
                    // stretch with the same length.
                    for (int j=0; j<4; j++) {
                        extremSeg[0] = veient_porre[j];
                        for (int k=1; k<=resolucio; k++) {
                            extremSeg[1] = AlgebraR3.PQSuma(veient_porre[j],AlgebraR3.lambdaP(k,resolucioSegment));
                            objectes.addElement(new SegmentetFantasma3D(this,extremSeg,color));
                            extremSeg[0] = extremSeg[1];
                        } 
                    }
                } catch ( VectorZeroException e ){}            
            } catch ( SistemaIncompatibleException e) {}            
        } catch( SistemaDeterminatException e ){}
    }    
    /**
     * Solves b + λ·c = x for λ. Because c is the largest nucli component, it is zero only when the
     * whole direction is zero.
     */
    public double calculaLambda(double x, double b, double c){
        return (x-b)/c;
    }
    
    public RectaParametriques getDireccio(){
        return this.rP;
    }

    /**
     * Shows a CreaRectaParametriques panel for the given viewer.
     */
    public static void creaRectaParametriques(Visualitzador3D v3D) {
        CreaRectaParametriques panell = new CreaRectaParametriques(v3D);
        panell.show();
    }
}
