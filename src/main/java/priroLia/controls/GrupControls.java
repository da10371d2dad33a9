/*
 * Base panel for the control groups. It reports a fixed size from dimensions, which each subclass
 * must set, and hands observers to an Observable that subclasses notify with the group name.
 */
package priroLia.controls;

import java.awt.Dimension;
import java.awt.Panel;
import java.util.Observer;

public abstract class GrupControls extends Panel
{
 protected String nom;
 protected Dimension dimensions;
 GrupControlsObservable grupControlsObservable=new GrupControlsObservable(this);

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

 public void addObserver(Observer o)
 {
  grupControlsObservable.addObserver(o);
 }
}
