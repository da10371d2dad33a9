/*
 * A frame of controls for one Geometries3D object, with three colour sliders, a pair of show/hide
 * buttons and a single erase button. Each group notifies this frame, and update dispatches on the
 * group name to set the geometry's colour, edge and surface flags, or to call kill. Subclasses add
 * more groups and a formula label and override update. fesEquacio and arrodoneix turn plane
 * coefficients into the text of those labels.
 */
package priroLia.geometries;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.util.Observable;
import java.util.Observer;

import priroLia.controls.GrupBotons;
import priroLia.controls.GrupControlsObservable;
import priroLia.controls.GrupScrollbars;

public class ControlGeometria3D extends Frame implements Observer
{
 Geometries3D geometria3D;

 GrupScrollbars grupScrollbarsColor;
 GrupBotons grupBotonsDeVeure;
 GrupBotons grupBotonsKill;

 String[][] labelsImatgesGrupBotonsKill=
 {
  {
   "icones/botoErasePressed.jpg",
   "icones/botoEraseReleased.jpg"
  }
 };

 Image[][] imatgesGrupBotonsKill=new Image[1][2];
 int idioma;

 public ControlGeometria3D(Geometries3D geo3D,String s)
 {
  super(s);
  geometria3D=geo3D;

  // The applet variant is 36 pixels taller, 101 against 65.
  if (geometria3D.getVisualitzador3D().esApplet())
   setBounds(0,0,260,101);
  else
   setBounds(0,0,260,65);

  idioma=geometria3D.getVisualitzador3D().getIdioma();

  setLayout(new BorderLayout());
  setBackground(Color.lightGray);

  addWindowListener(new windowAdapter(this));

  Panel panel=new Panel();
  panel.setBackground(Color.lightGray);

  Color[] colors=new Color[] {Color.red, Color.green, Color.blue};
  int[] c=new int[3];
  // The sliders start at the geometry's current colour components, so the first adjustment changes
  // only the component that was moved.
  c[0]=geo3D.getColor().getRed();
  c[1]=geo3D.getColor().getGreen();
  c[2]=geo3D.getColor().getBlue();

  grupScrollbarsColor=new GrupScrollbars
  ("grupScrollbarsColor",3,Scrollbar.HORIZONTAL,null,colors,c,1,0,255);
  grupScrollbarsColor.addObserver(this);
  panel.add(grupScrollbarsColor);

  grupBotonsDeVeure=new GrupBotons
  ("grupBotonsDeVeure",1,2,true,false,geometria3D.getVisualitzador3D().getImatgesGrupBotonsDeVeure());
  grupBotonsDeVeure.addObserver(this);
  panel.add(grupBotonsDeVeure);

  // Index 0 holds the pressed image, matching Boto, which draws imatges[0] while the button is
  // active.
  for (int i=0;i<1;i++)
   for (int j=0;j<2;j++)
    imatgesGrupBotonsKill[i][j]=
    geometria3D.getVisualitzador3D().getPare().getImatge(labelsImatgesGrupBotonsKill[i][j]);

  grupBotonsKill=new GrupBotons
  ("grupBotonsKill",1,1,false,false,imatgesGrupBotonsKill);
  grupBotonsKill.addObserver(this);
  panel.add(grupBotonsKill);

  add("North",panel);
 }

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
    // A pressed first button hides the edges and a pressed second button hides the surface; with
    // neither pressed, both are shown.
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
    // The press disposes this window, so the release that would notify again never reaches it.
    geometria3D.kill();
    return;
   }
  }
 }

 /**
  * Builds the text of ax + by + cz = d. Zero terms are dropped, a coefficient of 1 or -1 keeps
  * only its sign, and later terms use " + " or " - " with the absolute value. For example, a=2,
  * b=-1, c=3, d=4 gives "2.0x", then "2.0x - y", then "2.0x - y + 3.0z = 4.0". When a and b are
  * both zero the z term leads, so c=-1, d=2 gives "-z = 2.0".
  */
 public String fesEquacio(double a, double b, double c, double d)
 {
  String s="";
  if (a!=0.)
  {
   String sa=""+a;
   if (a==1.)
    sa="";
   else if (a==-1.)
    sa="-";
   s=sa.concat("x");
   if (b!=0.)
   {
    String sc;
    if (b>0.)
     sc=s.concat(" + ");
    else
     sc=s.concat(" - ");
    String sb=""+Math.abs(b);
    if (Math.abs(b)==1.)
     sb="";
    s=sc.concat(sb).concat("y");
   }
  }
  else
  {
   if (b!=0.)
   {
    String sb=""+b;
    if (b==1.)
     sb="";
    else if (b==-1.)
     sb="-";
    s=sb.concat("y");
   }
  }

  String resultat;
  if (s=="")
  {
   String sc=""+c;
   if (c==1.)
    sc="";
   else if (c==-1.)
    sc="-";
   resultat=sc.concat("z = ").concat(""+d);
  }
  else
  {
   if (c!=0.)
   {
    String sc;
    if (c>0.)
     sc=s.concat(" + ");
    else
     sc=s.concat(" - ");
    String sz=""+Math.abs(c);
    if (Math.abs(c)==1.)
     sz="";
    resultat=sc.concat(sz).concat("z = ").concat(""+d);
   }
   else
    resultat=s.concat(" = ").concat(""+d);
  }

  return resultat;
 }

 /**
  * Rounds half away from zero to posicioDecimal places by scaling, truncating and restoring the
  * sign. For example, -2.346 with 2 places gives 234.6 + 0.5 = 235.1, truncated to 235, which
  * returns -2.35.
  */
 public static double arrodoneix(double x,int posicioDecimal)
 {
  double factor=Math.pow(10.,posicioDecimal);
  double ax=Math.abs(x);
  double abast=1.;
  if (x<0.) abast=-1.;
  return abast*(int)(factor*ax+.5)/factor;
 }
}
