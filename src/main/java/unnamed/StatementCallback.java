/*
 * Receives the outcome of a statement run in a context, with the holder of its error.
 */
package unnamed;

public record StatementCallback(StatementContext context, Statement statement, ErrorHolder errors) {
}
