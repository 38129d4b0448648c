/*
 * Maps the RealmProvince model onto a Realm table named class_RealmProvince with two string
 * columns: provId, a non-nullable, indexed primary key, and provName, which is nullable. initTable
 * creates the table when it is absent, and validateTable checks an existing table against that
 * schema. validateTable also yields the column indices that each proxy uses to read and write its
 * row. Accessors go through the realm and row fields inherited from RealmProvince, checking the
 * realm first. The static helpers build managed objects from JSON or from other objects, reusing
 * an existing row by primary key when asked to update, and detached copies turn managed rows back
 * into plain objects.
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

import vn.alleria.salestracking.realm_model.RealmProvince;

@SuppressWarnings("all")
public class RealmProvinceRealmProxy extends RealmProvince
        implements RealmObjectProxy {

    /**
     * Holds the column indices resolved once per table, so accessors index into the row without
     * looking up names; setIndicesMap receives the same indices keyed by field name.
     */
    static final class RealmProvinceColumnInfo extends ColumnInfo {

        public final long provIdIndex;
        public final long provNameIndex;

        RealmProvinceColumnInfo(String path, Table table) {
            // Sized for the two fields this class maps.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.provIdIndex = getValidColumnIndex(path, table, "RealmProvince", "provId");
            indicesMap.put("provId", this.provIdIndex);

            this.provNameIndex = getValidColumnIndex(path, table, "RealmProvince", "provName");
            indicesMap.put("provName", this.provNameIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared column indices handed in at construction, cast to the concrete type so the named
     * index fields are reachable.
     */
    private final RealmProvinceColumnInfo columnInfo;
    /**
     * Field names in declaration order, wrapped unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("provId");
        fieldNames.add("provName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the generic ColumnInfo from the schema; any other ColumnInfo subtype fails here with
     * ClassCastException.
     */
    RealmProvinceRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmProvinceColumnInfo) columnInfo;
    }

    @Override
    public String getProvId() {
        // Each accessor calls realm.checkIfValid before touching row, so whatever checks it makes
        // always precede the read or write.
        realm.checkIfValid();
        return row.getString(columnInfo.provIdIndex);
    }

    @Override
    public void setProvId(String value) {
        realm.checkIfValid();
        // provId is the non-nullable primary key column, so null is rejected here rather than
        // written as a null cell.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field provId to null.");
        }
        row.setString(columnInfo.provIdIndex, value);
    }

    @Override
    public String getProvName() {
        realm.checkIfValid();
        return row.getString(columnInfo.provNameIndex);
    }

    @Override
    public void setProvName(String value) {
        realm.checkIfValid();
        // provName is nullable, so null is stored with setNull instead of setString and the method
        // returns early.
        if (value == null) {
            row.setNull(columnInfo.provNameIndex);
            return;
        }
        row.setString(columnInfo.provNameIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Only a missing table gets columns added; an existing table is returned untouched,
        // leaving schema checks to validateTable.
        if (!transaction.hasTable("class_RealmProvince")) {
            Table table = transaction.getTable("class_RealmProvince");
            table.addColumn(RealmFieldType.STRING, "provId", false);
            table.addColumn(RealmFieldType.STRING, "provName", true);
            // The search index added here is the one validateTable later requires on provId.
            table.addSearchIndex(table.getColumnIndex("provId"));
            table.setPrimaryKey("provId");
            return table;
        }
        return transaction.getTable("class_RealmProvince");
    }

    public static RealmProvinceColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmProvince")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmProvince class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmProvince");
        final long columnCount = table.getColumnCount();
        // Any extra or missing column fails here, before the per-field checks; a table with a
        // third column, for example, reports expected 2 but was 3.
        if (columnCount != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + columnCount);
        }
        // Name-to-type map lets the checks below find each field regardless of its column
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the name checks so the nullability tests below can use its indices.
        final RealmProvinceColumnInfo columnInfo = new RealmProvinceColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("provId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'provId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("provId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'provId' in existing Realm file.");
        }
        // The primary key column must be non-nullable, so a nullable provId column fails
        // validation.
        if (table.isColumnNullable(columnInfo.provIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'provId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'provId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        // Compares the table's primary key column index with the index of provId, so a key on any
        // other column is rejected.
        if (table.getPrimaryKey() != table.getColumnIndex("provId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'provId' in existing Realm file. Add @PrimaryKey.");
        }

        if (!table.hasSearchIndex(table.getColumnIndex("provId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'provId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("provName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'provName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("provName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'provName' in existing Realm file.");
        }
        // The reverse of provId: provName must stay nullable, matching the setNull path in
        // setProvName.
        if (!table.isColumnNullable(columnInfo.provNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'provName' is required. Either set @Required to field 'provName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // These indices are what the constructor later receives through
        // realm.schema.getColumnInfo.
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is true and provId is non-null, looks up the row by primary key and wraps it in
     * a new proxy; otherwise it creates a new object. Either way, only keys present in the JSON
     * are then written, so absent keys keep their current or default values.
     */
    public static RealmProvince createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmProvince obj = null;
        if (update) {
            Table table = realm.getTable(RealmProvince.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("provId")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("provId"));
                // -1 means no row with this primary key exists
                if (rowIndex != -1L) {
                    obj = new RealmProvinceRealmProxy(realm.schema.getColumnInfo(RealmProvince.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        // Reached when update is false, provId is null, or no row matched; which createObject
        // overload runs depends on whether provId is present and whether it is null.
        if (obj == null) {
            if (json.has("provId")) {
                if (json.isNull("provId")) {
                    obj = (RealmProvince) realm.createObject(RealmProvince.class, null);
                } else {
                    obj = (RealmProvince) realm.createObject(RealmProvince.class, json.getString("provId"));
                }
            } else {
                obj = (RealmProvince) realm.createObject(RealmProvince.class);
            }
        }
        // provId is written again even for a matched row, where it already holds the same value.
        if (json.has("provId")) {
            if (json.isNull("provId")) {
                obj.setProvId(null);
            } else {
                obj.setProvId(json.getString("provId"));
            }
        }
        if (json.has("provName")) {
            if (json.isNull("provName")) {
                obj.setProvName(null);
            } else {
                obj.setProvName(json.getString("provName"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object before reading, with no primary-key lookup, then sets fields in
     * whatever order the stream supplies them; unknown names are skipped so extra JSON keys are
     * ignored.
     */
    public static RealmProvince createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmProvince obj = realm.createObject(RealmProvince.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("provId")) {
                // A JSON null must be consumed with skipValue before setting null, otherwise the
                // reader would stay on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProvId(null);
                } else {
                    obj.setProvId(reader.nextString());
                }
            } else if (name.equals("provName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProvName(null);
                } else {
                    obj.setProvName(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already belonging to a realm with the same path is returned as is, with nothing
     * copied.
     */
    public static RealmProvince copyOrUpdate(Realm realm, RealmProvince object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmProvince realmObject = null;
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // canUpdate starts as update and drops to false when no row has the key, so the object is
        // then copied as new.
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(RealmProvince.class);
            long pkColumnIndex = table.getPrimaryKey();
            Object primaryKeyValue = object.getProvId();
            if (primaryKeyValue == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getProvId());
            if (rowIndex != -1L) {
                realmObject = new RealmProvinceRealmProxy(realm.schema.getColumnInfo(RealmProvince.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // Caching the source-to-managed pair lets callers resolve an object already seen
                // in the same copy pass.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with the primary key and records it in cache before setting fields, then
     * writes both fields.
     */
    public static RealmProvince copy(Realm realm, RealmProvince newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmProvince realmObject = realm.createObject(RealmProvince.class, newObject.getProvId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setProvId(newObject.getProvId());
        realmObject.setProvName(newObject.getProvName());
        return realmObject;
    }

    /**
     * Returns null past maxDepth. The cache maps a managed object to its copy and the shallowest
     * depth it was filled at. For example, a copy cached at minDepth 2 and met again at depth 1 is
     * refilled and minDepth becomes 1. Met at depth 3, the cached copy is returned unchanged.
     */
    public static RealmProvince createDetachedCopy(RealmProvince realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmProvince standaloneObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmProvince) cachedObject.object;
            }
            standaloneObject = (RealmProvince) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmProvince();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setProvId(realmObject.getProvId());
        standaloneObject.setProvName(realmObject.getProvName());
        return standaloneObject;
    }

    /**
     * Only provName is copied because the target row was found by provId, so its key already
     * equals the source's.
     */
    static RealmProvince update(Realm realm, RealmProvince realmObject, RealmProvince newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setProvName(newObject.getProvName());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading its row.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProvince = [");
        stringBuilder.append("{provId:");
        stringBuilder.append(getProvId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provName:");
        // provName may be null, so it is printed as the word null; provId is appended directly.
        stringBuilder.append(getProvName() != null ? getProvName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike; the xor-shift folds the 64-bit index into 32 bits, e.g. index 5
     * contributes 5.
     */
    @Override
    public int hashCode() {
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
        // An exact class match is required, so a plain RealmProvince never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmProvinceRealmProxy aRealmProvince = (RealmProvinceRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmProvince.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmProvince.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identity is row position, not field values: two proxies with the same provId in
        // different realms are unequal.
        if (row.getIndex() != aRealmProvince.row.getIndex()) return false;

        return true;
    }

    /**
     * Same name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmProvince";
    }
}
