/*
 * Forwards each ValueAnimator frame to a FractionOwner, passing the current animated value and the
 * fixed fraction given at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FractionOwner owner;
    public final float fraction;

    public AnimationUpdateListener(FractionOwner owner, float fraction) {
        this.owner = owner;
        this.fraction = fraction;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Assumes the animator produces Float values; any other type throws ClassCastException.
        float animatedValue = (Float) animation.getAnimatedValue();
        owner.onFraction(animatedValue, fraction);
    }
}
