/*
 * Maps RealmPhotoCheckStock onto class_RealmPhotoCheckStock, with the string id as indexed primary
 * key, outlateCode, crateDateTime and img as nullable strings, and statusUpload as a nullable
 * integer. ColumnInfo resolves the five column indices once per validated table, and the accessors
 * use them on the inherited row. copyOrUpdate finds or creates the row by id before copying the
 * other four fields.
 */
package io.realm;

import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import vn.alleria.salestracking.realm_model.RealmPhotoCheckStock;

/**
 * Binds RealmPhotoCheckStock to a row of class_RealmPhotoCheckStock.
 */
public class RealmPhotoCheckStockRealmProxy extends RealmPhotoCheckStock
        implements RealmObjectProxy {

    /**
     * Caches the five column indices by field name for the accessors below.
     */
    static final class RealmPhotoCheckStockColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long outlateCodeIndex;
        public final long crateDateTimeIndex;
        public final long imgIndex;
        public final long statusUploadIndex;

        RealmPhotoCheckStockColumnInfo(String path, Table table) {
            this.idIndex = getValidColumnIndex(path, table, "RealmPhotoCheckStock", "id");
            this.outlateCodeIndex = getValidColumnIndex(path, table, "RealmPhotoCheckStock", "outlateCode");
            this.crateDateTimeIndex = getValidColumnIndex(path, table, "RealmPhotoCheckStock", "crateDateTime");
            this.imgIndex = getValidColumnIndex(path, table, "RealmPhotoCheckStock", "img");
            this.statusUploadIndex = getValidColumnIndex(path, table, "RealmPhotoCheckStock", "statusUpload");
        }
    }

    private final RealmPhotoCheckStockColumnInfo columnInfo;

    RealmPhotoCheckStockRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmPhotoCheckStockColumnInfo) columnInfo;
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
    public String getOutlateCode() {
        realm.checkIfValid();
        return row.getString(columnInfo.outlateCodeIndex);
    }

    @Override
    public void setOutlateCode(String value) {
        realm.checkIfValid();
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

    /**
     * img is stored as a plain nullable string column, with no conversion on read or write.
     */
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

    /**
     * statusUpload is nullable, so the null check comes first and a stored null is reported as
     * null rather than 0; other values are cast from long to int.
     */
    @Override
    public Integer getStatusUpload() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.statusUploadIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.statusUploadIndex);
    }

    /**
     * A null writes a real null; a number is unboxed and stored as a long, for example 2 as 2L.
     */
    @Override
    public void setStatusUpload(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.statusUploadIndex);
        } else {
            row.setLong(columnInfo.statusUploadIndex, value);
        }
    }

    /**
     * Only id is non-nullable; it gets a search index and becomes the primary key, while an
     * existing table is returned as found.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmPhotoCheckStock")) {
            Table table = transaction.getTable("class_RealmPhotoCheckStock");
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "outlateCode", true);
            table.addColumn(RealmFieldType.STRING, "crateDateTime", true);
            table.addColumn(RealmFieldType.STRING, "img", true);
            table.addColumn(RealmFieldType.INTEGER, "statusUpload", true);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmPhotoCheckStock");
    }

    public static RealmPhotoCheckStockColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmPhotoCheckStock")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmPhotoCheckStock class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmPhotoCheckStock");
        // The count of 5 matches the five columns that initTable adds, and any other count raises
        // RealmMigrationNeededException.
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        return new RealmPhotoCheckStockColumnInfo(transaction.getPath(), table);
    }

    public static String getTableName() {
        return "class_RealmPhotoCheckStock";
    }

    public static RealmPhotoCheckStock copyOrUpdate(Realm realm, RealmPhotoCheckStock object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same file path is returned unchanged;
        // unmanaged objects and objects from another file go on to be copied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmPhotoCheckStock realmObject = null;
        // With update, a row already keyed by this id is reused and its four other fields are
        // overwritten, so two copies with id p1 and update true leave one row. Otherwise a new row
        // is created with the id as its key.
        if (update) {
            realmObject = realm.where(RealmPhotoCheckStock.class).equalTo("id", object.getId()).findFirst();
        }
        if (realmObject == null) {
            realmObject = realm.createObject(RealmPhotoCheckStock.class, object.getId());
        }
        realmObject.setOutlateCode(object.getOutlateCode());
        realmObject.setCrateDateTime(object.getCrateDateTime());
        realmObject.setImg(object.getImg());
        // The Integer is passed as it is, so a null statusUpload stays null in the row.
        realmObject.setStatusUpload(object.getStatusUpload());
        return realmObject;
    }
}
