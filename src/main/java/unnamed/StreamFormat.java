/*
 * The format a camera stream is delivered in.
 */
package unnamed;

public enum StreamFormat {
    DEFAULT
}
