/*
 * QualityLevel's serializer: create gives the QualityLevel constant at an index. The kind it is
 * built with (14) is kept but not read.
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
