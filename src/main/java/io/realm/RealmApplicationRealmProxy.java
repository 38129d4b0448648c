/*
 * Maps RealmApplication's id, version and flag onto the three columns of class_RealmApplication. A
 * nested ColumnInfo resolves their indices once per validated table. The accessors read and write
 * the inherited row through those indices, while DefaultRealmModuleMediator reaches the static
 * table and copy methods. This table has no primary key.
 */
package io.realm;

import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import vn.alleria.salestracking.realm_model.RealmApplication;

/**
 * Binds RealmApplication to a row of class_RealmApplication.
 */
public class RealmApplicationRealmProxy extends RealmApplication
        implements RealmObjectProxy {

    /**
     * Holds the column index of each field, found by name in the table validateTable checked, so
     * the accessors never look columns up by name.
     */
    static final class RealmApplicationColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long versionIndex;
        public final long flagIndex;

        RealmApplicationColumnInfo(String path, Table table) {
            this.idIndex = getValidColumnIndex(path, table, "RealmApplication", "id");
            this.versionIndex = getValidColumnIndex(path, table, "RealmApplication", "version");
            this.flagIndex = getValidColumnIndex(path, table, "RealmApplication", "flag");
        }
    }

    private final RealmApplicationColumnInfo columnInfo;

    RealmApplicationRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmApplicationColumnInfo) columnInfo;
    }

    /**
     * The INTEGER column holds a long and the cast keeps only its low 32 bits, so a stored
     * 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    public int getId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.idIndex, value);
    }

    @Override
    public String getVersion() {
        realm.checkIfValid();
        return row.getString(columnInfo.versionIndex);
    }

    @Override
    public void setVersion(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.versionIndex, value);
    }

    /**
     * The boolean is kept in an INTEGER column as 1 or 0, and any nonzero value reads as true, so
     * a stored 2 also gives true.
     */
    @Override
    public boolean isFlag() {
        realm.checkIfValid();
        return row.getLong(columnInfo.flagIndex) != 0;
    }

    @Override
    public void setFlag(boolean value) {
        realm.checkIfValid();
        row.setLong(columnInfo.flagIndex, value ? 1 : 0);
    }

    /**
     * In a new file, this creates the table with id and flag not nullable and version nullable; an
     * existing table is returned untouched.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmApplication")) {
            Table table = transaction.getTable("class_RealmApplication");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "version", true);
            table.addColumn(RealmFieldType.INTEGER, "flag", false);
            return table;
        }
        return transaction.getTable("class_RealmApplication");
    }

    public static RealmApplicationColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmApplication")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmApplication class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmApplication");
        // Only the column count is compared here; the names are resolved afterwards by the
        // ColumnInfo constructor.
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        return new RealmApplicationColumnInfo(transaction.getPath(), table);
    }

    public static String getTableName() {
        return "class_RealmApplication";
    }

    public static RealmApplication copyOrUpdate(Realm realm, RealmApplication object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same file path is returned as it is;
        // unmanaged objects, whose realm is null, and objects from another file are copied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // With no primary key to match on, each copy appends a new row whatever update is set to.
        RealmApplication realmObject = realm.createObject(RealmApplication.class);
        realmObject.setId(object.getId());
        realmObject.setVersion(object.getVersion());
        realmObject.setFlag(object.isFlag());
        return realmObject;
    }
}
