/*
 * A square AWT canvas button that draws a bevelled frame and one of two images, chosen by its
 * on/off state. Clicks go through a mouse listener to the owning GrupBotons, which sets the new
 * state and calls setEstat back to repaint.
 */
package priroLia.controls;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

class Boto extends Canvas
{
 protected boolean estat;
 protected boolean permanent;
 protected GrupBotons grupBotons;
 protected int nom;
 Image[] imatges;

 public Boto(int nomBoto, boolean botoPermanent, Image[] lesImatges, GrupBotons elQueEls_conte)
 {
  super();
  nom=nomBoto;
  estat=false;
  permanent=botoPermanent;
  imatges=lesImatges;
  grupBotons=elQueEls_conte;

  addMouseListener(new mouseAdapter(this));
 }

 public void paint(Graphics g)
 {
  Dimension d=getSize();

  g.setColor(Color.black);
  g.drawRect(0,0,d.width-1,d.height-1);
  g.setColor(Color.lightGray);
  // Passing !estat as the raised flag draws an active button sunken and an inactive one raised,
  // and the two nested bevels give a two-pixel border.
  g.fill3DRect(1,1,d.width-2,d.height-2,!estat);
  g.fill3DRect(2,2,d.width-4,d.height-4,!estat);
  // imatges[0] is drawn while the button is active and imatges[1] while it is inactive; with a
  // null array only the bevel is painted.
  if (imatges!=null)
   if (estat)
    g.drawImage(imatges[0],4,4,d.width-8,d.height-8,Color.white,this);
   else
    g.drawImage(imatges[1],4,4,d.width-8,d.height-8,Color.white,this);
 }

 public void setEstat(boolean nouEstat)
 {
  estat=nouEstat;
  // getGraphics can return null before the canvas is displayable, so the context is disposed only
  // when it is non-null.
  Graphics g=getGraphics();
  paintAll(g);
  if (g!=null) g.dispose();
 }

 public void canviaEstat()
 {
  setEstat(!estat);
 }
}
