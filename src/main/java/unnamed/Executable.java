/*
 * Interface for an action run only for its side effects, with no arguments or result.
 */
package unnamed;

public interface Executable {

    void execute();
}
