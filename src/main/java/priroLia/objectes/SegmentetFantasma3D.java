/*
 * A Segmentet3D subtype with no behaviour of its own, distinguishable only by its class.
 */
package priroLia.objectes;

import jallevan.R3.vectorR3;

import java.awt.Color;

import priroLia.geometries.Geometries3D;

public class SegmentetFantasma3D extends Segmentet3D
{

  public SegmentetFantasma3D(Geometries3D geometria3D,vectorR3[] vertexs, Color color)
  {
    super(geometria3D,vertexs,color);
  }

}
