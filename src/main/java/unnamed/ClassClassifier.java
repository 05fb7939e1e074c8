/*
 * A classifier that is a class, known by its binary name.
 */
package unnamed;

public record ClassClassifier(String name) implements TypeClassifier {
}
