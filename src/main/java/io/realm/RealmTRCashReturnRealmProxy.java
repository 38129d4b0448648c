/*
 * Backs the cash-return record with a Realm database table: the proxy's getters and setters read
 * and write one row through column indexes it resolves once per table. initTable creates the
 * table, or validateTable checks an existing one against the expected schema and returns the
 * column indexes. Every constructed proxy needs those indexes before its realm and row are
 * attached. Records arrive from a JSON object, a JSON stream or an unmanaged instance
 * (copyOrUpdate, copy, update), and createDetachedCopy turns a row back into an unmanaged object.
 * All accessors call realm.checkIfValid() before touching the row, so a proxy is only usable while
 * its Realm is open.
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

import vn.alleria.salestracking.realm_model.RealmTRCashReturn;

public class RealmTRCashReturnRealmProxy extends vn.alleria.salestracking.realm_model.RealmTRCashReturn
        implements RealmObjectProxy {

    /**
     * Holds the column position of each of the eight fields within the table, looked up once by
     * field name so that accessors can use a plain long index instead of a name lookup on every
     * read or write.
     */
    static final class RealmTRCashReturnColumnInfo extends ColumnInfo {

        /**
         * Column position of the primary key; the table itself is not changed if a column is
         * moved, so these values are only correct for the table they were read from.
         */
        public final long idIndex;
        public final long cash_trxidIndex;
        public final long loading_trx_idIndex;
        public final long material_codeIndex;
        public final long material_nameIndex;
        public final long qty_sellingIndex;
        public final long qty_samplingIndex;
        public final long qty_bonusIndex;

        /**
         * Resolves each field's column in order and records it under its field name in indicesMap,
         * sized for exactly eight entries; the map is handed to the base class after all eight
         * lookups succeed.
         */
        RealmTRCashReturnColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.idIndex = getValidColumnIndex(path, table, "RealmTRCashReturn", "id");
            indicesMap.put("id", this.idIndex);
            this.cash_trxidIndex = getValidColumnIndex(path, table, "RealmTRCashReturn", "cash_trxid");
            indicesMap.put("cash_trxid", this.cash_trxidIndex);
            this.loading_trx_idIndex = getValidColumnIndex(path, table, "RealmTRCashReturn", "loading_trx_id");
            indicesMap.put("loading_trx_id", this.loading_trx_idIndex);
            this.material_codeIndex = getValidColumnIndex(path, table, "RealmTRCashReturn", "material_code");
            indicesMap.put("material_code", this.material_codeIndex);
            this.material_nameIndex = getValidColumnIndex(path, table, "RealmTRCashReturn", "material_name");
            indicesMap.put("material_name", this.material_nameIndex);
            this.qty_sellingIndex = getValidColumnIndex(path, table, "RealmTRCashReturn", "qty_selling");
            indicesMap.put("qty_selling", this.qty_sellingIndex);
            this.qty_samplingIndex = getValidColumnIndex(path, table, "RealmTRCashReturn", "qty_sampling");
            indicesMap.put("qty_sampling", this.qty_samplingIndex);
            this.qty_bonusIndex = getValidColumnIndex(path, table, "RealmTRCashReturn", "qty_bonus");
            indicesMap.put("qty_bonus", this.qty_bonusIndex);

            // Registers the name-to-index map on the base class so that generic code can find a
            // column by field name; it must follow all eight lookups or the map would be
            // incomplete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared index table for this proxy; it is passed in at construction and never replaced, so
     * every getter and setter on this instance reads the same column layout.
     */
    private final RealmTRCashReturnColumnInfo columnInfo;
    /**
     * Field names in the same order as the columns added in initTable; the list is wrapped as
     * unmodifiable so callers of getFieldNames cannot alter the shared schema description.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("cash_trxid");
        fieldNames.add("loading_trx_id");
        fieldNames.add("material_code");
        fieldNames.add("material_name");
        fieldNames.add("qty_selling");
        fieldNames.add("qty_sampling");
        fieldNames.add("qty_bonus");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be the column info built for this table, since it is cast to the specific
     * subtype; realm and row are not set here and must be assigned by the caller before any
     * accessor runs, as copyOrUpdate does.
     */
    RealmTRCashReturnRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmTRCashReturnColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String getId() {
        realm.checkIfValid();
        // The id column is created non-nullable, so the string read here is expected to be present
        // for any valid row.
        return (java.lang.String) row.getString(columnInfo.idIndex);
    }

    public void setId(String value) {
        realm.checkIfValid();
        // The primary key column cannot hold null, so a null id is rejected with an exception
        // instead of being written as null as the other string setters do.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
        }
        row.setString(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    public String getCash_trxid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.cash_trxidIndex);
    }

    public void setCash_trxid(String value) {
        realm.checkIfValid();
        // Null is stored as the column's null marker rather than as an empty string, which is why
        // the column must be nullable (validateTable checks this).
        if (value == null) {
            row.setNull(columnInfo.cash_trxidIndex);
            return;
        }
        row.setString(columnInfo.cash_trxidIndex, value);
    }

    @SuppressWarnings("cast")
    public String getLoading_trx_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.loading_trx_idIndex);
    }

    public void setLoading_trx_id(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.loading_trx_idIndex);
            return;
        }
        row.setString(columnInfo.loading_trx_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String getMaterial_code() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.material_codeIndex);
    }

    public void setMaterial_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.material_codeIndex);
            return;
        }
        row.setString(columnInfo.material_codeIndex, value);
    }

    @SuppressWarnings("cast")
    public String getMaterial_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.material_nameIndex);
    }

    public void setMaterial_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.material_nameIndex);
            return;
        }
        row.setString(columnInfo.material_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer getQty_selling() {
        realm.checkIfValid();
        // A nullable integer column needs an explicit null check; reading getLong on a null cell
        // would not tell null apart from zero.
        if (row.isNull(columnInfo.qty_sellingIndex)) {
            return null;
        }
        // The stored long is narrowed to int to fit the Integer field, so only values in the int
        // range round-trip unchanged.
        return (int) row.getLong(columnInfo.qty_sellingIndex);
    }

    public void setQty_selling(Integer value) {
        realm.checkIfValid();
        // Null goes to the null marker; any other value is widened from int to the 64-bit column
        // type, so for example 7 is stored as 7L.
        if (value == null) {
            row.setNull(columnInfo.qty_sellingIndex);
            return;
        }
        row.setLong(columnInfo.qty_sellingIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public Integer getQty_sampling() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.qty_samplingIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.qty_samplingIndex);
    }

    public void setQty_sampling(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.qty_samplingIndex);
            return;
        }
        row.setLong(columnInfo.qty_samplingIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public Integer getQty_bonus() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.qty_bonusIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.qty_bonusIndex);
    }

    public void setQty_bonus(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.qty_bonusIndex);
            return;
        }
        row.setLong(columnInfo.qty_bonusIndex, (long) value);
    }

    /**
     * Creates the table only when it is absent; when it already exists it is returned as is,
     * without checking its columns, which is the job of validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTRCashReturn")) {
            Table table = transaction.getTable("class_RealmTRCashReturn");
            // Columns are added in FIELD_NAMES order; the third argument marks nullability, so id
            // is the only column that rejects null and the seven others accept it.
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "cash_trxid", true);
            table.addColumn(RealmFieldType.STRING, "loading_trx_id", true);
            table.addColumn(RealmFieldType.STRING, "material_code", true);
            table.addColumn(RealmFieldType.STRING, "material_name", true);
            table.addColumn(RealmFieldType.INTEGER, "qty_selling", true);
            table.addColumn(RealmFieldType.INTEGER, "qty_sampling", true);
            table.addColumn(RealmFieldType.INTEGER, "qty_bonus", true);
            // The search index is put on id before it is made the primary key, which validateTable
            // later requires in addition to the primary key.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table is reused untouched, so running this twice in the same transaction
        // leaves one table with one set of columns.
        return transaction.getTable("class_RealmTRCashReturn");
    }

    /**
     * Checks an existing table before any proxy is used and throws RealmMigrationNeededException
     * at the first mismatch; on success it returns the column indexes every proxy of this class
     * shares.
     */
    public static RealmTRCashReturnColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTRCashReturn")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmTRCashReturn class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmTRCashReturn");
        // The column count must be exactly eight, so a table with an extra column fails here even
        // if all expected fields are present.
        if (table.getColumnCount() != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of the eight columns so each field can be checked by name
        // regardless of its position in the table.
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indexes are resolved before the per-field checks, because the nullability checks
        // below need each field's column position.
        final RealmTRCashReturnColumnInfo columnInfo = new RealmTRCashReturnColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The primary key must reject null, the opposite of the rule for every other field in this
        // table.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the column the table marks as primary key with the position of id; a table
        // whose key is on another column, or that has none, is rejected.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("cash_trxid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cash_trxid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cash_trxid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'cash_trxid' in existing Realm file.");
        }
        // Each optional string field must be nullable in the stored table, matching the setters
        // that write null for a null value.
        if (!table.isColumnNullable(columnInfo.cash_trxidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cash_trxid' is required. Either set @Required to field 'cash_trxid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("loading_trx_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'loading_trx_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("loading_trx_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'loading_trx_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.loading_trx_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'loading_trx_id' is required. Either set @Required to field 'loading_trx_id' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("material_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'material_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("material_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'material_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.material_codeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'material_code' is required. Either set @Required to field 'material_code' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("material_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'material_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("material_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'material_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.material_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'material_name' is required. Either set @Required to field 'material_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("qty_selling")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qty_selling' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qty_selling") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'qty_selling' in existing Realm file.");
        }
        // The Integer fields are boxed and may be null, so their columns must accept null; a
        // non-nullable integer column fails validation.
        if (!table.isColumnNullable(columnInfo.qty_sellingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qty_selling' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'qty_selling' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("qty_sampling")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qty_sampling' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qty_sampling") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'qty_sampling' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qty_samplingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qty_sampling' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'qty_sampling' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("qty_bonus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qty_bonus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qty_bonus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'qty_bonus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qty_bonusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qty_bonus' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'qty_bonus' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reaching here means all eight fields passed the presence, type and nullability checks,
        // and the returned indexes are valid for this table.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, so callers get the same instance each time rather than
     * a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes only the keys present in the JSON object: a missing key leaves the field untouched,
     * while an explicit JSON null sets it to null. For example, {"id":"R1","qty_bonus":5} with
     * update true and an existing row R1 changes qty_bonus to 5 and keeps every other field of R1.
     */
    @SuppressWarnings("cast")
    public static vn.alleria.salestracking.realm_model.RealmTRCashReturn createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        vn.alleria.salestracking.realm_model.RealmTRCashReturn obj = null;
        // In update mode the existing row is found by its primary key string; when no row has that
        // id, obj stays null and the method falls through to creating a new object.
        if (update) {
            Table table = realm.getTable(vn.alleria.salestracking.realm_model.RealmTRCashReturn.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("id")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
                // A result of -1 means the key was not found; only a real row index gets a new
                // proxy bound to that row.
                if (rowIndex != -1L) {
                    // A proxy built here gets its column info from the schema and then its realm
                    // and row assigned directly, which is the order every accessor relies on.
                    obj = new RealmTRCashReturnRealmProxy(realm.schema.getColumnInfo(vn.alleria.salestracking.realm_model.RealmTRCashReturn.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        // Reached when update is false or the id lookup found nothing; the new row is created with
        // the id from the JSON when the key is present, otherwise with no key value.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (vn.alleria.salestracking.realm_model.RealmTRCashReturn) realm.createObject(vn.alleria.salestracking.realm_model.RealmTRCashReturn.class, null);
                } else {
                    obj = (vn.alleria.salestracking.realm_model.RealmTRCashReturn) realm.createObject(vn.alleria.salestracking.realm_model.RealmTRCashReturn.class, json.getString("id"));
                }
            } else {
                obj = (vn.alleria.salestracking.realm_model.RealmTRCashReturn) realm.createObject(vn.alleria.salestracking.realm_model.RealmTRCashReturn.class);
            }
        }
        // The id is written again after creation so that an object created without the key still
        // ends up with the JSON's id.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.setId(null);
            } else {
                obj.setId((String) json.getString("id"));
            }
        }
        if (json.has("cash_trxid")) {
            if (json.isNull("cash_trxid")) {
                obj.setCash_trxid(null);
            } else {
                obj.setCash_trxid((String) json.getString("cash_trxid"));
            }
        }
        if (json.has("loading_trx_id")) {
            if (json.isNull("loading_trx_id")) {
                obj.setLoading_trx_id(null);
            } else {
                obj.setLoading_trx_id((String) json.getString("loading_trx_id"));
            }
        }
        if (json.has("material_code")) {
            if (json.isNull("material_code")) {
                obj.setMaterial_code(null);
            } else {
                obj.setMaterial_code((String) json.getString("material_code"));
            }
        }
        if (json.has("material_name")) {
            if (json.isNull("material_name")) {
                obj.setMaterial_name(null);
            } else {
                obj.setMaterial_name((String) json.getString("material_name"));
            }
        }
        if (json.has("qty_selling")) {
            if (json.isNull("qty_selling")) {
                obj.setQty_selling(null);
            } else {
                // getInt converts the JSON value to int before boxing, so a numeric string such as
                // "12" is accepted.
                obj.setQty_selling((int) json.getInt("qty_selling"));
            }
        }
        if (json.has("qty_sampling")) {
            if (json.isNull("qty_sampling")) {
                obj.setQty_sampling(null);
            } else {
                obj.setQty_sampling((int) json.getInt("qty_sampling"));
            }
        }
        if (json.has("qty_bonus")) {
            if (json.isNull("qty_bonus")) {
                obj.setQty_bonus(null);
            } else {
                obj.setQty_bonus((int) json.getInt("qty_bonus"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object instead of looking up an existing one, then fills it from the
     * stream as keys arrive, in whatever order the JSON lists them.
     */
    @SuppressWarnings("cast")
    public static vn.alleria.salestracking.realm_model.RealmTRCashReturn createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        vn.alleria.salestracking.realm_model.RealmTRCashReturn obj = realm.createObject(vn.alleria.salestracking.realm_model.RealmTRCashReturn.class);
        // The reader must be positioned at the start of a JSON object; beginObject consumes the
        // opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null token is consumed with skipValue before the field is set to null;
                // without consuming it, the next nextName call would find the null instead of a
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setId(null);
                } else {
                    obj.setId((String) reader.nextString());
                }
            } else if (name.equals("cash_trxid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCash_trxid(null);
                } else {
                    obj.setCash_trxid((String) reader.nextString());
                }
            } else if (name.equals("loading_trx_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLoading_trx_id(null);
                } else {
                    obj.setLoading_trx_id((String) reader.nextString());
                }
            } else if (name.equals("material_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMaterial_code(null);
                } else {
                    obj.setMaterial_code((String) reader.nextString());
                }
            } else if (name.equals("material_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMaterial_name(null);
                } else {
                    obj.setMaterial_name((String) reader.nextString());
                }
            } else if (name.equals("qty_selling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_selling(null);
                } else {
                    // nextInt reads the number as int, so a value outside the int range makes the
                    // reader throw rather than wrap.
                    obj.setQty_selling((int) reader.nextInt());
                }
            } else if (name.equals("qty_sampling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_sampling(null);
                } else {
                    obj.setQty_sampling((int) reader.nextInt());
                }
            } else if (name.equals("qty_bonus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_bonus(null);
                } else {
                    obj.setQty_bonus((int) reader.nextInt());
                }
            } else {
                // Unknown keys are consumed and ignored, including nested objects or arrays, so
                // extra fields in the input do not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject();
        return obj;
    }

    /**
     * Puts an object into this Realm: it returns the object itself when it already belongs to a
     * Realm at the same path, updates the existing row with the same id when update is true and
     * the row exists, and otherwise creates a new row through copy.
     */
    public static vn.alleria.salestracking.realm_model.RealmTRCashReturn copyOrUpdate(Realm realm, vn.alleria.salestracking.realm_model.RealmTRCashReturn object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Comparing Realm paths means an object from another open Realm file is copied, while one
        // from this same file is returned without any writes.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        vn.alleria.salestracking.realm_model.RealmTRCashReturn realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(vn.alleria.salestracking.realm_model.RealmTRCashReturn.class);
            long pkColumnIndex = table.getPrimaryKey();
            // A null primary key cannot be looked up, so the update path rejects it before
            // searching.
            if (object.getId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getId());
            // No row with this id exists, so the method switches to creating a new row even though
            // update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                realmObject = new RealmTRCashReturnRealmProxy(realm.schema.getColumnInfo(vn.alleria.salestracking.realm_model.RealmTRCashReturn.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The source object is mapped to its proxy in the cache before the fields are
                // copied, so the same source object reaching this method again through the cache
                // can reuse the same row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by the source object's id and copies all eight fields onto it; the cache
     * entry is recorded before the field copies so later lookups of the same source find this row.
     */
    public static vn.alleria.salestracking.realm_model.RealmTRCashReturn copy(Realm realm, vn.alleria.salestracking.realm_model.RealmTRCashReturn newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        vn.alleria.salestracking.realm_model.RealmTRCashReturn realmObject = (vn.alleria.salestracking.realm_model.RealmTRCashReturn) realm.createObject(vn.alleria.salestracking.realm_model.RealmTRCashReturn.class, newObject.getId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Setting the id again after createObject writes the same key value to the primary key
        // column.
        realmObject.setId(newObject.getId());
        realmObject.setCash_trxid(newObject.getCash_trxid());
        realmObject.setLoading_trx_id(newObject.getLoading_trx_id());
        realmObject.setMaterial_code(newObject.getMaterial_code());
        realmObject.setMaterial_name(newObject.getMaterial_name());
        realmObject.setQty_selling(newObject.getQty_selling());
        realmObject.setQty_sampling(newObject.getQty_sampling());
        realmObject.setQty_bonus(newObject.getQty_bonus());
        return realmObject;
    }

    /**
     * Builds an unmanaged object holding the row's values, up to maxDepth; depth only matters for
     * linked objects, and this class has none, so every call at or below maxDepth copies the eight
     * fields.
     */
    public static vn.alleria.salestracking.realm_model.RealmTRCashReturn createDetachedCopy(vn.alleria.salestracking.realm_model.RealmTRCashReturn realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Past the depth limit, or for a null input, there is nothing to copy and null is
        // returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        vn.alleria.salestracking.realm_model.RealmTRCashReturn standaloneObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is reused as is. For example, a
            // copy cached at depth 1 is returned unchanged when the object is met again at depth
            // 3.
            if (currentDepth >= cachedObject.minDepth) {
                return (vn.alleria.salestracking.realm_model.RealmTRCashReturn) cachedObject.object;
            } else {
                // The object was met before only at a deeper level, so the cached instance is
                // reused, its minDepth is lowered to the current depth and its fields are written
                // again; for example, cached at 3 and now reached at 1 sets minDepth to 1.
                standaloneObject = (vn.alleria.salestracking.realm_model.RealmTRCashReturn) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new vn.alleria.salestracking.realm_model.RealmTRCashReturn();
            // A new unmanaged instance is cached with its depth before its fields are filled, so a
            // repeat visit during the same copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setCash_trxid(realmObject.getCash_trxid());
        standaloneObject.setLoading_trx_id(realmObject.getLoading_trx_id());
        standaloneObject.setMaterial_code(realmObject.getMaterial_code());
        standaloneObject.setMaterial_name(realmObject.getMaterial_name());
        standaloneObject.setQty_selling(realmObject.getQty_selling());
        standaloneObject.setQty_sampling(realmObject.getQty_sampling());
        standaloneObject.setQty_bonus(realmObject.getQty_bonus());
        return standaloneObject;
    }

    /**
     * Overwrites every field except id on an existing row; id is skipped because the row was found
     * by that same id in copyOrUpdate.
     */
    static vn.alleria.salestracking.realm_model.RealmTRCashReturn update(Realm realm, vn.alleria.salestracking.realm_model.RealmTRCashReturn realmObject, vn.alleria.salestracking.realm_model.RealmTRCashReturn newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setCash_trxid(newObject.getCash_trxid());
        realmObject.setLoading_trx_id(newObject.getLoading_trx_id());
        realmObject.setMaterial_code(newObject.getMaterial_code());
        realmObject.setMaterial_name(newObject.getMaterial_name());
        realmObject.setQty_selling(newObject.getQty_selling());
        realmObject.setQty_sampling(newObject.getQty_sampling());
        realmObject.setQty_bonus(newObject.getQty_bonus());
        return realmObject;
    }

    /**
     * Builds a text form of the row, with each field in braces, for example RealmTRCashReturn =
     * [{id:R1},{cash_trxid:null},...,{qty_bonus:5}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy returns a fixed message instead of reading its row, which would fail.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTRCashReturn = [");
        stringBuilder.append("{id:");
        // id is appended without a null check because the column is non-nullable; the other fields
        // print the literal text null when unset.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cash_trxid:");
        stringBuilder.append(getCash_trxid() != null ? getCash_trxid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loading_trx_id:");
        stringBuilder.append(getLoading_trx_id() != null ? getLoading_trx_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{material_code:");
        stringBuilder.append(getMaterial_code() != null ? getMaterial_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{material_name:");
        stringBuilder.append(getMaterial_name() != null ? getMaterial_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qty_selling:");
        stringBuilder.append(getQty_selling() != null ? getQty_selling() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qty_sampling:");
        stringBuilder.append(getQty_sampling() != null ? getQty_sampling() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qty_bonus:");
        stringBuilder.append(getQty_bonus() != null ? getQty_bonus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and row index, so two proxies for the same row in the same
     * file have the same hash, in line with equals.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Combines the parts with the usual 17 and 31 multipliers; a null path or table name
        // counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for row 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are of this exact class and point at the same Realm
     * path, table name and row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmTRCashReturnRealmProxy aRealmTRCashReturn = (RealmTRCashReturnRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmTRCashReturn.realm.getPath();
        // Null-safe comparison of the Realm paths: two null paths count as equal, one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmTRCashReturn.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different record.
        if (row.getIndex() != aRealmTRCashReturn.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns the same internal table name that initTable and validateTable use, built from the
     * class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_RealmTRCashReturn";
    }
}
