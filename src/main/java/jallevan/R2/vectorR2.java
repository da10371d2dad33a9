package jallevan.R2;

/**
 * A class which defines a vector on the plane, as a pair of real numbers <code>(x,y)</code>
 * in cartesian co-ordinates, i.e. <code>x</code> measures the length from the y-axis and <code>y</code>
 * the position in terms of the x-axis. The length of the vector is given in the <code>modul</code>
 * field and the angle between the x-axis and the direction of the vector is given in the
 * <code>argument</code> field. Additional methods to do most of the common operations with
 * vector expressions are included in the <code>AlgebraR2</code> class.
 * It is also possible to modify these values, however
 * it is recommended that these are only done through methods within the AlgebraR2 class.
 * A single real number <code>theta</code> can also be used to build
 * the unit vector with <code>Argument=theta</code>.
 */
public class vectorR2
     {
/**
 * <code>x</code> indicates the horizontal position of the cartesian coordinate system
 */
      public double   x;
/**
 * <code>y</code> indicates the vertical position of the cartesian coordinate system
 */
      public double   y;
/**
 * <code>modul</code> is the length of the vector
 */
      public double   modul;
/**
 * <code>argument</code> is the angle between the horizontal axis
 * and the direction of the vector.
 */
      public double   argument;

/**
 * Construct a zero vector with length and direction zero
 */
      public vectorR2()
      {x=0.; y=0.; modul=0.; argument=0.;}
/**
 * Construct a vector given its cartesian coordinates <code>(x,y)</code>
 * and computing the modul and argument.
 * @param xx horisontal position
 * @param yy vertical position
 */
      public vectorR2(double xx,double yy)
      {x=xx; y=yy; modul=AlgebraR2.Modul(this); argument=AlgebraR2.Argument(this);}
/**
 * Construct a vector by copying another vector
 * @param v vector to copy
 */
      public vectorR2(vectorR2 v)
      {x=v.x; y=v.y; modul=AlgebraR2.Modul(this); argument=AlgebraR2.Argument(this);}
/**
 * Construct the unit vector with the given argument
 * @param a angle (in rad) for the direction of the vector
 */
      public vectorR2(double a)
          { x=Math.cos(a); y=Math.sin(a); modul=1.; argument=a;}
/**
 * Assign the argument and trig components of the vector
 * @param a angle (in rad) for the direction of the vector
 */
    public void setAngle(double a)
           { x=modul*Math.cos(a); y=modul*Math.sin(a); argument=a; }
/**
 * Textual description of the vector's content
 * @return a String coding the vector and its module and angle
 */
      public String toString()
      {String S= getClass().getName();
       // The constructors alone compute modul and argument, so assigning x or y directly leaves
       // them stale and this prints the stored values. new vectorR2(3,4) holds modul 5 and
       // argument about 0.927. setAngle keeps the stored modul. The angle constructor stores its
       // angle unreduced, e.g. 3π rather than the π that Argument would give.
       S=S+" (x="+x+",y="+y+") Mòdul="+ modul + " Argument="+argument;
       return S;}
 }
