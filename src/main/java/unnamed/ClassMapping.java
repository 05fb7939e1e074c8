/*
 * Maps a class classifier to its Java class, or null when no such class can be loaded.
 */
package unnamed;

public final class ClassMapping {
    public static Class toJavaClass(ClassClassifier classifier) {
        try {
            return Class.forName(classifier.name(), false, ClassMapping.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
