/*
 * Draws a single projected vertex as a filled circle of radius 2. It is always treated as front
 * facing at full brightness, so its colour is exactly the cell's colour.
 */
package priroLia.visualitzadors;

import jallevan.R2.vectorR2;
import jallevan.R3.Quaternio;
import jallevan.R3.vectorR3;

import java.awt.Dimension;
import java.awt.Graphics;

import priroLia.objectes.Cella3D;

class Puntet2D extends Element2D
  {
  protected Dimension puntet2D;
  public Puntet2D(Cella3D puntet3D,vectorR3 illuminacio,Dimension d,int pixelsXunitat,vectorR3 origin2screen,Quaternio currentRotation,double screen2eye)
    {
    super(puntet3D,illuminacio);
    this.illuminaElement2D(puntet3D.getColor());
    vectorR2 puntet=perspectiva.Perspectiva(puntet3D.getVertexs()[0],origin2screen,currentRotation,screen2eye);
    // Rounds to a pixel and centres on the canvas. With pixelsXunitat 180, x 0.5 and width 400:
    // (900 + 0.5) × 0.1 = 90.05, which becomes 90, giving 290.
    int x=(int)((10*pixelsXunitat*puntet.x+0.5)*0.1)+d.width/2;
    // Screen y grows downward, so the projected y is subtracted. With y 0.25 and height 300: 150 −
    // 45 = 105.
    int y=d.height/2-(int)((10*pixelsXunitat*puntet.y+0.5)*0.1);
    puntet2D=new Dimension(x,y);
    distancia2Ull=perspectiva.Punt2Ull(puntet3D.getCentroid(),origin2screen,currentRotation,screen2eye);
    }
  public void setCaraOCul()
    {
    caraOCul=true;
    }
  public void setFactorIlluminacio()
    {
    factorIlluminacio=1.0;
    }
  public void paint(Graphics g,boolean arestesBoolean,boolean superficieBoolean)
    {
    int radi=2;
    g.setColor(color);
    // The point is drawn if either edges or surface are enabled both globally and for this cell.
    if (!(((arestesBoolean&&akestArestes)||(superficieBoolean&&akestSuperficie)))) return;
    // cercle centrat en el punt projectat
    g.fillOval(puntet2D.width-radi,puntet2D.height-radi,2*radi,2*radi);
    }
  }
