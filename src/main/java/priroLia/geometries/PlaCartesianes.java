/*
 * Draws a plane as a labelled rectangle, treating the equation row read back from
 * sS.coeficients[0] as a, b, c, d of a·x+b·y+c·z=d. The two axes with the smallest coefficients
 * span a window of [-1.5,1.5], and the third coordinate is solved from the equation. The grid
 * comes from a temporary Parallelogram3D whose Cella3D cells this plane takes over. With
 * ambGeoDir, a light gray plane with the same a, b, c and with d set to 0 is built and stored both
 * in pla and in objectes. A ControlPlaCartesianes window is always attached.
 */
package priroLia.geometries;

import jallevan.R3.vectorR3;
import jallevan.Rn.SistemaLineal;

import java.awt.Color;
import java.util.Enumeration;

import priroLia.objectes.Cella3D;
import priroLia.objectes.Textet3D;
import priroLia.visualitzadors.Visualitzador3D;

public class PlaCartesianes extends Geometries3D {
    
    /**
     * Direction plane, set only when built with ambGeoDir; otherwise null.
     */
    PlaCartesianes pla;
   
    public PlaCartesianes( String[] nom, int resolucio, Color color, boolean ambControl, double[] coeficients, boolean ambGeoDir, Visualitzador3D v3D ){

        super( nom, resolucio, color, ambControl, v3D);
        double[][]ST = new double[1][4];
        ST[0] = coeficients;    
        sS = new SistemaLineal(ST,0.001);
        calculaObjectes();
      
        if(ambGeoDir){
            // The caller's array is changed, not a copy, so the caller also sees coeficients[3] set
            // to 0. This places the direction plane through the origin.
            coeficients[3] = 0;                
            String[] direccio = new String[4];
            direccio[0] = "Direcció del ";
            direccio[1] = "Direction of the ";
            direccio[2] = "Dirección del ";                            
            direccio[3] = "Direction du ";
            for(int i=0;i<4;i++){
                direccio[i] = direccio[i].concat(this.nom);
            }
            // This plane's own pieces were already built from the original d by calculaObjectes
            // above. The nested plane gets no direction plane of its own, which stops the
            // recursion.
            this.pla = new PlaCartesianes(direccio,resolucio, Color.lightGray, false, coeficients, false, v3D);
            // Kept as an element so it travels with this figure; the base class setters, which
            // touch only Cella3D pieces, do not reach it.
            objectes.addElement(this.pla);
        }
                                 
        // Created regardless of ambControl, replacing any ControlGeometria3D made by the base
        // constructor.
        cG3D = new ControlPlaCartesianes(this,this.nom,ambGeoDir);
    }
    
    public void calculaObjectes() {
    
        // Order the axes by coefficient size; the last one is solved from the equation
        int[] ref = new int[3];
        ref[1] = 1;
        ref[2] = 2; 
        double[] coeficients = sS.coeficients[0];
        // ref[2] ends up as the axis with the largest |coefficient|, so calculaXYZ divides by the
        // biggest coefficient available, and ties go to the later axis. Example: coefficients
        // (1,3,2) give ref = {0,2,1}, so y is solved for.
        if( Math.abs(coeficients[0]) > Math.abs(coeficients[1]) ) {            
            if(Math.abs(coeficients[0]) > Math.abs(coeficients[2])) {
                if(Math.abs(coeficients[1]) > Math.abs(coeficients[2])) {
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
            if(Math.abs(coeficients[0]) > Math.abs(coeficients[2])) {
                ref[0] = 2;                
                ref[1] = 0;
                ref[2] = 1;
            } else {
                if(Math.abs(coeficients[1]) > Math.abs(coeficients[2])) {
                    ref[0] = 0;                
                    ref[1] = 2;
                    ref[2] = 1;
                }
            }
        }
     
        double xMin = -1.5;
        double xMax =  1.5;
        double yMin = -1.5;
        double yMax =  1.5;
        double zMin = -1.5;
        double zMax =  1.5;

        double[] inicis = new double[3];
        inicis[0] = xMin;
        inicis[1] = yMin;
        inicis[2] = zMin;

        double[] finals = new double[3];
        finals[0] = xMax;
        finals[1] = yMax;
        finals[2] = zMax;

        double[][] extrems = new double[3][3];

        // Three corners in the order Parallelogram3D expects: (max,min), (min,min) and (min,max)
        // on axes ref[0] and ref[1], each completed on ref[2]. Example: the plane z=0, given as
        // (0,0,1,0), gives (1.5,-1.5,0), (-1.5,-1.5,0) and (-1.5,1.5,0).
        extrems[0][ref[0]] = finals[ref[0]];
        extrems[0][ref[1]] = inicis[ref[1]];
        extrems[0][ref[2]] = calculaXYZ(coeficients[ref[0]],coeficients[ref[1]],coeficients[ref[2]],finals[ref[0]],inicis[ref[1]]);

        extrems[1][ref[0]] = inicis[ref[0]];
        extrems[1][ref[1]] = inicis[ref[1]];
        extrems[1][ref[2]] = calculaXYZ(coeficients[ref[0]],coeficients[ref[1]],coeficients[ref[2]],inicis[ref[0]],inicis[ref[1]]);

        extrems[2][ref[0]] = inicis[ref[0]];
        extrems[2][ref[1]] = finals[ref[1]];
        extrems[2][ref[2]] = calculaXYZ(coeficients[ref[0]],coeficients[ref[1]],coeficients[ref[2]],inicis[ref[0]],finals[ref[1]]);

        vectorR3[] p = new vectorR3[3];     
        for(int i=0; i<3; i++) {
            p[i] = new vectorR3(extrems[i][0],extrems[i][1],extrems[i][2]);
        }
        
        vectorR3[] unaCara = new vectorR3[1];
        unaCara[0] = p[0];
        // The label sits at the first corner, in a brighter shade, and shows nomScreen.
        objectes.addElement(new Textet3D(this,unaCara,color.brighter(),nomScreen));
        // Four copies of the current name, so the helper finds it at any language index.
        String[] nom = new String[4];
        for(int k=0; k<4; k++){
            nom[k] = this.nom;
        }
        // Built without control only to produce cells; the helper itself is not kept.
        Parallelogram3D rectangle = new Parallelogram3D(nom,p,resolucio,color,false,v3D);
        Enumeration caresRectangle = rectangle.getObjectes().elements();
        while(caresRectangle.hasMoreElements()) {
            Object o = caresRectangle.nextElement();
            // Each Cella3D cell is repointed to this plane through setGeometria3D before being
            // moved into objectes; other pieces are dropped.
            if(o instanceof Cella3D) {
                ((Cella3D)o).setGeometria3D(this);
                objectes.addElement(o);
            }
        }
    }
    
    /**
     * x, y and z here are the three coefficients in ref order, and b and c are the two chosen
     * coordinates, so the result is (d - x·b - y·c)/z.
     */
    public double calculaXYZ(double x, double y, double z, double b, double c) {
        return (sS.coeficients[0][3]-x*b-y*c)/z;
    }
    
    public PlaCartesianes getDireccio(){
        return this.pla;
    }
    
    /**
     * Shows a CreaPlaCartesianes panel for the given viewer.
     */
    public static void creaPlaCartesianes(Visualitzador3D v3D) {
        CreaPlaCartesianes panell = new CreaPlaCartesianes(v3D);
        panell.show();
    }  
}
