/*
 * Maps the RealmTRCash model onto the Realm table class_RealmTRCash. initTable creates the table
 * with nine columns when it is absent. validateTable checks an existing table and resolves each
 * column name into a RealmTRCashColumnInfo, which the proxy constructor takes. Every getter and
 * setter then reads or writes one cell of the proxy's row by that resolved index. copyOrUpdate
 * moves an unmanaged object's values into a managed row that it finds or creates by id.
 */
package io.realm;

import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import vn.alleria.salestracking.realm_model.RealmTRCash;

/**
 * Binds RealmTRCash to a row of class_RealmTRCash.
 */
public class RealmTRCashRealmProxy extends RealmTRCash
        implements RealmObjectProxy {

    /**
     * Column indexes of class_RealmTRCash are looked up by name, not assumed from creation order,
     * so a table whose columns sit in another order still maps correctly.
     */
    static final class RealmTRCashColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long cash_trxidIndex;
        public final long loading_trx_idIndex;
        public final long created_dateIndex;
        public final long total_amountIndex;
        public final long statusIndex;
        public final long latitudeIndex;
        public final long longitudeIndex;
        public final long statusUploadIndex;

        /**
         * Each getValidColumnIndex call looks the name up in table and throws
         * RealmMigrationNeededException, naming path, when the column is absent. Construction
         * therefore either resolves all nine indexes or fails.
         */
        RealmTRCashColumnInfo(String path, Table table) {
            this.idIndex = getValidColumnIndex(path, table, "RealmTRCash", "id");
            this.cash_trxidIndex = getValidColumnIndex(path, table, "RealmTRCash", "cash_trxid");
            this.loading_trx_idIndex = getValidColumnIndex(path, table, "RealmTRCash", "loading_trx_id");
            this.created_dateIndex = getValidColumnIndex(path, table, "RealmTRCash", "created_date");
            this.total_amountIndex = getValidColumnIndex(path, table, "RealmTRCash", "total_amount");
            this.statusIndex = getValidColumnIndex(path, table, "RealmTRCash", "status");
            this.latitudeIndex = getValidColumnIndex(path, table, "RealmTRCash", "latitude");
            this.longitudeIndex = getValidColumnIndex(path, table, "RealmTRCash", "longitude");
            this.statusUploadIndex = getValidColumnIndex(path, table, "RealmTRCash", "statusUpload");
        }
    }

    private final RealmTRCashColumnInfo columnInfo;

    RealmTRCashRealmProxy(ColumnInfo columnInfo) {
        // The cast throws ClassCastException if a ColumnInfo of another model class is passed.
        this.columnInfo = (RealmTRCashColumnInfo) columnInfo;
    }

    @Override
    public String getId() {
        // checkIfValid runs before every row access in this proxy, so a call on a Realm that can
        // no longer be used fails before the row is read.
        realm.checkIfValid();
        return row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.idIndex, value);
    }

    @Override
    public String getCash_trxid() {
        realm.checkIfValid();
        return row.getString(columnInfo.cash_trxidIndex);
    }

    @Override
    public void setCash_trxid(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.cash_trxidIndex, value);
    }

    @Override
    public String getLoading_trx_id() {
        realm.checkIfValid();
        return row.getString(columnInfo.loading_trx_idIndex);
    }

    @Override
    public void setLoading_trx_id(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.loading_trx_idIndex, value);
    }

    @Override
    public String getCreated_date() {
        realm.checkIfValid();
        return row.getString(columnInfo.created_dateIndex);
    }

    @Override
    public void setCreated_date(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.created_dateIndex, value);
    }

    @Override
    public Integer getTotal_amount() {
        realm.checkIfValid();
        // This is checked first so that a cell cleared by setTotal_amount(null) comes back as null
        // instead of going through getLong.
        if (row.isNull(columnInfo.total_amountIndex)) {
            return null;
        }
        // The value is stored as a long and narrowed to int, so a value above Integer.MAX_VALUE
        // wraps; for example, 2147483648 reads back as -2147483648.
        return (int) row.getLong(columnInfo.total_amountIndex);
    }

    @Override
    public void setTotal_amount(Integer value) {
        realm.checkIfValid();
        // null clears the cell, which initTable allows by creating total_amount nullable; any
        // other value is unboxed and widened to long.
        if (value == null) {
            row.setNull(columnInfo.total_amountIndex);
        } else {
            row.setLong(columnInfo.total_amountIndex, value);
        }
    }

    @Override
    public String getStatus() {
        realm.checkIfValid();
        return row.getString(columnInfo.statusIndex);
    }

    @Override
    public void setStatus(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.statusIndex, value);
    }

    @Override
    public String getLatitude() {
        realm.checkIfValid();
        return row.getString(columnInfo.latitudeIndex);
    }

    @Override
    public void setLatitude(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.latitudeIndex, value);
    }

    @Override
    public String getLongitude() {
        realm.checkIfValid();
        return row.getString(columnInfo.longitudeIndex);
    }

    @Override
    public void setLongitude(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.longitudeIndex, value);
    }

    @Override
    public String getStatusUpload() {
        realm.checkIfValid();
        return row.getString(columnInfo.statusUploadIndex);
    }

    @Override
    public void setStatusUpload(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.statusUploadIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // getTable creates the table when it does not exist, so the columns are added only on that
        // creating call; any later call returns the existing table untouched. Columns are added in
        // this order, which gives them indexes 0 to 8.
        if (!transaction.hasTable("class_RealmTRCash")) {
            Table table = transaction.getTable("class_RealmTRCash");
            // id is the only non-nullable column; the other eight accept null.
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "cash_trxid", true);
            table.addColumn(RealmFieldType.STRING, "loading_trx_id", true);
            table.addColumn(RealmFieldType.STRING, "created_date", true);
            table.addColumn(RealmFieldType.INTEGER, "total_amount", true);
            table.addColumn(RealmFieldType.STRING, "status", true);
            table.addColumn(RealmFieldType.STRING, "latitude", true);
            table.addColumn(RealmFieldType.STRING, "longitude", true);
            table.addColumn(RealmFieldType.STRING, "statusUpload", true);
            // The search index on id speeds up equality lookups such as the one in copyOrUpdate.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmTRCash");
    }

    public static RealmTRCashColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTRCash")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmTRCash class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmTRCash");
        // Only the column count is compared here, and a count other than 9 raises
        // RealmMigrationNeededException. The names are checked afterward, while the column info is
        // built.
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        return new RealmTRCashColumnInfo(transaction.getPath(), table);
    }

    public static String getTableName() {
        return "class_RealmTRCash";
    }

    public static RealmTRCash copyOrUpdate(Realm realm, RealmTRCash object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned as is, with nothing
        // copied. An unmanaged object has realm null and falls through to the copy.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmTRCash realmObject = null;
        // With update, an existing row with the same id is reused; for example, if id "C1" is
        // already stored, that row's fields are overwritten. Without update, or when no row
        // matches, createObject makes a new row keyed by the id.
        if (update) {
            realmObject = realm.where(RealmTRCash.class).equalTo("id", object.getId()).findFirst();
        }
        if (realmObject == null) {
            realmObject = realm.createObject(RealmTRCash.class, object.getId());
        }
        // The eight non-key fields are copied through the managed object's setters, and each of
        // them writes to the database, so this must run inside a write transaction. id is not set
        // here because the row was created or found with it.
        realmObject.setCash_trxid(object.getCash_trxid());
        realmObject.setLoading_trx_id(object.getLoading_trx_id());
        realmObject.setCreated_date(object.getCreated_date());
        realmObject.setTotal_amount(object.getTotal_amount());
        realmObject.setStatus(object.getStatus());
        realmObject.setLatitude(object.getLatitude());
        realmObject.setLongitude(object.getLongitude());
        realmObject.setStatusUpload(object.getStatusUpload());
        return realmObject;
    }
}
