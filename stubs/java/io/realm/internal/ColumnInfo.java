// Stand-in for Realm Java 0.8x: io.realm.internal.ColumnInfo, the column indexes a proxy reads by.
package io.realm.internal;

import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;

public abstract class ColumnInfo {

    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        long index = table.getColumnIndex(columnName);
        if (index == -1) {
            throw new RealmMigrationNeededException(realmPath, "Field '" + columnName + "' not found for type " + className);
        }
        return index;
    }

    // Queries find columns by name in the table, so the map is not kept.
    protected final void setIndicesMap(Map<String, Long> indicesMap) {
    }
}
