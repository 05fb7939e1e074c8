/*
 * Builds a Typeface from one font family object by invoking Typeface's non-public
 * createFromFamiliesWithDefault through reflection. createMethod looks the method up with an exact
 * array parameter type, and createTypeface calls it statically with a one-element array.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FamilyTypefaceLoader extends TypefaceLoader {

    public FamilyTypefaceLoader() {
    }

    @Override
    public final Typeface createTypeface(Object family) {
        Typeface typeface = null;
        try {
            Object fontArray = Array.newInstance(typeClass, 1);
            Array.set(fontArray, 0, family);
            // Passes the family array, the fallback name sans-serif, and -1 for both int
            // parameters.
            typeface = (Typeface) factoryMethod.invoke(null,
                    new Object[]{fontArray, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are reported, and null is returned.
            Reporter.report(e);
        }
        return typeface;
    }

    @Override
    public final Method createMethod(Class familyClass) throws NoSuchMethodException {
        // A throwaway one-element array supplies the exact array class that getDeclaredMethod
        // needs.
        Class arrayClass = Array.newInstance(familyClass, 1).getClass();
        Method result = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                new Class[]{arrayClass, String.class, int.class, int.class});
        // The method is not public, so access checks are lifted before any invoke.
        result.setAccessible(true);
        return result;
    }
}
