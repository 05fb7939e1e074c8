/*
 * The context a statement runs in; its owner's state says where it runs.
 */
package unnamed;

public final class StatementContext {
    public final Owner owner = new Owner();

    public static final class Owner {
        public Object state;
    }
}
