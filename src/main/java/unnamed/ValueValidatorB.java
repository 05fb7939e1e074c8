/*
 * Shared ValueSetter singleton. Loading the class registers with Rules an ItemEntry rule that
 * wraps an EntryRule in two nested limits, with 2 inside 3.
 */
package unnamed;

public final class ValueValidatorB implements ValueSetter {

    public static final ValueValidatorB INSTANCE = new ValueValidatorB();

    static {
        Rules.register(Rules.entryRuleFor(ItemEntry.class, Rules.entryLimit(Rules.entryRuleFor(ItemEntry.class, Rules.entryLimit(Rules.entryRuleFor(ItemEntry.class, new EntryRule(1)), 2)), 3)));
    }

    @Override
    public final void validate(Object target, Object value) {
        if (target == null) {
            ValueTarget valueTarget = (ValueTarget) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
