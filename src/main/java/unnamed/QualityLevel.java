/*
 * Three quality levels plus a shared SERIALIZER built by IndexedFactory.
 */
package unnamed;

public enum QualityLevel {
    LOW,
    MEDIUM,
    HIGH;

    public static final IndexedFactory SERIALIZER = new IndexedFactory(14);
}
