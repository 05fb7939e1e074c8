/*
 * What a ServiceFactory of an unknown kind gives.
 */
package unnamed;

public final class FallbackValue {
}
