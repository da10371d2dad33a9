/*
 * Disposes the CreacioGeometria3D given at construction when its window is being closed.
 */
package priroLia.geometries;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class windowAdapterCrear extends WindowAdapter
{
  CreacioGeometria3D creacioGeometria3D;

  public windowAdapterCrear(CreacioGeometria3D creacioGeometria3D)
  {
    this.creacioGeometria3D = creacioGeometria3D;
  }

  public void windowClosing(WindowEvent e)
  {
    creacioGeometria3D.dispose();
  }

}
