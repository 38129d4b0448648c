// Stand-in for Realm Java 0.8x: io.realm.annotations.Index (read by the app's proxies, not at run time).
package io.realm.annotations;

public @interface Index {
}
