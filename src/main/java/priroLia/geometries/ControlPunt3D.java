/*
 * A control frame for a single 3D point. It keeps the base colour, show/hide and erase controls,
 * grows to fit a centred label with the point's name and coordinates, and handles the same three
 * groups as the base class.
 */
package priroLia.geometries;

import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.util.Observable;

import priroLia.controls.GrupControlsObservable;

class ControlPunt3D extends ControlGeometria3D
{
 public ControlPunt3D(Punt3D punt3D,String s)
 {
  super(punt3D,s);
  // Again 36 pixels taller for the applet variant: 136 against 100.
  if (geometria3D.getVisualitzador3D().esApplet())
   setBounds(0,0,260,136);
  else
   setBounds(0,0,260,100);

  // The label is built once from the coordinates at construction time.
  Label label=new Label(getFormula(),Label.CENTER);
  label.setFont(new Font("Arial",Font.ITALIC,18));
  label.setBackground(Color.lightGray);
  add("Center",label);
  validate();
 }

 /**
  * Joins the point's nom with its unrounded coordinates in Double's default text form, so a point
  * named P at 1, 2, 0.5 gives "P = (1.0, 2.0, 0.5)".
  */
 public String getFormula()
 {
  double x=((Punt3D)geometria3D).X;
  double y=((Punt3D)geometria3D).Y;
  double z=((Punt3D)geometria3D).Z;

  return ((Punt3D)geometria3D).nom
  .concat(" = (")
  .concat(""+x)
  .concat(", ")
  .concat(""+y)
  .concat(", ")
  .concat(""+z)
  .concat(")");
 }

 /**
  * Dispatches on the group name just as the base class does.
  */
 public void update(Observable o, Object s)
 {
  if (o instanceof GrupControlsObservable)
  {
   String nomGrupControls=(String)s;

   if (nomGrupControls=="grupScrollbarsColor")
   {
    Integer[] valors=grupScrollbarsColor.getValors();
    Color color=new Color(valors[0].intValue(),valors[1].intValue(),valors[2].intValue());
    geometria3D.setColor(color);
    return;
   }

   if (nomGrupControls=="grupBotonsDeVeure")
   {
    Boolean[] botonsDeVeure=grupBotonsDeVeure.getActius();
    if (botonsDeVeure[0].booleanValue())
     geometria3D.setArestes(false);
    else
     geometria3D.setArestes(true);
    if (botonsDeVeure[1].booleanValue())
     geometria3D.setSuperficie(false);
    else
     geometria3D.setSuperficie(true);
    return;
   }

   if (nomGrupControls=="grupBotonsKill")
   {
    geometria3D.kill();
    return;
   }
  }
 }
}
