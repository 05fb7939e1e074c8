/*
 * Shared ValueSetter singleton. Loading the class registers with Rules an Item rule that wraps an
 * ItemRule once, with Rules.limit and 2.
 */
package unnamed;

public final class ValueValidator implements ValueSetter {

    public static final ValueValidator INSTANCE = new ValueValidator();

    static {
        Rules.register(Rules.ruleFor(Item.class, Rules.limit(Rules.ruleFor(Item.class, new ItemRule(1)), 2)));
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
