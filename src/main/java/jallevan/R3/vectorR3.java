package jallevan.R3;

/**
 * A class which defines a vector in space, as a set of three real numbers <code>(x,y,z)</code>
 * in cartesian co-ordinates, i.e. <code>x</code>, <code>y</code> and <code>z</code> measure the position and direction of the vector 
 * in terms of the three axes, x, y, and z. The length of the vector is given in the <code>modul</code> field.
 * Additional methods to do most of the common operations with
 * vector expressions are included in the <code>AlgebraR3</code> class.
 * It is also possible to modify these values, however
 * it is recommended that these are only done through methods within the AlgebraR3 class.
 */
public class vectorR3
    {
/**
 * <code>x</code> indicates the position in terms of the first axis of a cartesian coordinate system
 */
      public double   x;
/**
 * <code>y</code> indicates the position in terms of the second axis of a cartesian coordinate system
 */
      public double   y;
/**
 * <code>z</code> indicates the position in terms of the third axis of a cartesian coordinate system
 */
      public double   z;
/**
 * <code>modul</code> is the length of the vector
 */
      public double   modul;

/**
 * Construct a zero vector with length and direction zero
 */
      public vectorR3()
      { x=0.; y=0.; z=0.; modul=0.;}
/**
 * Construct a vector given its cartesian coordinates <code>(x,y,z)</code>
 * and computing the modul.
 * @param xx position on x axis
 * @param yy position on y axis
 * @param zz position on z axis
 */
      public vectorR3(double xx,double yy, double zz)
      { x=xx; y=yy; z=zz; modul=AlgebraR3.Modul(this);}
/**
 *  Construct a vector by copying another vector
 * @param v vector to copy
 */
      public vectorR3(vectorR3 v)
      { x=v.x;  y=v.y;  z=v.z;  modul=AlgebraR3.Modul(this); }
/**
 * Textual description of the vector's content
 * @return a String coding the vector and its module
 */
      public String toString()
      {String S= getClass().getName();
       // The constructors alone compute modul, so this prints the stored value. new
       // vectorR3(3,4,0) holds modul 5. Assigning x=0 afterwards leaves 5 until the vector is
       // copied, and new vectorR3(v) then computes 4. The no-argument constructor sets 0 directly.
       S=S+" (x="+x+",y="+y+",z="+z+") Mòdul="+ modul;
       return S;}
 }
