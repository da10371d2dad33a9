/*
 * A fixed 10 by 10 canvas that paints a sunken swatch in a brighter shade of its colour, used as a
 * marker beside a scrollbar; with a null colour nothing is painted.
 */
package priroLia.controls;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

class GLabel extends Canvas
{
 public GLabel(String label,Color d)
 {
  super();
  sLabel=label;
  color=d;
 }

 Dimension dimensions=new Dimension(10, 10);
 String sLabel;
 Color color;

 public void paint(Graphics g)
 {
  if (color!=null)
  {
   g.setColor(color.brighter());
   g.fill3DRect(0,0,dimensions.width,dimensions.height,false);
  }
 }

 public Dimension getPreferredSize()
 {
  return dimensions;
 }

 public Dimension getMaximumSize()
 {
  return dimensions;
 }

 public Dimension getMinimumSize()
 {
  return dimensions;
 }
}
