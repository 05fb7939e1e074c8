/*
 * Shared ValueSetter singleton. Loading the class registers an ItemRecord rule that wraps a
 * RecordRule in four nested RuleChain limits, with 2 innermost, then 3 and 4, and 5 outermost.
 */
package unnamed;

public final class ValueValidatorC implements ValueSetter {

    public static final ValueValidatorC INSTANCE = new ValueValidatorC();

    static {
        Rules.register(RuleChain.ruleFor(ItemRecord.class, RuleChain.limit(RuleChain.ruleFor(ItemRecord.class, RuleChain.limit(RuleChain.ruleFor(ItemRecord.class, RuleChain.limit(RuleChain.ruleFor(ItemRecord.class, RuleChain.limit(RuleChain.ruleFor(ItemRecord.class, new RecordRule(1)), 2)), 3)), 4)), 5)));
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
