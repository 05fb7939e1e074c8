/*
 * Keys of the codec format tables, from the fullest set of video types to the generic ones.
 */
package unnamed;

public enum FormatKey {
    FULL, STANDARD, STANDARD_WITH_VPX, BASIC, GENERIC, OTHER
}
