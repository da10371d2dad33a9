/*
 * A grid of Boto canvases whose on/off flags are kept in the actius array. Every change method
 * first rewrites that array, then calls update(), which repaints each button from its flag and
 * notifies observers with the group name. In exclusive mode, selecting a button clears all the
 * others.
 */
package priroLia.controls;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;

public class GrupBotons extends GrupControls
{
 protected int numBotons;
 protected Boto[] elsBotons;
 protected Boolean[] actius;
 protected boolean exclusius;

 public GrupBotons
 (
  String nomGrup,
  int fil,
  int col,
  boolean permanents,
  boolean sonExclusius,
  Image[][] lesImatges
 )
 {
  nom=nomGrup;
  // Each cell is 34 pixels wide and 30 high, so 1 row by 2 columns gives 68 by 30.
  dimensions=new Dimension(col*34, fil*30);
  setBackground(Color.lightGray);

  setLayout(new GridLayout(fil,col));

  numBotons=fil*col;
  elsBotons=new Boto[numBotons];
  actius=new Boolean[numBotons];
  for (int i=0;i<numBotons;i++)
  {
   // A non-null lesImatges needs one image pair per button, which is at least fil*col rows.
   if (lesImatges==null)
    elsBotons[i]=new Boto(i,permanents,null,this);
   else
    elsBotons[i]=new Boto(i,permanents,lesImatges[i],this);
   actius[i]=new Boolean(false);
   add(elsBotons[i]);
  }
  exclusius=sonExclusius;
  // An exclusive group starts with its first button selected, so it needs at least one button.
  if (exclusius) actius[0]=Boolean.TRUE;
  update();
 }

 public Boolean[] getActius()
 {
  return actius;
 }

 /**
  * This also runs at the end of the constructor, before any observer can be added, so that first
  * notice reaches no one.
  */
 public void update()
 {
  for (int i=0;i<numBotons;i++)
  {
   boolean et=actius[i].booleanValue();
   elsBotons[i].setEstat(et);
  }
  grupControlsObservable.setChanged();
  grupControlsObservable.notifyObservers(nom);
 }

 public void seleccionaUn(int i)
 {
  int j=0;

  while (j<numBotons)
  {
   if (j==i)
    actius[j]=Boolean.TRUE;
   else
    actius[j]=Boolean.FALSE;
   j++;
  }
  update();
 }

 public void deSeleccionaUn(int i)
 {
  actius[i]=Boolean.FALSE;
  update();
 }

 public void canviaUn(int i)
 {
  boolean b=!actius[i].booleanValue();
  actius[i]=new Boolean(b);
  update();
 }
}
