/*
 * A bound reference to the one-argument method owner.name(signature) of receiver: invoke(value)
 * calls it, so a value is released through the object that made it. Errors pass unchanged.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;

public class ReleaseCall {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public ReleaseCall(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public Object invoke(Object value) {
        return call(value);
    }

    final Object call(Object... args) {
        try {
            MethodType type = MethodType.fromMethodDescriptorString(signature.substring(name.length()), owner.getClassLoader());
            Object result = MethodHandles.publicLookup().findVirtual(owner, name, type).bindTo(receiver).invokeWithArguments(args);
            return result == null ? Unit.INSTANCE : result;
        } catch (Throwable error) {
            throw ResourceCleaner.rethrow(error);
        }
    }
}
