/* Stand-in for Expo's records Record: the marker interface of records passed from JavaScript. */
package expo.modules.kotlin.records;

public interface Record {
}
