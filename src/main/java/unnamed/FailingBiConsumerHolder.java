/*
 * Provides a shared ValueSetter singleton whose validate never returns normally, and registers a
 * three-level tagged property chain with PropertyRegistry when the class is first loaded.
 */
package unnamed;

public final class FailingBiConsumerHolder implements ValueSetter {
    public static final FailingBiConsumerHolder INSTANCE = new FailingBiConsumerHolder();

    static {
        PropertyRegistry.register(PropertyChain.attach(TagProperty.class, PropertyChain.withTag(PropertyChain.attach(TagProperty.class, PropertyChain.withTag(PropertyChain.attach(TagProperty.class, new TagSeed(1)), 2)), 3)));
    }

    @Override
    public final void validate(Object value, Object assertion) {
        // Every input fails: a null value after the context cast, anything else with a ClassCastException.
        if (value == null) {
            // If assertion is neither null nor a SetterContext, this cast already throws
            // ClassCastException; otherwise throw null raises NullPointerException.
            SetterContext context = (SetterContext) assertion;
            throw null;
        }
        throw new ClassCastException();
    }
}
