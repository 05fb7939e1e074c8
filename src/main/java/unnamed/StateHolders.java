/*
 * A holder of one mutable state value; create gives a holder starting at the given value.
 */
package unnamed;

public final class StateHolders {
    public volatile Object value;

    public static StateHolders create(Object initial) {
        StateHolders holder = new StateHolders();
        holder.value = initial;
        return holder;
    }
}
