package jallevan.R3;

import jallevan.excepcions.QuaternioZeroException;

/**
 * A class which defines a quaternion.
 */
 public class Quaternio
  {/**
 * <code>lEscalar</code> is the scalar part of the quaternion.
 */
    public double   lEscalar;
    /**
 * <code>elVector</code> is the vectorial part of the quaternion.
 */
    public vectorR3   elVector;
/**
 * <code>modul</code> is the length of the quaternion
 */
    public double   modul;
/**
 * <code>lAngle</code> is the angle associated with the quaternion.
 */
    public double   lAngle;

  /**
 * Construct a zero quaternion with length and direction zero
 */
  public Quaternio()
  { super(); lEscalar=0.; elVector =new vectorR3(); modul=0.; lAngle=0.;}
/**
 * Construct a quaternion by copying another quaternion.
 * @param v quaternion to copy
 */
  public Quaternio(Quaternio v)
     {lEscalar=v.lEscalar; elVector=new vectorR3(v.elVector); modul=v.modul; lAngle=v.lAngle;}
/**
 * Construct a quaternion given its internal values (real +vector) and computing the module and angles
 * @param realq is the real part of the quaternion
 * @param qVector is the vectorial part of the quaternion.
 */
  public Quaternio(double realq, vectorR3 qVector)
     {lEscalar=realq; elVector=new vectorR3(qVector); modul=AlgebraR3.Modul(this);
      // modul must be assigned first because Angle reads the field. Only the zero quaternion
      // throws, and it gets lAngle 0 instead of failing construction.
      try { lAngle=AlgebraR3.Angle(this); }
      catch(QuaternioZeroException z){ lAngle=0.;}}
/**
 * Construct a quaternion given its four components and computing the module and angles
 * @param realq real part of the quaternion.
 * @param ux first component of the vectorial part of the quaternion.
 * @param uy second component of the vectorial part of the quaternion.
 * @param uz third component of the vectorial part of the quaternion.
 */
  public Quaternio(double realq, double ux,double uy,double uz)
     {lEscalar=realq; elVector=new vectorR3(ux,uy,uz); modul=AlgebraR3.Modul(this);
      // This keeps the same order and zero-quaternion fallback as the constructor above.
      try { lAngle=AlgebraR3.Angle(this); }
      catch(QuaternioZeroException z){ lAngle=0.;}}
/**
 * Construct a quaternion from its rotation description: axis vector + angle
 * @param unitVector axis of the rotation (normalised here).
 * @param modul amount of rotation in radians.
 */
  public Quaternio(vectorR3 unitVector,double modul)
      { lEscalar=Math.cos(modul/2); elVector=AlgebraR3.lambdaP(Math.sin(modul/2)/AlgebraR3.Modul(unitVector),unitVector);
        // The parameter modul hides the field, hence this.modul. A zero axis makes the division
        // above give Infinity or NaN components, with no exception.
        this.modul=AlgebraR3.Modul(this);
        // This stores the full rotation angle, while Angle(this) would give half of it. θ=π gives
        // lEscalar = cos(π/2) = 0.
        lAngle=modul;
      }
/**
 * Textual description of the quaternion's content
 * @return a String coding the quaternion and its module and angle
 */
  public String toString()
     {StringBuffer S= new StringBuffer(getClass().getName());
      // The vector part is printed through vectorR3.toString, so its cached modul appears too.
      S.append(" (lEscalar=").append(lEscalar).append(",elVector=").append(elVector.toString()).append(") Modul=").append(modul).append(", Angle=").append(lAngle);
      return S.toString();
    }
 }
