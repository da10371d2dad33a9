/*
 * Canvas that shows a swatch of the color a CreacioGeometria3D currently holds, inside a sunken
 * light gray border 2 pixels wide, painted through an offscreen image.
 */
package priroLia.geometries;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

class SampleColor extends Canvas {
    
    CreacioGeometria3D cG3D;
    Image im;
  
    public SampleColor( CreacioGeometria3D cG ) {
        super();
        this.cG3D = cG;
    }

    @Override
    public void paint(Graphics g) {
        Dimension d = getSize();
        // The offscreen image is made once, at the size the canvas has on its first paint.
        if (im==null) {
            im = createImage(d.width,d.height);
        }
        Graphics ig = im.getGraphics();
        ig.setColor(Color.lightGray);
        ig.fill3DRect(0,0,d.width,d.height,false);
        ig.setColor(cG3D.color);
        ig.fillRect(2,2,d.width-4,d.height-4);
        // Any transparent pixels are shown in the same color.
        g.drawImage(im,0,0,cG3D.color,this);
        ig.dispose();
    }
}
