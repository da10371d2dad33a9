/*
 * An Observable whose setChanged is made public, so the control groups can mark a change before
 * they call notifyObservers.
 */
package priroLia.controls;

import java.util.Observable;

public class GrupControlsObservable extends Observable
{
 protected GrupControls grupControls;

 public GrupControlsObservable(GrupControls elQueEls_conte)
 {
  grupControls=elQueEls_conte;
 }

 public synchronized void setChanged()
 {
  super.setChanged();
 }
}
