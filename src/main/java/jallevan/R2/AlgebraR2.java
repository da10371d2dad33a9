/*
 * Static two-dimensional vector algebra on vectorR2 values, where the same pair also serves as a
 * complex number for PQProducte, Conjugat, Invers and qRotacio. Each method only reads its
 * arguments, and each vector result is a new vectorR2 built from its two coordinates, so its modul
 * and argument are recomputed. Zero checks use exact equality.
 */
package jallevan.R2;

import jallevan.excepcions.VectorZeroException;
import jallevan.excepcions.VectorsLinealmentDependentsException;

public final class AlgebraR2
    { /* S'incorpora aquesta classe final com a "prepòsit", tancada en
         el constructor, per encapsular tota l'algèbra vectorial en
         espais de dimensió 2.
       */

    private AlgebraR2() {}

    public final static vectorR2                   vI=new vectorR2(1., 0.);
    public final static vectorR2                               vJ=new vectorR2(0., 1.);

    public static vectorR2 lambdaP(double lambda,vectorR2 v)
       { return new vectorR2( lambda*v.x,lambda*v.y); }

    public static vectorR2 PQSuma(vectorR2 v,vectorR2 w)
       { return new vectorR2(v.x+w.x,v.y+w.y); }

    public static vectorR2 PQResta(vectorR2 v,vectorR2 w)
       { return new vectorR2(v.x-w.x,v.y-w.y); }

    public static double PQEscalar(vectorR2 v,vectorR2 w)
       { return v.x*w.x+v.y*w.y; }

    public static double Modul(vectorR2 v)
       { return Math.sqrt(PQEscalar(v,v)); }

    /**
     * Returns the polar angle in (−π, π]. The axes are handled separately to avoid dividing by
     * zero, and for x<0 atan(y/x) is shifted by π with the sign of y: (−1,1) gives −π/4+π = 3π/4,
     * and (−1,0) gives π.
     */
    public static double Argument(vectorR2 v)
        { return (v.x==0.? (v.y==0. ? 0.
                                    : 0.5*v.y*Math.PI/Math.abs(v.y))
                         : (v.y==0. ? 0.5*(Math.abs(v.x)-v.x)*Math.PI/Math.abs(v.x)
                                    : Math.atan(v.y/v.x)+0.5*(Math.abs(v.x)-v.x)*v.y*Math.PI/Math.abs(v.x)/Math.abs(v.y))
                 ); }

    public static vectorR2 unitVector(vectorR2 v) throws VectorZeroException
       { double m;
         if ((m=Modul(v))==0.) throw new VectorZeroException("Intentes calcular la direcció del vector zero!");
		return lambdaP(1./m,v);
       }

    public static double PQVectorial(vectorR2 v,vectorR2 w)
       { return v.x*w.y-v.y*w.x; }

    public static vectorR2 PQProducte(vectorR2 z,vectorR2 w)
       { return new vectorR2(z.x*w.x-z.y*w.y, z.x*w.y+z.y*w.x); }

    public static vectorR2 Conjugat(vectorR2 z)
       { return new vectorR2(z.x, -1.*z.y); }

    /**
     * Complex reciprocal as conjugate over |z|², e.g. (0,2) gives (0,−2)/4 = (0,−0.5).
     */
    public static vectorR2 Invers(vectorR2 z) throws VectorZeroException
       {double m2;
        if ((m2=Modul(z)*Modul(z))==0.) throw new VectorZeroException("Intentes calcular l'invers del número complex zero!");
        return lambdaP(1./m2, Conjugat(z));
       }

    /**
     * Multiplies u−w by z as complex numbers and adds w back, so u turns about w by z's argument
     * and its distance from w is scaled by |z|.
     */
    public static vectorR2 qRotacio(vectorR2 u, vectorR2 w, vectorR2 z)
       { return PQSuma(PQProducte(PQResta(u,w),z),w); }

    /**
     * Solves u = c[0]·v + c[1]·w by Cramer's rule with 2D cross products, e.g. u=(2,3), v=vI, w=vJ
     * gives det 1 and c={2,3}.
     */
    public static double[] cLineal(vectorR2 u, vectorR2 v, vectorR2 w) throws VectorsLinealmentDependentsException
       { double det;
         double[] c={0.,0.};
         if ((det=PQVectorial(v,w))==0.) throw new VectorsLinealmentDependentsException("Els vectors són linealment dependents!");
         else  { c[0]=PQVectorial(u,w)/det;
                 c[1]=PQVectorial(v,u)/det;
               }
         return c;
       }
 }
