/*
 * Disposes the ControlGeometria3D given at construction when its window is being closed.
 */
package priroLia.geometries;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class windowAdapter extends WindowAdapter
{
  ControlGeometria3D controlGeometria3D;

  public windowAdapter(ControlGeometria3D controlGeometria3D)
  {
    this.controlGeometria3D = controlGeometria3D;
  }

  public void windowClosing(WindowEvent e)
  {
    controlGeometria3D.dispose();
  }

}
