/*
 * Seed at the inner end of a RegisteredType entry chain: wraps nothing, at the given level.
 */
package unnamed;

public final class TypeEntryFactory extends RuleChain {
    public TypeEntryFactory(int level) {
        super(null, level);
    }
}
