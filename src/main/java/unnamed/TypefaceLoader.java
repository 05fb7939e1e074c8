/*
 * Makes Typefaces from Android's hidden font family class through a factory method a subclass
 * looks up; when the class or method is missing the failure is reported and both stay null.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

public abstract class TypefaceLoader {
    public final Class typeClass;
    public final Method factoryMethod;

    protected TypefaceLoader() {
        Class type = null;
        Method method = null;
        try {
            type = Class.forName("android.graphics.FontFamily");
            method = createMethod(type);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Reporter.report(e);
        }
        typeClass = type;
        factoryMethod = method;
    }

    public abstract Typeface createTypeface(Object fontBuffers);

    public abstract Method createMethod(Class fontBufferClass) throws NoSuchMethodException;
}
