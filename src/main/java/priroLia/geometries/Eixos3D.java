/*
 * Builds the three coordinate axes as drawable pieces. Each axis gets a full light segment, a
 * chain of resolucio short segments, a letter at its tip and a four-stroke arrowhead.
 * calculaObjectes clears and refills objectes from longitud and resolucio, and the constructor
 * calls it once.
 */
package priroLia.geometries;

import jallevan.R3.AlgebraR3;
import jallevan.R3.vectorR3;

import java.awt.Color;

import priroLia.objectes.Segmentet3D;
import priroLia.objectes.Segmentet3Dlight;
import priroLia.objectes.Textet3D;
import priroLia.visualitzadors.Visualitzador3D;

public
class Eixos3D extends Geometries3D {

	double longitud;

	static final String[] lbl_Nom={"Eixos de coordenades","Coordinate axes",
								   "Ejes de coordenadas","Essieux de coordonnées"};

	public Eixos3D(double l,int res,Color c,boolean b,Visualitzador3D v) {
		super(lbl_Nom,res,c,b,v);
		longitud=l;
		calculaObjectes();
	}

	public void calculaObjectes() {
		objectes.removeAllElements();
		String[] labels={"X","Y","Z"};
		vectorR3[] base={AlgebraR3.vI,AlgebraR3.vJ,AlgebraR3.vK};
		vectorR3[] punts=new vectorR3[2];
		for(int i=0; i<3; i++) {
			punts[0]=AlgebraR3.v0;
			punts[1]=AlgebraR3.lambdaP(longitud,base[i]);
			objectes.addElement(new Segmentet3Dlight(this,punts,color));
			// Each tick segment is longitud/resolucio long, and the loop leaves punts[0] at the
			// axis tip.
			vectorR3 divisio=AlgebraR3.lambdaP(longitud/resolucio,base[i]);
			for(int j=1; j<=resolucio; j++) {
				punts[1]=AlgebraR3.lambdaP(j,divisio);
				objectes.addElement(new Segmentet3D(this,punts,color));
				punts[0]=punts[1];
			}
			vectorR3[] vectorPunt={punts[0]};
			objectes.addElement(new Textet3D(this,vectorPunt,color,labels[i]));
			// The arrowhead is four strokes from the tip to points one division back, offset by
			// 0.2 of a division along the sum and along the difference of the other two axes. With
			// longitud 10 and resolucio 20 on the X axis, the tip (10,0,0) joins the four points
			// (9.5,±0.1,±0.1).
			vectorR3 v1=AlgebraR3.lambdaP(0.2*longitud/resolucio,
			                              AlgebraR3.PQSuma(base[(i+1)%3],base[(i+2)%3]));
			punts[1]=AlgebraR3.PQSuma(AlgebraR3.PQResta(punts[0],divisio),v1);
			objectes.addElement(new Segmentet3D(this,punts,color));
			punts[1]=AlgebraR3.PQResta(AlgebraR3.PQResta(punts[0],divisio),v1);
			objectes.addElement(new Segmentet3D(this,punts,color));
			vectorR3 v2=AlgebraR3.lambdaP(0.2*longitud/resolucio,
			                              AlgebraR3.PQResta(base[(i+1)%3],base[(i+2)%3]));
			punts[1]=AlgebraR3.PQSuma(AlgebraR3.PQResta(punts[0],divisio),v2);
			objectes.addElement(new Segmentet3D(this,punts,color));
			punts[1]=AlgebraR3.PQResta(AlgebraR3.PQResta(punts[0],divisio),v2);
			objectes.addElement(new Segmentet3D(this,punts,color));
		}
	}

	public static void creaEixos3D(Visualitzador3D v) {new CreaEixos3D(v).show();}

}
