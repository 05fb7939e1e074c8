/*
 * Direction values whose toString returns the stored text, so IN prints as in.
 */
package unnamed;

public enum Direction {
   IN("in"),
   OUT("out"),
   INV("");

   public final String value;

   private Direction(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
