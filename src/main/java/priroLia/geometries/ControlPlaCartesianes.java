/*
 * Extends the base control frame for a plane given by its Cartesian equation. When ambGeoDir is
 * set, it adds a second colour slider group and a second show/hide pair that act on the plane's
 * direction object, plus a label with the plane's equation taken from the first row of its linear
 * system. update repeats the base dispatch and adds branches for the two direction groups.
 */
package priroLia.geometries;

import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.util.Observable;

import priroLia.controls.GrupBotons;
import priroLia.controls.GrupControlsObservable;
import priroLia.controls.GrupScrollbars;

class ControlPlaCartesianes extends ControlGeometria3D
{
 GrupScrollbars grupScrollbarsColorDireccio;
 GrupBotons grupBotonsDeVeureDireccio;

 public ControlPlaCartesianes(PlaCartesianes plaCartesianes,String s,boolean ambGeoDir)
 {
  // The base constructor has already built the North panel and registered this frame with the base
  // groups; since update is overridden, their notices come here.
  super(plaCartesianes,s);

  // When ambGeoDir is false the window keeps only the base controls, and the equation label is
  // not added.
  if (ambGeoDir)
  {
   // Resizes the frame to make room for the South panel and the label, again adding 36 pixels for
   // the applet variant: 186 against 150.
   if (geometria3D.getVisualitzador3D().esApplet())
    setBounds(0,0,260,186);
   else
   setBounds(0,0,260,150);

   Panel panel=new Panel();
   panel.setBackground(Color.lightGray);

   Color[] colors=new Color[] {Color.red, Color.green, Color.blue};
   int[] c=new int[3];
   // These sliders start at the direction object's current colour, not the plane's.
   c[0]=plaCartesianes.getDireccio().getColor().getRed();
   c[1]=plaCartesianes.getDireccio().getColor().getGreen();
   c[2]=plaCartesianes.getDireccio().getColor().getBlue();

   grupScrollbarsColorDireccio=new GrupScrollbars
   ("grupScrollbarsColorDireccio",3,Scrollbar.HORIZONTAL,null,colors,c,1,0,255);
   grupScrollbarsColorDireccio.addObserver(this);
   panel.add(grupScrollbarsColorDireccio);

   grupBotonsDeVeureDireccio=new GrupBotons
   ("grupBotonsDeVeureDireccio",1,2,true,false,geometria3D.getVisualitzador3D().getImatgesGrupBotonsDeVeure());
   grupBotonsDeVeureDireccio.addObserver(this);
   panel.add(grupBotonsDeVeureDireccio);

   add("South",panel);
   // The label text is computed once here; nothing in this class refreshes it later.
   Label label=new Label(getFormula(),Label.CENTER);
   label.setFont(new Font("Arial",Font.ITALIC,18));
   label.setBackground(Color.lightGray);
   add("Center",label);
   validate();
  }
 }

 /**
  * Takes row 0 of the plane's coefficients as a, b, c and d, with the fourth value shown after the
  * equals sign. Each value is rounded to two places first, so 0.3333 appears as 0.33.
  */
 public String getFormula()
 {
  return
  fesEquacio
  (
   arrodoneix(((PlaCartesianes)geometria3D).getSistemaLineal().coeficients[0][0],2),
   arrodoneix(((PlaCartesianes)geometria3D).getSistemaLineal().coeficients[0][1],2),
   arrodoneix(((PlaCartesianes)geometria3D).getSistemaLineal().coeficients[0][2],2),
   arrodoneix(((PlaCartesianes)geometria3D).getSistemaLineal().coeficients[0][3],2)
  );
 }

 public void update(Observable o, Object s)
 {
  // This cast holds because the constructor passed a PlaCartesianes to the base class.
  PlaCartesianes plaCartesianes=(PlaCartesianes)geometria3D;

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

   // The direction groups exist only when ambGeoDir was true, so this branch and the one for the
   // direction buttons can be reached only in that case.
   if (nomGrupControls=="grupScrollbarsColorDireccio")
   {
    Integer[] valors=grupScrollbarsColorDireccio.getValors();
    Color color=new Color(valors[0].intValue(),valors[1].intValue(),valors[2].intValue());
    plaCartesianes.getDireccio().setColor(color);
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

   if (nomGrupControls=="grupBotonsDeVeureDireccio")
   {
    Boolean[] botonsDeVeure=grupBotonsDeVeureDireccio.getActius();
    // Same mapping as for the plane itself: a pressed button hides the direction object's edges or
    // surface.
    if (botonsDeVeure[0].booleanValue())
     plaCartesianes.getDireccio().setArestes(false);
    else
     plaCartesianes.getDireccio().setArestes(true);
    if (botonsDeVeure[1].booleanValue())
     plaCartesianes.getDireccio().setSuperficie(false);
    else
     plaCartesianes.getDireccio().setSuperficie(true);
    return;
   }

   // As in the base class, the press disposes the window, so only the press reaches kill().
   if (nomGrupControls=="grupBotonsKill")
   {
    geometria3D.kill();
    return;
   }
  }
 }
}
