/*
 * Static three-dimensional algebra: vector operations on vectorR3, then quaternions stored as a
 * scalar plus a vectorR3, used to rotate points. Methods read their arguments and return new
 * objects, whose constructors recompute modul and lAngle by calling back into Modul and Angle
 * here. Zero and dependence checks use exact equality.
 */
package jallevan.R3;

import jallevan.excepcions.QuaternioZeroException;
import jallevan.excepcions.VectorZeroException;
import jallevan.excepcions.VectorsLinealmentDependentsException;

 /** Aquesta classe agrupa totes les funcions algebraiques de l'espai tridimensional.
 * Inclou la creació d'un vector unitari, la suma de vectors, el producte escalar
 *  i vectorial i, d'una manera molt elemental, les rotacions produides pels quaternions.
 * El mòdul dels vectors no s'actualitza automàticament si se'n modifiquen les components.
 */


public final class AlgebraR3
   {private AlgebraR3() {}

    public final static vectorR3 v0 =new vectorR3(0.,0.,0.);
    public final static vectorR3 vI =new vectorR3(1.,0.,0.);
    public final static vectorR3 vJ =new vectorR3(0.,1.,0.);
    public final static vectorR3 vK =new vectorR3(0.,0.,1.);

    public final static Quaternio q0 =new Quaternio(0., 0., 0., 0.);
    public final static Quaternio q1 =new Quaternio(1., 0., 0., 0.);
    public final static Quaternio qI =new Quaternio(0., 1., 0., 0.);
    public final static Quaternio qJ =new Quaternio(0., 0., 1., 0.);
    public final static Quaternio qK =new Quaternio(0., 0., 0., 1.);

    public static vectorR3 lambdaP(double lambda,vectorR3 v)
       { return new vectorR3( lambda*v.x,lambda*v.y,lambda*v.z); }

    public static vectorR3 PQSuma(vectorR3 v, vectorR3 w)
       { return new vectorR3(v.x+w.x,v.y+w.y,v.z+w.z); }

    public static vectorR3 PQResta(vectorR3 v, vectorR3 w)
       { return new vectorR3(v.x-w.x,v.y-w.y,v.z-w.z); }

    public static double PQEscalar(vectorR3 v, vectorR3 w)
       { return v.x*w.x+v.y*w.y+v.z*w.z; }

    public static double Modul(vectorR3 v)
       {return Math.sqrt(PQEscalar(v,v));}

    public static vectorR3 unitVector(vectorR3 v) throws VectorZeroException
       { double m;
         if ((m=Modul(v))==0.) throw new VectorZeroException("Intentes calcular la direcció del vector zero!");
		return lambdaP(1./m,v);
       }

    public static vectorR3 PQVectorial(vectorR3 v, vectorR3 w)
       { return new vectorR3(v.y*w.z-v.z*w.y,v.z*w.x-v.x*w.z,v.x*w.y-v.y*w.x); }

    /**
     * Scalar triple product (u×v)·w, the determinant with rows u, v, w; it is zero when the three
     * are linearly dependent.
     */
    public static double DeterminantR3(vectorR3 u, vectorR3 v, vectorR3 w)
       { return PQEscalar(PQVectorial(u,v),w); }

    /**
     * Cramer's rule for t = c[0]·u + c[1]·v + c[2]·w, replacing one vector at a time by t, e.g.
     * t=(1,2,3) in the basis vI, vJ, vK gives det 1 and c={1,2,3}.
     */
    public static double[] cLineal(vectorR3 t,vectorR3 u, vectorR3 v, vectorR3 w) throws VectorsLinealmentDependentsException
       { double det;
         double[] c={0.,0.,0.};
         if ((det=DeterminantR3(u,v,w))==0.) throw new VectorsLinealmentDependentsException("Els vectors són linealment dependents!");
         else  { c[0]=DeterminantR3(t,v,w)/det;
                 c[1]=DeterminantR3(u,t,w)/det;
                 c[2]=DeterminantR3(u,v,t)/det;
               }
           return c;
       }

   public static Quaternio vec2quat(vectorR3 v)
       { return new Quaternio(0.,v);}

    public static Quaternio Conjugat(Quaternio p)
       { return new Quaternio(p.lEscalar, lambdaP(-1.,p.elVector));}

    public static double Modul(Quaternio p)
       { return Math.sqrt(p.lEscalar*p.lEscalar+PQEscalar(p.elVector,p.elVector)); }

    public static Quaternio unitQuaternio(Quaternio p) throws QuaternioZeroException
       { double m;
         if ((m=Modul(p))==0.) throw new QuaternioZeroException("Intentes calcular la direcció del quaternió zero!");
         return lambdaP(1./m,p);
       }

    /**
     * Reads the stored modul field rather than recomputing it, so the constructors set modul
     * before calling this; the result lies in [0, π].
     */
    public static double Angle(Quaternio p) throws  QuaternioZeroException
       { if (p.modul==0.) throw new QuaternioZeroException("Aquest quaternió té mòdul zero!");
         return Math.acos(p.lEscalar/p.modul);
       }

    /**
     * Conjugate divided by |p|², e.g. (0,2,0,0) gives (0,−0.5,0,0).
     */
    public static Quaternio Invers(Quaternio p) throws QuaternioZeroException
       {double m2;
        m2=Modul(p)*Modul(p);
        if (p.modul==0.) throw new QuaternioZeroException("Intentes calcular l'invers del quaternió zero!");
        return new Quaternio(p.lEscalar/m2, lambdaP(-1./m2, p.elVector));
       }

    public static Quaternio lambdaP(double lambda,Quaternio p)
       {return new Quaternio(lambda*p.lEscalar,lambdaP(lambda,p.elVector));}

    public static Quaternio PQSuma(Quaternio p, Quaternio q)
       {return new Quaternio(p.lEscalar+q.lEscalar,PQSuma(p.elVector,q.elVector)); }

    /**
     * Hamilton product with scalar ab − v·w and vector v×w + b·v + a·w. Order matters because of
     * the cross product: qI·qJ gives qK, while qJ·qI gives −qK.
     */
    public static Quaternio PQProducte(Quaternio p, Quaternio q)
       {return new Quaternio(p.lEscalar*q.lEscalar-PQEscalar(p.elVector,q.elVector),
                             PQSuma(PQVectorial(p.elVector,q.elVector),
                                    PQSuma(lambdaP(q.lEscalar,p.elVector), lambdaP(p.lEscalar,q.elVector))
                                   )
                            );
       }

    /**
     * Computes w·(0,z)·w̄ and keeps the vector part. For a unit w this rotates z about w's axis,
     * e.g. w from axis vK and angle π/2 sends vI to vJ up to rounding; a non-unit w also scales by
     * |w|².
     */
    public static vectorR3 qRotacio(vectorR3 z,Quaternio w)
       {   return  PQProducte(w,PQProducte(vec2quat(z),Conjugat(w))).elVector; }

    /**
     * Rotates u about the point z by moving z to the origin, rotating, then translating back.
     */
    public static vectorR3 qRotacio(vectorR3 u, vectorR3 z,Quaternio w)
      {  return PQSuma(qRotacio(PQResta(u,z),w),z); }

    /**
     * Unit normal oriented by (b−a)×(c−a); collinear points give a zero cross product and so a
     * VectorZeroException.
     */
    public static vectorR3 vNormal(vectorR3 a, vectorR3 b, vectorR3 c) throws VectorZeroException
      {return unitVector(PQVectorial(PQResta(b,a),PQResta(c,a)));}

    /**
     * Crosses the diagonals a→c and b→d to give one normal for the quadrilateral a, b, c, d.
     */
    public static vectorR3 vNormal(vectorR3 a, vectorR3 b, vectorR3 c, vectorR3 d) throws VectorZeroException
      {return unitVector(PQVectorial(PQResta(c,a),PQResta(d,b)));}
 }
