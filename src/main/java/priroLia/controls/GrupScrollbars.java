/*
 * A panel of AWT scrollbars laid out in one row or one column, with a matching strip of colour
 * swatches on its west side. Any adjustment re-reads every bar into valors and notifies observers
 * with the group name. Observers then read the whole vector of values through getValors.
 */
package priroLia.controls;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class GrupScrollbars extends GrupControls implements AdjustmentListener
{
 protected int numBars;
 protected Scrollbar[] lesScrollbars;
 protected Integer[] valors;
 protected Color[] colors;
 protected String[] sLabels;

 public GrupScrollbars
 (
  String nomGrup,
  int nombreBarres,
  int orientacio,
  String[] labels,
  Color[] lesColors,
  int[] valorsInicials,
  int visible, int minim, int maxim
 )
 {
  nom=nomGrup;
  // Each bar takes 10 pixels across its thickness, so three horizontal bars give a panel 120 wide
  // and 30 high.
  if (orientacio==Scrollbar.VERTICAL)
   dimensions=new Dimension(nombreBarres*10, 120);
  else
   dimensions=new Dimension(120, nombreBarres*10);

  numBars=nombreBarres;
  colors=lesColors;
  sLabels=labels;
  setBackground(Color.lightGray);
  setLayout(new BorderLayout());

  Container panelLabels=new Panel();
  Container panelScrollbars=new Panel();
  int nf,nc;
  // Vertical bars stand side by side in one row, and horizontal bars stack in one column; the
  // swatch panel uses the same grid so each swatch lines up with its bar.
  if (orientacio==Scrollbar.VERTICAL)
  {
   nf=1;
   nc=nombreBarres;
  }
  else
  {
   nf=nombreBarres;
   nc=1;
  }
  panelLabels.setLayout(new GridLayout(nf,nc));
  panelScrollbars.setLayout(new GridLayout(nf,nc));

  lesScrollbars=new Scrollbar[numBars];
  GLabel[] lesLabels=new GLabel[numBars];
  valors=new Integer[numBars];
  for (int i=0;i<numBars;i++)
  {
   String s=null;
   // labels and lesColors may be null; otherwise they, like valorsInicials, need an entry for each
   // bar.
   if (sLabels!=null) s=sLabels[i];
   Color c=null;
   if (colors!=null) c=colors[i];
   lesLabels[i]=new GLabel(s,c);
   panelLabels.add(lesLabels[i]);
   // The visible argument sets the thumb size, and minim and maxim set the range.
   lesScrollbars[i]=new Scrollbar(orientacio,valorsInicials[i],visible,minim,maxim);
   valors[i]=new Integer(valorsInicials[i]);
   lesScrollbars[i].addAdjustmentListener(this);
   panelScrollbars.add(lesScrollbars[i]);
  }
  add("West",panelLabels);
  add("Center",panelScrollbars);
 }

 public Integer[] getValors()
 {
  return valors;
 }

 public void adjustmentValueChanged(AdjustmentEvent e)
 {
  // Every bar is read, not only the one that moved, so valors always matches all the bars when
  // observers are told.
  for (int i=0;i<numBars;i++)
  {
   valors[i]=new Integer(lesScrollbars[i].getValue());
  }
  grupControlsObservable.setChanged();
  grupControlsObservable.notifyObservers(nom);
 }
}
