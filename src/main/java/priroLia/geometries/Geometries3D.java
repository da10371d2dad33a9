/*
 * Base for 3D figures shown in a Visualitzador3D. A subclass fills objectes with drawable pieces
 * in calculaObjectes, and the setters here push color, edge and surface flags to those pieces and
 * then ask the viewer to redraw. The display name is picked from a per-language array at the
 * viewer's language index, so the constructor needs a non-null viewer. When ambControl is set, a
 * ControlGeometria3D window is created, and subclasses may overwrite it afterwards.
 */
package priroLia.geometries;

import jallevan.Rn.SistemaLineal;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Vector;

import priroLia.objectes.Cella3D;
import priroLia.visualitzadors.Visualitzador3D;

public abstract class Geometries3D {
    
    /**
     * nomScreen starts equal to nom and is the text subclasses draw as a label, so setNomScreen
     * shows up only when calculaObjectes next builds the label.
     */
    String nom, nomScreen;
    SistemaLineal sS;
    /**
     * Drawable pieces, which may also include nested Geometries3D such as a direction line or
     * plane; the setters below change only the Cella3D elements, so nested figures are skipped.
     */
    Vector objectes;
    int resolucio;
    Color color;
    boolean ambControl;
    Visualitzador3D v3D;
    int idioma;
    ControlGeometria3D cG3D;

    public Geometries3D( String[] nom, int resolucio, Color color, boolean ambControl, Visualitzador3D v3D ) {
  
        this.resolucio = resolucio;
        this.color = color;
        this.ambControl = ambControl;
        this.objectes = new Vector();
        this.v3D = v3D;
        idioma = v3D.getIdioma();
        // nom must have an entry at the viewer's language index; the subclasses here pass
        // four-entry arrays.
        this.nom = nom[idioma];
        this.nomScreen = this.nom;

        if(ambControl) {
            setControl();    
        }    
    }
    
    public SistemaLineal getSistemaLineal() { 
        return sS;
    }
    
    private void setControl() {
        cG3D = new ControlGeometria3D(this, nom);
    }
    
    public abstract void calculaObjectes();
    
    public String getNom() {
        return nom;
    }
    
    public void setNomScreen(String nomG){
        nomScreen = nomG;       
    }
               
    public Color getColor(){
        return color;
    }
    
    public boolean getAmbControl(){
        return ambControl;
    }
    
    public void setColor(Color color){
        this.color = color;
        Enumeration objectes = this.objectes.elements();
        while(objectes.hasMoreElements()) {
            Object o = objectes.nextElement();
            if(o instanceof Cella3D) ((Cella3D)o).setColor(color);
        }
        // The redraw is skipped when no viewer is attached, but the pieces are still changed.
        if(v3D!=null) v3D.update(this);
    }
    
    public void setArestes(boolean arestes){
        Enumeration objectes = this.objectes.elements();
        while(objectes.hasMoreElements()) {
            Object o = objectes.nextElement();
            if(o instanceof Cella3D) ((Cella3D)o).setArestes(arestes);
        }
        if(v3D!=null) v3D.update(this);
    }
    
    public void setSuperficie(boolean superficie){
        Enumeration objectes = this.objectes.elements();
        while(objectes.hasMoreElements()) {
            Object o = objectes.nextElement();
            if(o instanceof Cella3D) ((Cella3D)o).setSuperficie(superficie);
        }
        if(v3D!=null) v3D.update(this);
    }
    
    public void setVisualitzador3D(Visualitzador3D v3D) {
        this.v3D = v3D;
    }
    
    public Visualitzador3D getVisualitzador3D() {
        return v3D;
    }
    
    /**
     * Requires both v3D and cG3D to be non-null.
     */
    public void kill() {
        v3D.removeGeometria(this);
        cG3D.dispose();
    }
    
    /**
     * Returns the live vector, so a caller's changes alter what the figure holds.
     */
    public Vector getObjectes() {
        return objectes;
    }
    
    public void showControl() {
        cG3D.show();
    }
    
    public void hideControl() {
        cG3D.setVisible(false);
    }
}
