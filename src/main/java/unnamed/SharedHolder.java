/*
 * Holds a mutable static counter, a singleton instance and one shared ValueCodec built with 0.
 */
package unnamed;

public final class SharedHolder {

   public static int counter;
   public static final SharedHolder INSTANCE = new SharedHolder();
   public static final ValueCodec codec = new ValueCodec(0);
}
