/*
 * Singleton ValueSetter that registers LayeredType through a nested chain of entries when the
 * class is initialised. validate throws ClassCastException for any non-null target.
 */
package unnamed;

public final class VersionedTypeRegistration implements ValueSetter {
    public static final VersionedTypeRegistration INSTANCE = new VersionedTypeRegistration();

    public VersionedTypeRegistration() {
    }

    @Override
    public final void validate(Object target, Object value) {
        if (target == null) {
            ValueTarget valueTarget = (ValueTarget) value;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        // The innermost entry is LayeredTypeFactory(1). Each link wraps the previous chain with
        // levels 2, 3 and 4 in turn, so the outermost entry carries level 4.
        TypeRegistry.register(EntryChains.link(LayeredType.class, EntryChains.withLevel(EntryChains.link(LayeredType.class, EntryChains.withLevel(EntryChains.link(LayeredType.class, EntryChains.withLevel(EntryChains.link(LayeredType.class, new LayeredTypeFactory(1))
            , 2)), 3)), 4)));
    }
}
