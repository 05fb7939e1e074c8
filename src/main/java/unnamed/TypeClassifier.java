/*
 * What a type is built from: a class, or something else such as a type parameter.
 */
package unnamed;

public interface TypeClassifier {
}
