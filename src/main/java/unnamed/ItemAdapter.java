/*
 * A list adapter in the manner of RecyclerView's: its registered observers, whether item ids are
 * stable, and the item count, ids, holder creation and binding that subclasses give.
 */
package unnamed;

import android.database.Observable;
import android.view.ViewGroup;

public abstract class ItemAdapter {
    public final Observers observers = new Observers();
    public boolean stableIds;

    public abstract int getItemCount();

    public abstract long getItemId(int position);

    public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ItemViewHolder holder, int position);

    public static final class Observers extends Observable<Object> {
        public boolean hasObservers() {
            return !mObservers.isEmpty();
        }
    }
}
