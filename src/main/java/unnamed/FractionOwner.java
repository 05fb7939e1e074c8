/* Receives an animated value together with the fraction it was registered with. */
package unnamed;

public interface FractionOwner {
    void onFraction(float value, float fraction);
}
