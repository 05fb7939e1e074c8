/*
 * A decode request; its source holds the settings to decode with.
 */
package unnamed;

public final class DecodeRequest {
    public final Source source = new Source();

    public static final class Source {
        public Object value;
    }
}
