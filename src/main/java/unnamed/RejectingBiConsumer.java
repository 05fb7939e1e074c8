/*
 * A ValueSetter singleton that rejects every call to validate, and registers a three-level tagged
 * property chain with PropertyRegistry at class load.
 */
package unnamed;

public final class RejectingBiConsumer implements ValueSetter {
    public static final RejectingBiConsumer INSTANCE = new RejectingBiConsumer();

    static {
        PropertyRegistry.register(PropertyChain.attach(TagProperty.class, PropertyChain.withTag(PropertyChain.attach(TagProperty.class, PropertyChain.withTag(PropertyChain.attach(TagProperty.class, new TagSeed(1)), 2)), 3)));
    }

    @Override
    public final void validate(Object value, Object assertion) {
        // Every input fails: a null value after the context cast, anything else with a ClassCastException.
        if (value == null) {
            // A non-null assertion that is not a SetterContext makes this cast throw
            // ClassCastException; otherwise throw null raises NullPointerException.
            SetterContext context = (SetterContext) assertion;
            throw null;
        }
        throw new ClassCastException();
    }
}
