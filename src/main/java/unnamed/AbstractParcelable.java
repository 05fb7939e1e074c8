/*
 * Base parcelable model whose describeContents always returns 0, declaring no special contents
 * such as file descriptors.
 */
package unnamed;

public abstract class AbstractParcelable implements ParcelableModel {
   @Override
   public final int describeContents() {
      return 0;
   }
}
