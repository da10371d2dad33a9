/*
 * Projects the four vertices of a cell to a screen polygon. It lights the polygon by the dot
 * product of the light and the normal, darkening it when the screen winding is flagged in
 * caraOCul. The surface is filled and the outline is drawn in a brighter tone, each depending on
 * its own flags.
 */
package priroLia.visualitzadors;

import jallevan.R2.vectorR2;
import jallevan.R3.AlgebraR3;
import jallevan.R3.Quaternio;
import jallevan.R3.vectorR3;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

import priroLia.objectes.Cella3D;

class Quadrilater2D extends Element2D
  {
  protected Polygon quadrilater2D;
  public Quadrilater2D(Cella3D quadrilater3D,vectorR3 illuminacio,Dimension d,int pixelsXunitat,vectorR3 origin2screen,Quaternio currentRotation,double screen2eye)
    {
    super(quadrilater3D,illuminacio);
    int[] quatreLlocsDinteger0=new int[4];
    int[] quatreLlocsDinteger1=new int[4];
    vectorR2 punt2D;
    for (int i=0;i<4;i++)
      {
      punt2D=perspectiva.Perspectiva(quadrilater3D.getVertexs()[i],origin2screen,currentRotation,screen2eye);
      quatreLlocsDinteger0[i]=(int)((10*pixelsXunitat*punt2D.x+0.5)*0.1)+d.width/2;
      quatreLlocsDinteger1[i]=d.height/2-(int)((10*pixelsXunitat*punt2D.y+0.5)*0.1);
      }
    quadrilater2D=new Polygon(quatreLlocsDinteger0,quatreLlocsDinteger1,4);
    distancia2Ull=perspectiva.Punt2Ull(quadrilater3D.getCentroid(),origin2screen,currentRotation,screen2eye);
    // Must follow the polygon's construction, because setCaraOCul reads its vertices.
    this.illuminaElement2D(quadrilater3D.getColor());
    }
  public void setCaraOCul()
    {
    // The sign of the cross product of edges v0→v1 and v0→v3 in screen coordinates, where y points
    // down. For (0,0),(10,0),(10,10),(0,10) it is 10·10 − 0·0 = 100 > 0, so caraOCul is true.
    caraOCul=((quadrilater2D.xpoints[1]-quadrilater2D.xpoints[0])*
             (quadrilater2D.ypoints[3]-quadrilater2D.ypoints[0])-
             (quadrilater2D.ypoints[1]-quadrilater2D.ypoints[0])*
             (quadrilater2D.xpoints[3]-quadrilater2D.xpoints[0])>0);
    }
  public void setFactorIlluminacio()
    {
    // The factor ranges from 0.25 to 1.0: 0.625 ± 0.375·|dot|. With dot = 1 it is 1.0, or 0.25
    // when caraOCul is true. illuminaElement2D calls setCaraOCul just before.
    factorIlluminacio=Math.abs(0.375*(AlgebraR3.PQEscalar(illuminacio,normal)));
    // For example, a dot product of 0.4 gives 0.15, so the factor is 0.775, or 0.475 when caraOCul
    // is true.
    if (caraOCul) factorIlluminacio=-factorIlluminacio;
    factorIlluminacio=0.625+factorIlluminacio;
    }
  public void paint(Graphics g,boolean arestesBoolean,boolean superficieBoolean)
    {
    if (superficieBoolean&&akestSuperficie)
      {
      g.setColor(color);
      g.fillPolygon(quadrilater2D);
      }
    // The edges are drawn after the fill, so the brighter outline stays visible on top of it.
    if (arestesBoolean&&akestArestes)
      {
      g.setColor(color.brighter());
      g.drawPolygon(quadrilater2D);
      }
    }
  }
