/*
 * Maps RealmHeaderMaterialLoading onto class_RealmHeaderMaterialLoading, with the string id as
 * indexed primary key, trx_id and trx_date as nullable strings, and isUsed and isCash as nullable
 * integers. ColumnInfo resolves the five column indices once per validated table, and the
 * accessors read and write the inherited row through them. copyOrUpdate finds or creates the row
 * by id before copying the other four fields.
 */
package io.realm;

import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;

/**
 * Binds RealmHeaderMaterialLoading to a row of class_RealmHeaderMaterialLoading.
 */
public class RealmHeaderMaterialLoadingRealmProxy extends RealmHeaderMaterialLoading
        implements RealmObjectProxy {

    /**
     * Resolves each of the five field names to a column index once, for use by every accessor.
     */
    static final class RealmHeaderMaterialLoadingColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long trx_idIndex;
        public final long trx_dateIndex;
        public final long isUsedIndex;
        public final long isCashIndex;

        RealmHeaderMaterialLoadingColumnInfo(String path, Table table) {
            this.idIndex = getValidColumnIndex(path, table, "RealmHeaderMaterialLoading", "id");
            this.trx_idIndex = getValidColumnIndex(path, table, "RealmHeaderMaterialLoading", "trx_id");
            this.trx_dateIndex = getValidColumnIndex(path, table, "RealmHeaderMaterialLoading", "trx_date");
            this.isUsedIndex = getValidColumnIndex(path, table, "RealmHeaderMaterialLoading", "isUsed");
            this.isCashIndex = getValidColumnIndex(path, table, "RealmHeaderMaterialLoading", "isCash");
        }
    }

    private final RealmHeaderMaterialLoadingColumnInfo columnInfo;

    RealmHeaderMaterialLoadingRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmHeaderMaterialLoadingColumnInfo) columnInfo;
    }

    @Override
    public String getId() {
        realm.checkIfValid();
        return row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.idIndex, value);
    }

    @Override
    public String getTrx_id() {
        realm.checkIfValid();
        return row.getString(columnInfo.trx_idIndex);
    }

    @Override
    public void setTrx_id(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.trx_idIndex, value);
    }

    @Override
    public String getTrx_date() {
        realm.checkIfValid();
        return row.getString(columnInfo.trx_dateIndex);
    }

    @Override
    public void setTrx_date(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.trx_dateIndex, value);
    }

    /**
     * isUsed is a nullable INTEGER, so a stored null is checked first and returned as null, kept
     * apart from a stored 0. A value that is not null is cut to int by the cast.
     */
    @Override
    public Integer getIsUsed() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.isUsedIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.isUsedIndex);
    }

    /**
     * A null Integer writes a real null into the column; any other value is unboxed and widened to
     * long, so 1 is stored as 1L.
     */
    @Override
    public void setIsUsed(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.isUsedIndex);
        } else {
            row.setLong(columnInfo.isUsedIndex, value);
        }
    }

    /**
     * Same null handling as isUsed: a null and a 0 read back as different values.
     */
    @Override
    public Integer getIsCash() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.isCashIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.isCashIndex);
    }

    @Override
    public void setIsCash(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.isCashIndex);
        } else {
            row.setLong(columnInfo.isCashIndex, value);
        }
    }

    /**
     * A new table gets id as its non-nullable, indexed primary key and the other four columns as
     * nullable; an existing table is returned without checks.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmHeaderMaterialLoading")) {
            Table table = transaction.getTable("class_RealmHeaderMaterialLoading");
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "trx_id", true);
            table.addColumn(RealmFieldType.STRING, "trx_date", true);
            table.addColumn(RealmFieldType.INTEGER, "isUsed", true);
            table.addColumn(RealmFieldType.INTEGER, "isCash", true);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmHeaderMaterialLoading");
    }

    public static RealmHeaderMaterialLoadingColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmHeaderMaterialLoading")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmHeaderMaterialLoading class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmHeaderMaterialLoading");
        // Five columns are expected, matching the five that initTable adds.
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        return new RealmHeaderMaterialLoadingColumnInfo(transaction.getPath(), table);
    }

    public static String getTableName() {
        return "class_RealmHeaderMaterialLoading";
    }

    public static RealmHeaderMaterialLoading copyOrUpdate(Realm realm, RealmHeaderMaterialLoading object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same file path is returned unchanged;
        // unmanaged objects and objects from another file go on to be copied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmHeaderMaterialLoading realmObject = null;
        // With update, an existing row with this id is reused and its four other fields are
        // overwritten by the copy. Without update, or when no row has this id, a new row is
        // created with the id as its key.
        if (update) {
            realmObject = realm.where(RealmHeaderMaterialLoading.class).equalTo("id", object.getId()).findFirst();
        }
        if (realmObject == null) {
            realmObject = realm.createObject(RealmHeaderMaterialLoading.class, object.getId());
        }
        realmObject.setTrx_id(object.getTrx_id());
        realmObject.setTrx_date(object.getTrx_date());
        // The Integer values pass through as objects, so a null isUsed or isCash in the source
        // stays null in the row instead of becoming 0.
        realmObject.setIsUsed(object.getIsUsed());
        realmObject.setIsCash(object.getIsCash());
        return realmObject;
    }
}
