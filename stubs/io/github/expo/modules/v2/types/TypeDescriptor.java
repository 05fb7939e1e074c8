/* Stand-in for Expo modules v2's TypeDescriptor: a simple descriptor names one class. */
package io.github.expo.modules.v2.types;

public interface TypeDescriptor {
    final class Simple implements TypeDescriptor {
        public final Class type;

        public Simple(Class type) {
            this.type = type;
        }
    }
}
