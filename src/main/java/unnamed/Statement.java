/*
 * A statement to run on a remote endpoint.
 */
package unnamed;

public interface Statement {
}
