/* Output encodings of a digest, with the names JavaScript uses for them. */
package unnamed;

public enum DigestEncoding {
    HEX("hex"),
    BASE64("base64");

    public final String value;

    DigestEncoding(String value) {
        this.value = value;
    }
}
