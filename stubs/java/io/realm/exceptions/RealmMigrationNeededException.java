// Stand-in for Realm Java 0.8x: io.realm.exceptions.RealmMigrationNeededException.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    /**
     * The path is joined into the message here; Realm's exception keeps it apart, readable by
     * getPath.
     */
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(canonicalRealmPath + ": " + detailMessage);
    }
}
