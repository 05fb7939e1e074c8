/*
 * Robolectric tests that the typeface loader resolves its factory method by name and builds a
 * typeface, and that the update listener forwards a value and a fraction to its callback.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.graphics.FontFamily;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypefaceAndAnimationTest {
    @Test
    public void familyLoaderBuildsTypefaceThroughHiddenFactory() {
        FamilyTypefaceLoader loader = new FamilyTypefaceLoader();
        assertEquals("createFromFamiliesWithDefault", loader.factoryMethod.getName());
        assertNotNull(loader.createTypeface(new FontFamily()));
    }

    @Test
    public void updateListenerForwardsValueAndFraction() {
        // The listener results go in an array because the lambda can capture only effectively
        // final locals.
        float[] got = new float[2];
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 10f);
        animator.addUpdateListener(new AnimationUpdateListener((value, fraction) -> {
            got[0] = value;
            got[1] = fraction;
        }, 0.25f));
        // Halfway from 0 to 10 gives the value 5, and the expected fraction is 0.25 rather than
        // the animator's own 0.5.
        animator.setCurrentFraction(0.5f);
        assertArrayEquals(new float[]{5f, 0.25f}, got, 0f);
    }
}
