/*
 * Deque of pending cleanup steps, pushed and taken at either end.
 */
package unnamed;

import java.util.ArrayDeque;

public class DisposableDeque extends ArrayDeque<Object> {
}
