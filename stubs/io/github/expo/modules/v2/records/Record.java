/* Stand-in for Expo modules v2 Record: the marker interface of records with a codec. */
package io.github.expo.modules.v2.records;

public interface Record {
}
