/*
 * A bound reference to the no-argument method owner.name(signature) of receiver, such as an
 * engine's destroy or a controller's close: invoke calls it.
 */
package unnamed;

public final class ReleaseAction extends ReleaseCall implements Invocable {
    public ReleaseAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        return call();
    }
}
