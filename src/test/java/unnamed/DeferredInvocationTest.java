/*
 * Drives DeferredInvocation through several of its forms. Without a kind, it binds receiver,
 * remote and response into a ReceiverBinding. Kind 1 decodes an image stream with a request's
 * options, kind 3 builds an EndpointCall from a statement context, and kind 2 looks up a generic
 * supertype of Sub for a classifier.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.ParameterizedType;
import java.util.function.Supplier;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredInvocationTest {
    static class Base<T> {}
    /**
     * Sub fixes Base's type argument to String and Supplier's to Integer, and resolvesSupertypes
     * reads these back; Runnable is implemented but not parameterized.
     */
    static class Sub extends Base<String> implements Runnable, Supplier<Integer> {
        public void run() {}
        public Integer get() { return 0; }
    }

    static Object supertype(TypeClassifier classifier) {
        // The supertype holder and the type handle both resolve to the same classifier, and kind 2
        // then answers for Sub's class handle.
        TypeHandle type = () -> classifier;
        return new DeferredInvocation((SupertypeHolder) () -> type, type, new ClassHandle(Sub.class), 2).invoke();
    }

    @Test
    public void bindsDecodesAndCalls() throws Exception {
        RequestReceiver receiver = new RequestReceiver() {};
        RemoteEndpoint remote = new RemoteEndpoint() {};
        ResponseHandler response = new ResponseHandler() {};
        assertEquals(new ReceiverBinding(receiver, remote, response),
                new DeferredInvocation(receiver, remote, response).invoke());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        BitmapFactory.Options options = new BitmapFactory.Options();
        DecodeRequest request = new DecodeRequest();
        request.source.value = new DecodeSettings(options);
        Bitmap bitmap = (Bitmap) new DeferredInvocation(new StreamDecoder(), new ByteArrayInputStream(png.toByteArray()), request, 1).invoke();
        assertEquals(3, bitmap.getWidth());
        // The decode fills the caller's BitmapFactory.Options, so the image height of 2 shows up
        // there as well as in the bitmap.
        assertEquals(2, options.outHeight);

        StatementContext context = new StatementContext();
        context.owner.state = new EndpointState(remote);
        Statement statement = new Statement() {};
        // Kind 3 takes the remote from the context owner's endpoint state and wraps the context
        // and statement in the callback.
        EndpointCall call = (EndpointCall) new DeferredInvocation(context, statement, null, 3).invoke();
        assertEquals(new EndpointCall(remote, new StatementCallback(context, statement, null)), call);
    }

    @Test
    public void resolvesSupertypes() {
        ParameterizedType base = (ParameterizedType) supertype(new ClassClassifier(Base.class.getName()));
        assertEquals(String.class, base.getActualTypeArguments()[0]);
        ParameterizedType supplier = (ParameterizedType) supertype(new ClassClassifier(Supplier.class.getName()));
        assertEquals(Integer.class, supplier.getActualTypeArguments()[0]);
        // A classifier that is not a ClassClassifier gives null rather than throwing.
        assertNull(supertype(new TypeClassifier() {}));
        // An unknown class name and an interface that Sub does not implement both fail with
        // ReflectionLookupException.
        for (String name : new String[]{"no.Such", Comparable.class.getName()}) {
            assertThrows(ReflectionLookupException.class, () -> supertype(new ClassClassifier(name)));
        }
    }
}
