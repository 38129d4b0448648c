/*
 * Maps the RealmTRCheckInOut model onto the Realm table class_RealmTRCheckInOut, which has
 * thirteen columns: twelve hold strings, and is_extracallplan holds a nullable integer. initTable
 * creates the table with a primary key on id and search indexes on id and outlateCode.
 * validateTable accepts an existing table only with exactly thirteen columns and turns the column
 * names into a RealmTRCheckInOutColumnInfo. The proxy constructor takes that column info, and each
 * accessor reads or writes one cell of the proxy's row through it. copyOrUpdate moves an unmanaged
 * object's values into a managed row found or created by id.
 */
package io.realm;

import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;

/**
 * Binds RealmTRCheckInOut to a row of class_RealmTRCheckInOut.
 */
public class RealmTRCheckInOutRealmProxy extends RealmTRCheckInOut
        implements RealmObjectProxy {

    /**
     * Indexes of the thirteen columns are resolved by name against the actual table, so the
     * accessors do not depend on the order in which initTable added the columns.
     */
    static final class RealmTRCheckInOutColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long loadTrxIdIndex;
        public final long outlateCodeIndex;
        public final long crateDateTimeIndex;
        public final long flagIndex;
        public final long imgIndex;
        public final long noteIndex;
        public final long latituteIndex;
        public final long longitudeIndex;
        public final long radiusIndex;
        public final long distanceIndex;
        public final long statusUploadIndex;
        public final long is_extracallplanIndex;

        /**
         * If any of the thirteen names is missing from table, getValidColumnIndex throws
         * RealmMigrationNeededException carrying path. A column info that is successfully built
         * therefore holds every index.
         */
        RealmTRCheckInOutColumnInfo(String path, Table table) {
            this.idIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "id");
            this.loadTrxIdIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "loadTrxId");
            this.outlateCodeIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "outlateCode");
            this.crateDateTimeIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "crateDateTime");
            this.flagIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "flag");
            this.imgIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "img");
            this.noteIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "note");
            this.latituteIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "latitute");
            this.longitudeIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "longitude");
            this.radiusIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "radius");
            this.distanceIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "distance");
            this.statusUploadIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "statusUpload");
            this.is_extracallplanIndex = getValidColumnIndex(path, table, "RealmTRCheckInOut", "is_extracallplan");
        }
    }

    /**
     * The index lookup shared by all accessors; it is assigned once, in the constructor.
     */
    private final RealmTRCheckInOutColumnInfo columnInfo;

    RealmTRCheckInOutRealmProxy(ColumnInfo columnInfo) {
        // The generic ColumnInfo is cast here, so passing the column info of a different model
        // class fails at this point with ClassCastException rather than later at a wrong column.
        this.columnInfo = (RealmTRCheckInOutColumnInfo) columnInfo;
    }

    @Override
    public String getId() {
        // Every accessor first calls checkIfValid on the owning Realm, so no cell is touched
        // through a Realm that can no longer be used.
        realm.checkIfValid();
        return row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        realm.checkIfValid();
        // Writes the primary key column, which initTable created as the only non-nullable column.
        row.setString(columnInfo.idIndex, value);
    }

    @Override
    public String getLoadTrxId() {
        realm.checkIfValid();
        return row.getString(columnInfo.loadTrxIdIndex);
    }

    @Override
    public void setLoadTrxId(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.loadTrxIdIndex, value);
    }

    @Override
    public String getOutlateCode() {
        realm.checkIfValid();
        return row.getString(columnInfo.outlateCodeIndex);
    }

    @Override
    public void setOutlateCode(String value) {
        realm.checkIfValid();
        // outlateCode is one of the two indexed columns, so equality queries on it can use the
        // search index.
        row.setString(columnInfo.outlateCodeIndex, value);
    }

    @Override
    public String getCrateDateTime() {
        realm.checkIfValid();
        return row.getString(columnInfo.crateDateTimeIndex);
    }

    @Override
    public void setCrateDateTime(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.crateDateTimeIndex, value);
    }

    @Override
    public String getFlag() {
        realm.checkIfValid();
        return row.getString(columnInfo.flagIndex);
    }

    @Override
    public void setFlag(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.flagIndex, value);
    }

    @Override
    public String getImg() {
        realm.checkIfValid();
        return row.getString(columnInfo.imgIndex);
    }

    @Override
    public void setImg(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.imgIndex, value);
    }

    @Override
    public String getNote() {
        realm.checkIfValid();
        return row.getString(columnInfo.noteIndex);
    }

    @Override
    public void setNote(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.noteIndex, value);
    }

    @Override
    public String getLatitute() {
        realm.checkIfValid();
        return row.getString(columnInfo.latituteIndex);
    }

    @Override
    public void setLatitute(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.latituteIndex, value);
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
    public String getRadius() {
        realm.checkIfValid();
        // radius, distance and both coordinates are text columns; this proxy does no numeric
        // conversion on them.
        return row.getString(columnInfo.radiusIndex);
    }

    @Override
    public void setRadius(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.radiusIndex, value);
    }

    @Override
    public String getDistance() {
        realm.checkIfValid();
        return row.getString(columnInfo.distanceIndex);
    }

    @Override
    public void setDistance(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.distanceIndex, value);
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

    @Override
    public Integer getIs_extracallplan() {
        realm.checkIfValid();
        // A cleared cell is reported as null, and the stored long is read only when the cell holds
        // a value.
        if (row.isNull(columnInfo.is_extracallplanIndex)) {
            return null;
        }
        // The long is cast to int, so values outside the int range wrap; for example, 4294967297
        // reads back as 1.
        return (int) row.getLong(columnInfo.is_extracallplanIndex);
    }

    @Override
    public void setIs_extracallplan(Integer value) {
        realm.checkIfValid();
        // null is stored as a cleared cell, which is allowed because the column was added as
        // nullable. For example, setIs_extracallplan(1) stores 1L, and getIs_extracallplan() then
        // returns 1.
        if (value == null) {
            row.setNull(columnInfo.is_extracallplanIndex);
        } else {
            row.setLong(columnInfo.is_extracallplanIndex, value);
        }
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // This is tested first because getTable itself creates a missing table. The columns are
        // added only on that creating call, and any later call returns the table as it stands.
        if (!transaction.hasTable("class_RealmTRCheckInOut")) {
            Table table = transaction.getTable("class_RealmTRCheckInOut");
            // The order of column creation fixes the indexes from 0 to 12, with id at 0 and
            // is_extracallplan at 12.
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "loadTrxId", true);
            table.addColumn(RealmFieldType.STRING, "outlateCode", true);
            table.addColumn(RealmFieldType.STRING, "crateDateTime", true);
            table.addColumn(RealmFieldType.STRING, "flag", true);
            table.addColumn(RealmFieldType.STRING, "img", true);
            table.addColumn(RealmFieldType.STRING, "note", true);
            table.addColumn(RealmFieldType.STRING, "latitute", true);
            table.addColumn(RealmFieldType.STRING, "longitude", true);
            table.addColumn(RealmFieldType.STRING, "radius", true);
            table.addColumn(RealmFieldType.STRING, "distance", true);
            table.addColumn(RealmFieldType.STRING, "statusUpload", true);
            // This is the only integer column; it is nullable, which matches the null handling in
            // its accessors.
            table.addColumn(RealmFieldType.INTEGER, "is_extracallplan", true);
            // Two search indexes are created: one on id, which is then made the primary key and is
            // queried by copyOrUpdate, and one on outlateCode.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.addSearchIndex(table.getColumnIndex("outlateCode"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmTRCheckInOut");
    }

    public static RealmTRCheckInOutColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTRCheckInOut")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmTRCheckInOut class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmTRCheckInOut");
        // Thirteen is the number of columns initTable adds. A table with any other count, for
        // example 12, is refused with RealmMigrationNeededException before any name is looked up.
        if (table.getColumnCount() != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        // The name lookup happens here, and a missing name throws from the column info
        // constructor.
        return new RealmTRCheckInOutColumnInfo(transaction.getPath(), table);
    }

    public static String getTableName() {
        return "class_RealmTRCheckInOut";
    }

    public static RealmTRCheckInOut copyOrUpdate(Realm realm, RealmTRCheckInOut object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already owned by a Realm with the same file path is returned unchanged; in
        // that case nothing is copied and update has no effect.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmTRCheckInOut realmObject = null;
        // update chooses between overwriting and inserting. With update, a stored row whose id
        // equals the object's id receives the values below; otherwise createObject makes a new row
        // keyed by that id.
        if (update) {
            realmObject = realm.where(RealmTRCheckInOut.class).equalTo("id", object.getId()).findFirst();
        }
        if (realmObject == null) {
            realmObject = realm.createObject(RealmTRCheckInOut.class, object.getId());
        }
        // Twelve setters copy every column except id, which the found or created row already
        // holds. Each setter writes to the database, so the caller must be inside a write
        // transaction. The returned object is the managed one, not the argument.
        realmObject.setLoadTrxId(object.getLoadTrxId());
        realmObject.setOutlateCode(object.getOutlateCode());
        realmObject.setCrateDateTime(object.getCrateDateTime());
        realmObject.setFlag(object.getFlag());
        realmObject.setImg(object.getImg());
        realmObject.setNote(object.getNote());
        realmObject.setLatitute(object.getLatitute());
        realmObject.setLongitude(object.getLongitude());
        realmObject.setRadius(object.getRadius());
        realmObject.setDistance(object.getDistance());
        realmObject.setStatusUpload(object.getStatusUpload());
        realmObject.setIs_extracallplan(object.getIs_extracallplan());
        return realmObject;
    }
}
