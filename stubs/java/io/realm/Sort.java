// Stand-in for Realm Java 0.8x: io.realm.Sort.
package io.realm;

public enum Sort {
    ASCENDING
}
