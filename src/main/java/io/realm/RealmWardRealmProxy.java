/*
 * Binds the three string fields of RealmWard to columns of the class_RealmWard table, so every
 * getter and setter reads or writes the current row instead of Java fields. initTable creates that
 * table with wardId as a non-null, indexed primary key. validateTable checks an existing file
 * against the same layout and returns the column indices that the proxy constructor needs. The
 * static helpers build managed objects from a JSONObject, a streaming JsonReader or a standalone
 * object, looking wardId up first when updating, while createDetachedCopy goes the other way into
 * a plain RealmWard. Every accessor calls realm.checkIfValid before touching row, so both realm
 * and row are assigned right after construction wherever a proxy is built here.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vn.alleria.salestracking.realm_model.RealmWard;

public class RealmWardRealmProxy extends RealmWard
    implements RealmObjectProxy {

    /**
     * Holds the column index of each field, resolved once by name through getValidColumnIndex, and
     * registers them in a name-to-index map through setIndicesMap.
     */
    static final class RealmWardColumnInfo extends ColumnInfo {

        public final long wardIdIndex;
        public final long wardNameIndex;
        public final long cityIdIndex;

        RealmWardColumnInfo(String path, Table table) {
            // Sized for exactly the three fields put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.wardIdIndex = getValidColumnIndex(path, table, "RealmWard", "wardId");
            indicesMap.put("wardId", this.wardIdIndex);
            this.wardNameIndex = getValidColumnIndex(path, table, "RealmWard", "wardName");
            indicesMap.put("wardName", this.wardNameIndex);
            this.cityIdIndex = getValidColumnIndex(path, table, "RealmWard", "cityId");
            indicesMap.put("cityId", this.cityIdIndex);

            setIndicesMap(indicesMap);
        }

    }

    /**
     * Column indices passed in at construction; every accessor uses them to address cells of row.
     */
    private final RealmWardColumnInfo columnInfo;
    /**
     * Fixed field order, wrapped unmodifiable so callers of getFieldNames cannot change the shared
     * list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("wardId");
        fieldNames.add("wardName");
        fieldNames.add("cityId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RealmWardRealmProxy(ColumnInfo columnInfo) {
        // The cast requires the RealmWardColumnInfo built by validateTable; any other ColumnInfo
        // subclass throws ClassCastException.
        this.columnInfo = (RealmWardColumnInfo) columnInfo;
    }

    @Override
    public String getWardId() {
        realm.checkIfValid();
        return row.getString(columnInfo.wardIdIndex);
    }

    @Override
    public void setWardId(String value) {
        // wardId is the primary key column, created non-nullable in initTable, so null is rejected
        // with an exception rather than written as a null cell.
        realm.checkIfValid();
        // Primary Key
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field wardId to null.");
        }
        row.setString(columnInfo.wardIdIndex, value);
    }

    @Override
    public String getWardName() {
        realm.checkIfValid();
        return row.getString(columnInfo.wardNameIndex);
    }

    @Override
    public void setWardName(String value) {
        realm.checkIfValid();
        // A null name becomes a null cell, which the column allows because initTable creates it
        // nullable and validateTable insists on that.
        if (value == null) {
            row.setNull(columnInfo.wardNameIndex);
            return;
        }
        row.setString(columnInfo.wardNameIndex, value);
    }

    @Override
    public String getCityId() {
        realm.checkIfValid();
        return row.getString(columnInfo.cityIdIndex);
    }

    @Override
    public void setCityId(String value) {
        realm.checkIfValid();
        // Same null handling as wardName; cityId is likewise a nullable column.
        if (value == null) {
            row.setNull(columnInfo.cityIdIndex);
            return;
        }
        row.setString(columnInfo.cityIdIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Only a missing table gets its columns, search index and primary key; an existing table
        // is returned unchanged, leaving its layout for validateTable to check.
        if (!transaction.hasTable("class_RealmWard")) {
            Table table = transaction.getTable("class_RealmWard");
            table.addColumn(RealmFieldType.STRING, "wardId", false);
            table.addColumn(RealmFieldType.STRING, "wardName", true);
            table.addColumn(RealmFieldType.STRING, "cityId", true);
            table.addSearchIndex(table.getColumnIndex("wardId"));
            table.setPrimaryKey("wardId");
            return table;
        }
        return transaction.getTable("class_RealmWard");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch: a missing table, a column count
     * other than 3, then for each field its presence, STRING type and nullability, with wardId
     * also required to be the primary key and indexed.
     */
    public static RealmWardColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmWard")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmWard class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmWard");
        final long columnCount = table.getColumnCount();
        if (columnCount != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + columnCount);
        }
        // Name-to-type map so each field is checked by name regardless of its column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Built before the per-field checks because the nullability tests below need its indices.
        final RealmWardColumnInfo columnInfo = new RealmWardColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("wardId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'wardId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wardId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'wardId' in existing Realm file.");
        }
        // The opposite rule to the other two fields: wardId must be non-nullable, while wardName
        // and cityId must be nullable.
        if (table.isColumnNullable(columnInfo.wardIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'wardId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'wardId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares column indices, so the primary key must be exactly the wardId column.
        if (table.getPrimaryKey() != table.getColumnIndex("wardId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'wardId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("wardId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'wardId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("wardName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'wardName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wardName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'wardName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.wardNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'wardName' is required. Either set @Required to field 'wardName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("cityId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cityId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cityId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'cityId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cityIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cityId' is required. Either set @Required to field 'cityId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, an existing row whose wardId matches the JSON value is wrapped in a new
     * proxy; otherwise a new object is created, keyed by wardId when the JSON has it. Afterwards
     * only keys present in the JSON are written, so absent keys keep their stored values. Example:
     * updating an existing W1 row with {"wardId":"W1","cityId":null} sets cityId to null and
     * leaves wardName as it was.
     */
    public static RealmWard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmWard obj = null;
        if (update) {
            Table table = realm.getTable(RealmWard.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The code treats -1 as no match, so both a null JSON key and a failed lookup fall
            // through to creating a new object.
            long rowIndex = -1L;
            if (!json.isNull("wardId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("wardId"));
            }
            if (rowIndex != -1L) {
                obj = new RealmWardRealmProxy(realm.schema.getColumnInfo(RealmWard.class));
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        if (obj == null) {
            if (json.has("wardId")) {
                if (json.isNull("wardId")) {
                    obj = realm.createObject(RealmWard.class, null);
                } else {
                    obj = realm.createObject(RealmWard.class, json.getString("wardId"));
                }
            } else {
                obj = realm.createObject(RealmWard.class);
            }
        }
        // wardId is written again even on a row just created with that key; a JSON null here
        // reaches setWardId, which throws IllegalArgumentException.
        if (json.has("wardId")) {
            if (json.isNull("wardId")) {
                obj.setWardId(null);
            } else {
                obj.setWardId(json.getString("wardId"));
            }
        }
        if (json.has("wardName")) {
            if (json.isNull("wardName")) {
                obj.setWardName(null);
            } else {
                obj.setWardName(json.getString("wardName"));
            }
        }
        if (json.has("cityId")) {
            if (json.isNull("cityId")) {
                obj.setCityId(null);
            } else {
                obj.setCityId(json.getString("cityId"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object and never looks up an existing row, then fills fields in the
     * order their names appear in the stream. Values under unknown names are skipped so the reader
     * stays positioned on the next name. A JSON null is consumed with skipValue before the setter
     * runs, otherwise the reader would still sit on the null token.
     */
    public static RealmWard createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmWard obj = realm.createObject(RealmWard.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("wardId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWardId(null);
                } else {
                    obj.setWardId(reader.nextString());
                }
            } else if (name.equals("wardName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWardName(null);
                } else {
                    obj.setWardName(reader.nextString());
                }
            } else if (name.equals("cityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCityId(null);
                } else {
                    obj.setCityId(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the argument itself when it already belongs to a Realm at the same path. With update
     * true a null wardId is rejected; a matching row is wrapped, cached under the source object
     * and overwritten by update, while a miss falls back to copy, which creates a new row.
     */
    public static RealmWard copyOrUpdate(Realm realm, RealmWard object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmWard realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmWard.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (object.getWardId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getWardId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                realmObject = new RealmWardRealmProxy(realm.schema.getColumnInfo(RealmWard.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static RealmWard copy(Realm realm, RealmWard newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // The row is created with its primary key already taken from newObject; the source is
        // cached before the fields are copied so it maps to this managed object.
        RealmWard realmObject = realm.createObject(RealmWard.class, newObject.getWardId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setWardId(newObject.getWardId());
        realmObject.setWardName(newObject.getWardName());
        realmObject.setCityId(newObject.getCityId());
        return realmObject;
    }

    /**
     * Produces a plain RealmWard holding the current values, or null past maxDepth or for a null
     * input. The cache maps each managed object to its copy and the shallowest depth it was
     * reached at: a later visit at the same or a deeper depth returns the cached copy, while a
     * shallower one refills it and lowers minDepth. Example: cached at depth 2 and visited at
     * depth 1, the copy is refilled and minDepth becomes 1.
     */
    public static RealmWard createDetachedCopy(RealmWard realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmWard standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmWard)cachedObject.object;
            } else {
                standaloneObject = (RealmWard)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new RealmWard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setWardId(realmObject.getWardId());
        standaloneObject.setWardName(realmObject.getWardName());
        standaloneObject.setCityId(realmObject.getCityId());
        return standaloneObject;
    }

    /**
     * Copies every field except wardId, which already matches because copyOrUpdate found the row
     * by that value.
     */
    static RealmWard update(Realm realm, RealmWard realmObject, RealmWard newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setWardName(newObject.getWardName());
        realmObject.setCityId(newObject.getCityId());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object has no readable row, so no getter is called.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmWard = [");
        stringBuilder.append("{wardId:");
        stringBuilder.append(getWardId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wardName:");
        stringBuilder.append(getWardName() != null ? getWardName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityId:");
        stringBuilder.append(getCityId() != null ? getCityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity comes from the Realm path, the table name and the row index rather than from
        // field values, so two proxies over the same row hash alike. The long index is folded into
        // an int by XORing its high 32 bits into the low ones; for index 5 the folded value stays
        // 5.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain RealmWard never equals a proxy; the checks
        // below compare the same path, table name and row index that hashCode uses.
        if (o == null || getClass() != o.getClass()) return false;

        RealmWardRealmProxy aRealmWard = (RealmWardRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmWard.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmWard.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aRealmWard.row.getIndex()) return false;

        return true;
    }

    /**
     * The same table name that initTable and validateTable use, with the class_ prefix.
     */
    public static String getTableName() {
        return "class_RealmWard";
    }

}
