/*
 * An Invocable that stores three untyped operands and a kind code; invoke casts them back and
 * performs one of four actions. Kind 0 builds a ReceiverBinding, 1 decodes a byte stream with
 * options taken from a DecodeRequest, and 2 resolves a supertype to its generic Java Type. Any
 * other kind builds an EndpointCall.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

public final class DeferredInvocation implements Invocable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredInvocation(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DeferredInvocation(RequestReceiver receiver, RemoteEndpoint remote, ResponseHandler response) {
        // The operands are reordered: remote becomes first, response second and receiver third,
        // which matches the casts in case 0.
        this(remote, response, receiver, 0);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                RequestReceiver receiver = (RequestReceiver) third;
                RemoteEndpoint remote = (RemoteEndpoint) first;
                ResponseHandler response = (ResponseHandler) second;
                return new ReceiverBinding(receiver, remote, response);
            }
            case 1: {
                DecodeRequest request = (DecodeRequest) third;
                StreamDecoder decoder = (StreamDecoder) first;
                ByteArrayInputStream stream = (ByteArrayInputStream) second;
                // The options come from request.source.value, which must be a DecodeSettings
                // or the cast fails.
                return decoder.decode(stream, ((DecodeSettings) request.source.value).options);
            }
            case 2: {
                SupertypeHolder holder = (SupertypeHolder) first;
                TypeHandle type = (TypeHandle) second;
                ClassHandle raw = (ClassHandle) third;
                TypeClassifier classifier = holder.getSupertype().getClassifier();
                // A supertype whose classifier is not a class is logged, and null is returned.
                if (!(classifier instanceof ClassClassifier)) {
                    Diagnostics.warn("Supertype not a class: ", classifier);
                    return null;
                }
                Class superType = ClassMapping.toJavaClass((ClassClassifier) classifier);
                if (superType == null) {
                    throw new ReflectionLookupException("Unsupported superclass of " + type + ": " + classifier);
                }
                Class javaClass = raw.javaClass;
                Type superJavaType;
                // A direct superclass uses its generic form. Otherwise the supertype's position in
                // getInterfaces selects the same entry of getGenericInterfaces; for example, [A,
                // B] with B gives index 1.
                if (Checks.areEqual(javaClass.getSuperclass(), superType)) {
                    superJavaType = javaClass.getGenericSuperclass();
                    // getClass() serves as a null check and throws NullPointerException if
                    // reflection returned null.
                    superJavaType.getClass();
                } else {
                    Class[] interfaces = javaClass.getInterfaces();
                    interfaces.getClass();
                    int idx = kotlin.collections.ArraysKt.indexOf(interfaces, superType);
                    if (idx < 0) {
                        throw new ReflectionLookupException("No superclass of " + type + " in Java reflection for " + classifier);
                    }
                    superJavaType = javaClass.getGenericInterfaces()[idx];
                    superJavaType.getClass();
                }
                return superJavaType;
            }
            default: {
                StatementContext context = (StatementContext) first;
                Statement statement = (Statement) second;
                ErrorHolder errors = (ErrorHolder) third;
                // The owner's state must be an EndpointState, or the cast fails.
                RemoteEndpoint remote = ((EndpointState) context.owner.state).endpoint;
                StatementCallback callback = new StatementCallback(context, statement, errors);
                return new EndpointCall(remote, callback);
            }
        }
    }
}
