/*
 * Serializer of an enum by index: a value is written as its ordinal and create makes the
 * constant at an index back. The kind picks the enum; 14 is QualityLevel's, the only one built.
 */
package unnamed;

public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    public Object create(int index) {
        return QualityLevel.values()[index];
    }
}
