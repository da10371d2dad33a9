/*
 * Starts the 3D viewer either as an applet through init or as a standalone program through main.
 * It keeps two static fields, the applet flag and the language index, that other classes read
 * through getEsApplet and getIdioma. getImatge finds an image from the code base in applet mode,
 * or as a local file path otherwise, and waits until it has loaded.
 */
package priroLia.visualitzadors;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;

public class AppletInicial extends Applet
  {
  //get/set
  Visualitzador3D visualitzador3D;
  /**
   * Defaults to true, so main sets it to false; init then skips the parameter lookup, and
   * getImatge reads local files.
   */
  static boolean esApplet=true;
  static int idioma;
 
  public void init()
    {
    if (esApplet)
      {
      // A missing parameter gives null, which Integer.valueOf rejects with NumberFormatException,
      // so the language falls back to 0.
      String idiomaEnString=this.getParameter("Idioma");
      try
        {
        idioma=Integer.valueOf(idiomaEnString).intValue();
        }
      catch (NumberFormatException nfe)
        {
        idioma=0;
        }
      }
    setLayout(new BorderLayout());
    visualitzador3D=new Visualitzador3D(this);
    add("Center",visualitzador3D);
    validate();
    }
  public boolean getEsApplet()
    {
    return esApplet;
    }
  public int getIdioma()
    {
    return idioma;
    }
  public Image getImatge(String nomImatge)
    {
    URL imatgeURL=null;
    Image imatge=null;
    MediaTracker mt=new MediaTracker(this);
    if (esApplet)
      {
      try
        {
        imatgeURL=new URL(getCodeBase(),nomImatge);
        }
      catch (MalformedURLException e) {}
      imatge=getImage(imatgeURL);
      }
    else 
      {
      imatge=Toolkit.getDefaultToolkit().getImage(nomImatge);
      }
    mt.addImage(imatge,0);
    try 
      {
      // Blocks until the image registered under ID 0 has finished loading or failed; an interrupt
      // only ends the wait early.
      mt.waitForID(0);
      }
    catch (InterruptedException e) {}
    return imatge;
    }
  public static void main(String args[])
    {
    String[] titolesLlenguaFinestra={
    "Geometria Lineal a 3D. Jordi Vila, jvila@correu.example, V. 1.02, setembre 2000",
    "3D Linear Geometry. Jordi Vila, jvila@correu.example, V. 1.02, september 2000",
    "Geometría Lineal en 3D. Jordi Vila, jvila@correu.example, V. 1.02, septiembre 2000",
    "Géométrie Linéaire à 3D. Jordi Vila, jvila@correu.example, V. 1.02, septembre 2000"};
    esApplet=false;
    try
      {
      idioma=Integer.valueOf(args[0]).intValue();
      }
    catch (NumberFormatException nfe)
      {
      idioma=0;
      }
    catch (ArrayIndexOutOfBoundsException aioobe)
      {
      idioma=0;
      }
    // Out-of-range values such as 7 or -1 become 0, so the title lookup below cannot go out of
    // bounds.
    if (idioma<0||idioma>=titolesLlenguaFinestra.length) idioma=0;
    frame finestra=new frame(titolesLlenguaFinestra[idioma]);
    finestra.setVisible(true);
    finestra.validate();
    }
  }
