/*
 * Holds the standard Base64 alphabet as 64 UTF-8 bytes: index 0–63 maps to A–Z, a–z, 0–9, '+' and
 * '/'.
 */
package unnamed;

public abstract class Base64Alphabet {
   public static final byte[] ALPHABET;

   static {
      ALPHABET = ByteSequences.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
      // The URL-safe alphabet is encoded but not kept.
      ByteSequences.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
