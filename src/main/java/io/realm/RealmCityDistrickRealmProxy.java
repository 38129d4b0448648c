/*
 * Maps RealmCityDistrick's three string fields onto class_RealmCityDistrick, where cityId is the
 * indexed primary key. ColumnInfo resolves the column indices once, and the accessors use them on
 * the inherited row. copyOrUpdate uses cityId to decide between reusing an existing row and
 * creating a new one.
 */
package io.realm;

import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import vn.alleria.salestracking.realm_model.RealmCityDistrick;

/**
 * Binds RealmCityDistrick to a row of class_RealmCityDistrick.
 */
public class RealmCityDistrickRealmProxy extends RealmCityDistrick
        implements RealmObjectProxy {

    static final class RealmCityDistrickColumnInfo extends ColumnInfo {

        public final long cityIdIndex;
        public final long cityNameIndex;
        public final long provIdIndex;

        RealmCityDistrickColumnInfo(String path, Table table) {
            this.cityIdIndex = getValidColumnIndex(path, table, "RealmCityDistrick", "cityId");
            this.cityNameIndex = getValidColumnIndex(path, table, "RealmCityDistrick", "cityName");
            this.provIdIndex = getValidColumnIndex(path, table, "RealmCityDistrick", "provId");
        }
    }

    private final RealmCityDistrickColumnInfo columnInfo;

    RealmCityDistrickRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmCityDistrickColumnInfo) columnInfo;
    }

    /**
     * Strings go straight to and from the row with no conversion. cityId was created not nullable,
     * while cityName and provId accept null.
     */
    @Override
    public String getCityId() {
        realm.checkIfValid();
        return row.getString(columnInfo.cityIdIndex);
    }

    @Override
    public void setCityId(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.cityIdIndex, value);
    }

    @Override
    public String getCityName() {
        realm.checkIfValid();
        return row.getString(columnInfo.cityNameIndex);
    }

    @Override
    public void setCityName(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.cityNameIndex, value);
    }

    @Override
    public String getProvId() {
        realm.checkIfValid();
        return row.getString(columnInfo.provIdIndex);
    }

    @Override
    public void setProvId(String value) {
        realm.checkIfValid();
        row.setString(columnInfo.provIdIndex, value);
    }

    /**
     * cityId gets a search index and becomes the primary key. The index serves equality queries on
     * cityId such as the one in copyOrUpdate, and an existing table is returned as found.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmCityDistrick")) {
            Table table = transaction.getTable("class_RealmCityDistrick");
            table.addColumn(RealmFieldType.STRING, "cityId", false);
            table.addColumn(RealmFieldType.STRING, "cityName", true);
            table.addColumn(RealmFieldType.STRING, "provId", true);
            table.addSearchIndex(table.getColumnIndex("cityId"));
            table.setPrimaryKey("cityId");
            return table;
        }
        return transaction.getTable("class_RealmCityDistrick");
    }

    public static RealmCityDistrickColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmCityDistrick")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmCityDistrick class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmCityDistrick");
        // Expects exactly the three columns that initTable creates, so a table with an extra or
        // missing column fails here, before any index is resolved.
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        return new RealmCityDistrickColumnInfo(transaction.getPath(), table);
    }

    public static String getTableName() {
        return "class_RealmCityDistrick";
    }

    public static RealmCityDistrick copyOrUpdate(Realm realm, RealmCityDistrick object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same file path is returned as it is, with
        // no copy made.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmCityDistrick realmObject = null;
        // With update, a row with the same cityId is looked up first. For example, copying a city
        // with cityId 01 twice with update true leaves one row, whose cityName and provId come
        // from the second copy.
        if (update) {
            realmObject = realm.where(RealmCityDistrick.class).equalTo("cityId", object.getCityId()).findFirst();
        }
        if (realmObject == null) {
            // When no row was found, or update is false, a new row is created with cityId as its
            // key, so the key is not set again below and only cityName and provId are copied.
            realmObject = realm.createObject(RealmCityDistrick.class, object.getCityId());
        }
        realmObject.setCityName(object.getCityName());
        realmObject.setProvId(object.getProvId());
        return realmObject;
    }
}
