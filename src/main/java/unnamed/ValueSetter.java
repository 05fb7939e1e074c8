/*
 * Sets or checks a value for a target: validate takes the target and the value.
 */
package unnamed;

public interface ValueSetter {
    void validate(Object target, Object value);
}
