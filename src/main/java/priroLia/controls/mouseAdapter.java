/*
 * Routes mouse events from one Boto to its group. A press selects or toggles the button, a release
 * clears a non-permanent one, and entering or leaving swaps the cursor.
 */
package priroLia.controls;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class mouseAdapter extends MouseAdapter
{
 protected Boto boto;

 public mouseAdapter(Boto boto)
 {
  super();
  this.boto=boto;
 }

 public void mousePressed(MouseEvent e)
 {
  if (boto.grupBotons.exclusius)
   boto.grupBotons.seleccionaUn(boto.nom);
  else
   boto.grupBotons.canviaUn(boto.nom);
 }

 public void mouseReleased(MouseEvent e)
 {
  // A non-permanent button is on only while it is held, so one click notifies the group's
  // observers twice: once on the press and once on the release.
  if (!boto.permanent)
   boto.grupBotons.deSeleccionaUn(boto.nom);
 }

 public void mouseEntered(MouseEvent e)
 {
  boto.setCursor(new Cursor(Cursor.HAND_CURSOR));
 }

 public void mouseExited(MouseEvent e)
 {
  boto.setCursor(Cursor.getDefaultCursor());
 }
}
