/*
 * A type, read through its classifier.
 */
package unnamed;

public interface TypeHandle {
    TypeClassifier getClassifier();
}
