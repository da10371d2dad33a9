package priroLia.visualitzadors;

import jallevan.R2.vectorR2;
import jallevan.R3.AlgebraR3;
import jallevan.R3.Quaternio;
import jallevan.R3.vectorR3;

/**
* Gestiona l'aplicaci&oacute; d'una perspectiva c&ograve;nica.
*
*/

final class perspectiva
{

	/**
	* Transforma els punts proporcionats en coordenades perspectivistes,
	* que els presenten des de l'observador definit pel seu vector de desplacement
	* i de rotaci&oacute;
	* @param ul Coordenades a transformar.
	* @param reg Despla&ccedil;ament de l'observador.
	* @param rQ Rotaci&oacute; de l'observador.
	* @param dQ Distancia focal de l'observador.
	* @return Vector 2D en coordenades perspectivistes.
	*/

	public static final vectorR2 Perspectiva( vectorR3 ul, vectorR3 reg, Quaternio rQ, double dQ )
	{
		// The point is rotated into the observer's frame before projection, so rQ acts on the
		// point rather than on the eye.
		vectorR3 ulT = AlgebraR3.qRotacio( ul, rQ );
		// The scale grows as the point approaches the eye. With dQ 10 and reg.z 0, z 0 gives 1 and
		// z 5 gives 2. When ulT.z equals dQ + reg.z, the divisor is 0 and the result is infinite
		// or NaN.
		double lambda = dQ/( dQ - ulT.z + reg.z );
		return new vectorR2( lambda * (ulT.x - reg.x), lambda * (ulT.y - reg.y) );
	}

	/**
	* Per obtenir la dist&agrave;ncia del punt a l'observador.
	* @param ul Coordenades del punt.
	* @param reg Despla&ccedil;ament de l'observador.
	* @param rQ Rotaci&oacute; de l'observador.
	* @param dQ Distancia focal de l'observador.
	* @return Dist&agrave;ncia de l'observador al punt en coordenades 3D.
	*/

	public static final double Punt2Ull( vectorR3 ul, vectorR3 reg, Quaternio rQ, double dQ )
	{
		vectorR3 ulT = AlgebraR3.qRotacio( ul, rQ );
		// The eye sits at reg + (0, 0, dQ), and the distance is taken to the rotated point.
		return AlgebraR3.PQResta( AlgebraR3.PQSuma( reg, new vectorR3( 0.0, 0.0, dQ ) ), ulT ).modul;
	}

	/**
	* Ordena els elements de m&eacute;s llunyans a m&eacute;s propers a l'observador (quicksort).
	*/

	public static void sort( Element2D[] v )
	{
		// An empty array calls sort(v, 0, -1), which returns without doing anything.
		perspectiva.sort( v, 0, v.length-1 );
	}

	private static void sort( Element2D[] v, int inicial, int final_ )
	{
		int i = inicial,
		    j = final_;
		if( final_ > inicial )
		{
			// The middle element is the pivot. The order is descending by distance, so farther
			// elements are painted first and nearer ones cover them.
			Element2D t = v[(inicial+final_)/2];
			while( i <= j )
			{
				while( i < final_ && v[i].getDistancia2Ull() > t.getDistancia2Ull() ) i++;
				while( inicial < j && t.getDistancia2Ull() > v[j].getDistancia2Ull() ) j--;
				// Both indices move past the swapped pair, which ensures the outer loop ends.
				if( i <= j ) swap( v, i++, j-- );
			}
			if( inicial < j ) sort( v, inicial, j );
			if( i < final_ ) sort( v, i, final_ );
		}
	}

	private static void swap( Element2D[] v, int i, int j )
	{
		Element2D temp = v[i];
		v[i] = v[j];
		v[j] = temp;
	}

};//fi perspectiva
