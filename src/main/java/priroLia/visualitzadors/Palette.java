/*
 * A small window holding one GrupBotons of five image buttons, each with a pressed and a released
 * image loaded through the viewer's getImatge. When the group notifies this observer, the first
 * active button decides which object is created in the viewer: axes, vector, point, line or plane.
 * The window is taller in applet mode, starts hidden and cannot be resized.
 */
package priroLia.visualitzadors;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.util.Observable;
import java.util.Observer;

import priroLia.controls.GrupBotons;
import priroLia.controls.GrupControlsObservable;
import priroLia.geometries.Eixos3D;
import priroLia.geometries.PlaCartesianes;
import priroLia.geometries.Punt3D;
import priroLia.geometries.RectaParametriques;
import priroLia.geometries.Vector3D;

class Palette extends Frame implements Observer
  {
  Visualitzador3D visualitzador3D;
  // controls
  GrupBotons grupBotonsPalette;
  /**
   * Row i holds the pressed and released images of button i, in the same order as the actius
   * checks in update.
   */
  String[][] labelsImatgesGrupBotonsPalette=
    {
      {"icones/botoEixosPressed.jpg","icones/botoEixosReleased.jpg"},
      {"icones/botoDibVectPressed.jpg","icones/botoDibVectReleased.jpg"},
      {"icones/botoPuntPressed.jpg","icones/botoPuntReleased.jpg"},
      {"icones/botoRectaPressed.jpg","icones/botoRectaReleased.jpg"},
      {"icones/botoPlaPressed.jpg","icones/botoPlaReleased.jpg"}
    };
  Image[][] imatgesGrupBotonsPalette=new Image[5][2];
  public Palette(Visualitzador3D visualitzador3D)
    {
    super("Palette");
    this.visualitzador3D=visualitzador3D;
    if (this.visualitzador3D.getPare().getEsApplet()) this.setBounds(20,20,175,91);
    else this.setBounds(20,20,175,55);
    this.addWindowListener(new paletteWindowAdapter(this));
    this.setBackground(Color.lightGray);
    for (int i=0;i<5;i++)
      {
      for (int j=0;j<2;j++)
        {  
        imatgesGrupBotonsPalette[i][j]=this.visualitzador3D.getPare().getImatge(labelsImatgesGrupBotonsPalette[i][j]);
        }
      }
    grupBotonsPalette=new GrupBotons("grupBotonsPalette",1,5,false,false,imatgesGrupBotonsPalette);
    grupBotonsPalette.addObserver(this);
    this.add(grupBotonsPalette);
    this.setResizable(false);
    this.setVisible(false);
    }
  public void update(Observable grup, Object arg)
    // l'arg és un objecte indistint que serveix per identificar l'objecte de recepció del missatge
    {
    // arg is compared by reference with the literal group name that was passed to GrupBotons at
    // construction.
    if ((grup instanceof GrupControlsObservable)&&(arg=="grupBotonsPalette"))
      {
      Boolean[] actius=grupBotonsPalette.getActius();
      // Only the first active button counts, so a later active one is ignored.
      if (actius[0]) Eixos3D.creaEixos3D(visualitzador3D);
      else if (actius[1]) Vector3D.creaVector3D(visualitzador3D);
      else if (actius[2]) Punt3D.creaPunt3D(visualitzador3D);
      else if (actius[3]) RectaParametriques.creaRectaParametriques(visualitzador3D);
      else if (actius[4]) PlaCartesianes.creaPlaCartesianes(visualitzador3D);
      }
    }
  }
