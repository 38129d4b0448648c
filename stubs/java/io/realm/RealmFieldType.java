// Stand-in for Realm Java 0.8x: io.realm.RealmFieldType, the cell types the app's tables use.
package io.realm;

public enum RealmFieldType {
    INTEGER, STRING
}
