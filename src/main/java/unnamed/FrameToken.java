/*
 * One model load: the id taken from FilamentView.sequenceCounter and the nanoTime it started at.
 */
package unnamed;

public final class FrameToken {
    public final int id;
    public final long nanos;

    public FrameToken(int id, long nanos) {
        this.id = id;
        this.nanos = nanos;
    }
}
