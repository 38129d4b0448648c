/*
 * Maps a stored order record onto one row of a Realm database table. The proxy subclass overrides
 * each getter and setter of RealmTROrder so that reads and writes go straight to the row's
 * columns. It finds those columns through indices that RealmTROrderColumnInfo resolves once per
 * table. Static helpers create the table schema, check an existing file's schema against the
 * expected 15 columns, build or update rows from JSON objects and streams, copy plain objects into
 * the database keyed by the string id, and make detached plain copies. Every proxy needs its
 * inherited realm and row set before any accessor runs, because each accessor calls
 * realm.checkIfValid() first. Equality and hashing depend on where the row lives, not on its field
 * values.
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

import vn.alleria.salestracking.realm_model.RealmTROrder;

/**
 * Accessors here never use RealmTROrder's own storage: they go through the inherited realm and
 * row. An instance built by the constructor is unusable until both are assigned, as
 * createOrUpdateUsingJsonObject and copyOrUpdate do right after construction.
 */
public class RealmTROrderRealmProxy extends RealmTROrder
        implements RealmObjectProxy {

    /**
     * Caches the column position of each of the 15 fields for one table, so accessors index by a
     * stored long instead of looking up a column name on every call. It also registers the same
     * name-to-index pairs through setIndicesMap for lookups by field name.
     */
    static final class RealmTROrderColumnInfo extends ColumnInfo {

        /**
         * Positions are final and read once from the table given to the constructor, so a table
         * whose columns change needs a new instance.
         */
        public final long idIndex;
        public final long trx_orderIndex;
        public final long loading_trx_idIndex;
        public final long outlet_codeIndex;
        public final long isExtracallIndex;
        public final long versionIndex;
        public final long created_dateIndex;
        public final long total_qtyIndex;
        public final long discountIndex;
        public final long total_amountIndex;
        public final long payment_methodIndex;
        public final long order_typeIndex;
        public final long order_statusIndex;
        public final long reasonIndex;
        public final long status_uploadIndex;

        RealmTROrderColumnInfo(String path, Table table) {
            // The capacity of 15 matches the field count. Every field below is put in under the
            // same name used for its column lookup.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.idIndex = getValidColumnIndex(path, table, "RealmTROrder", "id");
            indicesMap.put("id", this.idIndex);

            this.trx_orderIndex = getValidColumnIndex(path, table, "RealmTROrder", "trx_order");
            indicesMap.put("trx_order", this.trx_orderIndex);

            this.loading_trx_idIndex = getValidColumnIndex(path, table, "RealmTROrder", "loading_trx_id");
            indicesMap.put("loading_trx_id", this.loading_trx_idIndex);

            this.outlet_codeIndex = getValidColumnIndex(path, table, "RealmTROrder", "outlet_code");
            indicesMap.put("outlet_code", this.outlet_codeIndex);

            this.isExtracallIndex = getValidColumnIndex(path, table, "RealmTROrder", "isExtracall");
            indicesMap.put("isExtracall", this.isExtracallIndex);

            this.versionIndex = getValidColumnIndex(path, table, "RealmTROrder", "version");
            indicesMap.put("version", this.versionIndex);

            this.created_dateIndex = getValidColumnIndex(path, table, "RealmTROrder", "created_date");
            indicesMap.put("created_date", this.created_dateIndex);

            this.total_qtyIndex = getValidColumnIndex(path, table, "RealmTROrder", "total_qty");
            indicesMap.put("total_qty", this.total_qtyIndex);

            this.discountIndex = getValidColumnIndex(path, table, "RealmTROrder", "discount");
            indicesMap.put("discount", this.discountIndex);

            this.total_amountIndex = getValidColumnIndex(path, table, "RealmTROrder", "total_amount");
            indicesMap.put("total_amount", this.total_amountIndex);

            this.payment_methodIndex = getValidColumnIndex(path, table, "RealmTROrder", "payment_method");
            indicesMap.put("payment_method", this.payment_methodIndex);

            this.order_typeIndex = getValidColumnIndex(path, table, "RealmTROrder", "order_type");
            indicesMap.put("order_type", this.order_typeIndex);

            this.order_statusIndex = getValidColumnIndex(path, table, "RealmTROrder", "order_status");
            indicesMap.put("order_status", this.order_statusIndex);

            this.reasonIndex = getValidColumnIndex(path, table, "RealmTROrder", "reason");
            indicesMap.put("reason", this.reasonIndex);

            this.status_uploadIndex = getValidColumnIndex(path, table, "RealmTROrder", "status_upload");
            indicesMap.put("status_upload", this.status_uploadIndex);

            // Registered only after all 15 entries are in, so the base class never sees a partial
            // map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared column positions, cast from the general ColumnInfo passed in. Passing info built for
     * another class fails here with a ClassCastException.
     */
    private final RealmTROrderColumnInfo columnInfo;
    /**
     * Field names in declaration order, which is the same order in which initTable adds the
     * columns.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("trx_order");
        fieldNames.add("loading_trx_id");
        fieldNames.add("outlet_code");
        fieldNames.add("isExtracall");
        fieldNames.add("version");
        fieldNames.add("created_date");
        fieldNames.add("total_qty");
        fieldNames.add("discount");
        fieldNames.add("total_amount");
        fieldNames.add("payment_method");
        fieldNames.add("order_type");
        fieldNames.add("order_status");
        fieldNames.add("reason");
        fieldNames.add("status_upload");
        // Wrapped as read-only, so callers of getFieldNames cannot alter the shared list. The
        // modifiable list stays local to this block.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Stores only the column info. The caller must assign realm and row before any getter or
     * setter is used.
     */
    RealmTROrderRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmTROrderColumnInfo) columnInfo;
    }

    /**
     * Reads the primary-key string from the row. The validity check runs before the row is
     * touched.
     */
    @SuppressWarnings("cast")
    public String getId()  {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.idIndex);
    }

    /**
     * Rejects null with IllegalArgumentException instead of clearing the cell. The id column is
     * created non-nullable and serves as the primary key, so an empty id cannot be stored.
     */
    public void setId(String value) {
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
        }
        row.setString(columnInfo.idIndex, value);
    }

    /**
     * Returns the string cell as row.getString gives it. The column is nullable, so callers must
     * handle a null result.
     */
    @SuppressWarnings("cast")
    public String getTrx_order()  {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.trx_orderIndex);
    }

    /**
     * A null value clears the cell through setNull. This is allowed because initTable creates the
     * column nullable and validateTable refuses a file where it is not.
     */
    public void setTrx_order(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.trx_orderIndex);
            return;
        }
        row.setString(columnInfo.trx_orderIndex, value);
    }

    @SuppressWarnings("cast")
    public String getLoading_trx_id()  {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.loading_trx_idIndex);
    }

    /**
     * Follows the same pattern as the other nullable string setters: null clears the cell, and any
     * other value, including an empty string, is stored as given.
     */
    public void setLoading_trx_id(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.loading_trx_idIndex);
            return;
        }
        row.setString(columnInfo.loading_trx_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String getOutlet_code()  {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.outlet_codeIndex);
    }

    /**
     * The outlet code is stored verbatim with no trimming or format check. Whatever string the
     * caller supplies becomes the cell value.
     */
    public void setOutlet_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.outlet_codeIndex);
            return;
        }
        row.setString(columnInfo.outlet_codeIndex, value);
    }

    @SuppressWarnings("cast")
    public String getIsExtracall()  {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.isExtracallIndex);
    }

    /**
     * Although the name reads like a flag, the column is a nullable STRING, so any text or null is
     * accepted.
     */
    public void setIsExtracall(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.isExtracallIndex);
            return;
        }
        row.setString(columnInfo.isExtracallIndex, value);
    }

    @SuppressWarnings("cast")
    public String getVersion()  {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.versionIndex);
    }

    /**
     * The version is held as a string column, so values compare as text in the database, not as
     * numbers.
     */
    public void setVersion(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.versionIndex);
            return;
        }
        row.setString(columnInfo.versionIndex, value);
    }

    @SuppressWarnings("cast")
    public String getCreated_date()  {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.created_dateIndex);
    }

    /**
     * The date is kept as a plain string. No parsing or format check happens on write, so the
     * stored text is exactly what was passed.
     */
    public void setCreated_date(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.created_dateIndex);
            return;
        }
        row.setString(columnInfo.created_dateIndex, value);
    }

    /**
     * Integer fields are stored as 64-bit longs. isNull is checked first so an empty cell comes
     * back as null rather than 0. The long is then narrowed to int, so a stored 4294967297 (2^32 +
     * 1) would read back as 1.
     */
    @SuppressWarnings("cast")
    public Integer getTotal_qty()  {
        realm.checkIfValid();
        if (row.isNull(columnInfo.total_qtyIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.total_qtyIndex);
    }

    /**
     * The Integer is unboxed and widened to long for setLong. Every int fits, so writes lose
     * nothing, and null clears the cell instead.
     */
    public void setTotal_qty(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.total_qtyIndex);
            return;
        }
        row.setLong(columnInfo.total_qtyIndex, value);
    }

    /**
     * Because of the null check, a discount of 0 and a discount that was never set stay distinct:
     * the first returns 0, the second returns null.
     */
    @SuppressWarnings("cast")
    public Integer getDiscount()  {
        realm.checkIfValid();
        if (row.isNull(columnInfo.discountIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.discountIndex);
    }

    /**
     * Same null-or-long write as the other Integer setters. A negative value is stored as given,
     * with no range check.
     */
    public void setDiscount(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.discountIndex);
            return;
        }
        row.setLong(columnInfo.discountIndex, value);
    }

    /**
     * Amounts round-trip exactly only within the int range of -2147483648 to 2147483647, because
     * the read narrows the stored long.
     */
    @SuppressWarnings("cast")
    public Integer getTotal_amount()  {
        realm.checkIfValid();
        if (row.isNull(columnInfo.total_amountIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.total_amountIndex);
    }

    /**
     * Writes the amount as a long, or clears the cell on null. The total is stored as passed and
     * is not computed from quantity or discount here.
     */
    public void setTotal_amount(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.total_amountIndex);
            return;
        }
        row.setLong(columnInfo.total_amountIndex, value);
    }

    /**
     * Nullable string column read directly from the row.
     */
    @SuppressWarnings("cast")
    public String getPayment_method()  {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.payment_methodIndex);
    }

    public void setPayment_method(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.payment_methodIndex);
            return;
        }
        row.setString(columnInfo.payment_methodIndex, value);
    }

    /**
     * Returns the stored text or null. No mapping to a fixed set of order types happens here.
     */
    @SuppressWarnings("cast")
    public String getOrder_type()  {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.order_typeIndex);
    }

    public void setOrder_type(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.order_typeIndex);
            return;
        }
        row.setString(columnInfo.order_typeIndex, value);
    }

    @SuppressWarnings("cast")
    public String getOrder_status()  {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.order_statusIndex);
    }

    /**
     * Null clears the status cell. Any non-null string, including one not used elsewhere, is
     * written unchanged.
     */
    public void setOrder_status(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.order_statusIndex);
            return;
        }
        row.setString(columnInfo.order_statusIndex, value);
    }

    @SuppressWarnings("cast")
    public String getReason()  {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.reasonIndex);
    }

    /**
     * The reason text is stored as given, and null removes it.
     */
    public void setReason(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.reasonIndex);
            return;
        }
        row.setString(columnInfo.reasonIndex, value);
    }

    /**
     * Same null-then-narrow read as the other Integer getters. An unset upload status reads as
     * null, not 0.
     */
    @SuppressWarnings("cast")
    public Integer getStatus_upload()  {
        realm.checkIfValid();
        if (row.isNull(columnInfo.status_uploadIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.status_uploadIndex);
    }

    /**
     * Stores the upload status as a long, or null to clear it.
     */
    public void setStatus_upload(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.status_uploadIndex);
            return;
        }
        row.setLong(columnInfo.status_uploadIndex, value);
    }

    /**
     * Creates the table and its 15 columns only when the table is missing. An existing table is
     * returned untouched, so schema differences are not repaired here and are left for
     * validateTable to detect. The order of the addColumn calls fixes column positions and matches
     * FIELD_NAMES. Only id is added with nullable set to false.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTROrder")) {
            Table table = transaction.getTable("class_RealmTROrder");
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "trx_order", true);
            table.addColumn(RealmFieldType.STRING, "loading_trx_id", true);
            table.addColumn(RealmFieldType.STRING, "outlet_code", true);
            table.addColumn(RealmFieldType.STRING, "isExtracall", true);
            table.addColumn(RealmFieldType.STRING, "version", true);
            table.addColumn(RealmFieldType.STRING, "created_date", true);
            table.addColumn(RealmFieldType.INTEGER, "total_qty", true);
            table.addColumn(RealmFieldType.INTEGER, "discount", true);
            table.addColumn(RealmFieldType.INTEGER, "total_amount", true);
            table.addColumn(RealmFieldType.STRING, "payment_method", true);
            table.addColumn(RealmFieldType.STRING, "order_type", true);
            table.addColumn(RealmFieldType.STRING, "order_status", true);
            table.addColumn(RealmFieldType.STRING, "reason", true);
            table.addColumn(RealmFieldType.INTEGER, "status_upload", true);
            // The search index and the primary key are both placed on id. validateTable requires
            // both, so a table created here passes those checks.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // Reached when the table already exists. Its columns are neither checked nor changed on
        // this path.
        return transaction.getTable("class_RealmTROrder");
    }

    /**
     * Checks, in order, that the table exists, that it has exactly 15 columns, and then each
     * field's presence, type and nullability. The first failure throws
     * RealmMigrationNeededException carrying the file path. On success it returns the column info
     * that proxies use.
     */
    public static RealmTROrderColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTROrder")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmTROrder class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmTROrder");
        // The count is checked before the loop so that indices 0 through 14 below refer to
        // existing columns. A table with a sixteenth column fails here even if all 15 expected
        // fields are present.
        if (table.getColumnCount() != 15) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 15 but was " + table.getColumnCount());
        }
        // Maps each actual column name to its type, so the field checks below work by name
        // whatever the column order in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 15; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so that the nullability tests below can use its
        // resolved indices.
        final RealmTROrderColumnInfo columnInfo = new RealmTROrderColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The id column must be STRING, matching the String accessors that read it with getString.
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // id must be non-nullable, the reverse of every other field. This matches setId refusing
        // null.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary-key column with id's column. Any other column as key, or no
        // key at all, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id is required as well as the primary key. initTable adds both.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each optional string field goes through three checks: it exists, it is STRING, and it is
        // nullable. A non-nullable column fails because the setters store null through setNull.
        if (!columnTypes.containsKey("trx_order")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trx_order' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trx_order") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trx_order' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.trx_orderIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trx_order' is required. Either set @Required to field 'trx_order' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("outlet_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'outlet_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("outlet_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'outlet_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.outlet_codeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'outlet_code' is required. Either set @Required to field 'outlet_code' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("isExtracall")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isExtracall' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isExtracall") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'isExtracall' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isExtracallIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isExtracall' is required. Either set @Required to field 'isExtracall' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("version")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("version") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'version' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.versionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'version' is required. Either set @Required to field 'version' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("created_date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'created_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("created_date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'created_date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.created_dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'created_date' is required. Either set @Required to field 'created_date' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Integer fields must be INTEGER columns and nullable, matching the boxed Integer
        // accessors that both read and write null.
        if (!columnTypes.containsKey("total_qty")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'total_qty' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("total_qty") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'total_qty' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.total_qtyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'total_qty' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'total_qty' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("discount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'discount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("discount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'discount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.discountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'discount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'discount' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("total_amount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'total_amount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("total_amount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'total_amount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.total_amountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'total_amount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'total_amount' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("payment_method")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'payment_method' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("payment_method") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'payment_method' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.payment_methodIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'payment_method' is required. Either set @Required to field 'payment_method' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("order_type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'order_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'order_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'order_type' is required. Either set @Required to field 'order_type' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("order_status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'order_status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'order_status' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_statusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'order_status' is required. Either set @Required to field 'order_status' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("reason")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reason' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reason") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reason' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reasonIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reason' is required. Either set @Required to field 'reason' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("status_upload")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status_upload' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status_upload") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'status_upload' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.status_uploadIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'status_upload' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'status_upload' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Returned only after all 15 fields have passed every check.
        return columnInfo;
    }

    /**
     * Returns the shared read-only list, not a fresh copy on each call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and JSON {"id":"A1","discount":5}, the method looks up "A1" in the
     * primary-key column. If a match is found at row 7, a proxy is bound to row 7 and only
     * discount is changed, leaving the other 14 cells untouched. If there is no match, a new row
     * is created with key "A1". Keys absent from the JSON are never written. A JSON null clears a
     * nullable field, but a null id makes setId throw.
     */
    public static RealmTROrder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        RealmTROrder obj = null;
        if (update) {
            Table table = realm.getTable(RealmTROrder.class);
            long pkColumnIndex = table.getPrimaryKey();
            // org.json's isNull is true both for a missing key and for an explicit null. In either
            // case no lookup happens and the code falls through to creating a row.
            if (!json.isNull("id")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
                // findFirstString returns -1 when no row has this id. obj then stays null, and a
                // new row is made below.
                if (rowIndex != -1L) {
                    // Built with column info from the Realm's schema, then bound to the found row.
                    // These two assignments make the proxy's accessors usable.
                    obj = new RealmTROrderRealmProxy(realm.schema.getColumnInfo(RealmTROrder.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            // When an id key is present, its value (or null) is passed to createObject as the new
            // row's key. When it is absent, the overload without a key is used.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObject(RealmTROrder.class, null);
                } else {
                    obj = realm.createObject(RealmTROrder.class, json.getString("id"));
                }
            } else {
                obj = realm.createObject(RealmTROrder.class);
            }
        }
        // The id is written again after the row exists. For a row found by lookup this rewrites
        // the same value, and a JSON null id throws in setId.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.setId(null);
            } else {
                obj.setId(json.getString("id"));
            }
        }
        if (json.has("trx_order")) {
            if (json.isNull("trx_order")) {
                obj.setTrx_order(null);
            } else {
                obj.setTrx_order(json.getString("trx_order"));
            }
        }
        if (json.has("loading_trx_id")) {
            if (json.isNull("loading_trx_id")) {
                obj.setLoading_trx_id(null);
            } else {
                obj.setLoading_trx_id(json.getString("loading_trx_id"));
            }
        }
        if (json.has("outlet_code")) {
            if (json.isNull("outlet_code")) {
                obj.setOutlet_code(null);
            } else {
                obj.setOutlet_code(json.getString("outlet_code"));
            }
        }
        if (json.has("isExtracall")) {
            if (json.isNull("isExtracall")) {
                obj.setIsExtracall(null);
            } else {
                obj.setIsExtracall(json.getString("isExtracall"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                obj.setVersion(null);
            } else {
                obj.setVersion(json.getString("version"));
            }
        }
        if (json.has("created_date")) {
            if (json.isNull("created_date")) {
                obj.setCreated_date(null);
            } else {
                obj.setCreated_date(json.getString("created_date"));
            }
        }
        // JSONObject.getInt coerces numbers and numeric strings, so 5.9 becomes 5 and "12" becomes
        // 12. A non-numeric value throws JSONException, leaving fields set so far already written.
        if (json.has("total_qty")) {
            if (json.isNull("total_qty")) {
                obj.setTotal_qty(null);
            } else {
                obj.setTotal_qty(json.getInt("total_qty"));
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                obj.setDiscount(null);
            } else {
                obj.setDiscount(json.getInt("discount"));
            }
        }
        if (json.has("total_amount")) {
            if (json.isNull("total_amount")) {
                obj.setTotal_amount(null);
            } else {
                obj.setTotal_amount(json.getInt("total_amount"));
            }
        }
        if (json.has("payment_method")) {
            if (json.isNull("payment_method")) {
                obj.setPayment_method(null);
            } else {
                obj.setPayment_method(json.getString("payment_method"));
            }
        }
        if (json.has("order_type")) {
            if (json.isNull("order_type")) {
                obj.setOrder_type(null);
            } else {
                obj.setOrder_type(json.getString("order_type"));
            }
        }
        if (json.has("order_status")) {
            if (json.isNull("order_status")) {
                obj.setOrder_status(null);
            } else {
                obj.setOrder_status(json.getString("order_status"));
            }
        }
        if (json.has("reason")) {
            if (json.isNull("reason")) {
                obj.setReason(null);
            } else {
                obj.setReason(json.getString("reason"));
            }
        }
        if (json.has("status_upload")) {
            if (json.isNull("status_upload")) {
                obj.setStatus_upload(null);
            } else {
                obj.setStatus_upload(json.getInt("status_upload"));
            }
        }
        // Returns a row-bound object, whether it was found or newly created.
        return obj;
    }

    /**
     * Unconditionally creates a new row without a key before reading anything, so there is no
     * lookup or update path. Fields are applied in whatever order the stream presents them. The
     * reader must be positioned at the start of a JSON object, and unknown names are consumed and
     * ignored.
     */
    public static RealmTROrder createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RealmTROrder obj = realm.createObject(RealmTROrder.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the setter runs. Without it, the next
                // nextName call would land on the null value and fail. A null id still throws in
                // setId.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setId(null);
                } else {
                    // nextString also accepts a numeric token and returns its text, so an id sent
                    // as 42 is stored as "42".
                    obj.setId(reader.nextString());
                }
            } else if (name.equals("trx_order")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTrx_order(null);
                } else {
                    obj.setTrx_order(reader.nextString());
                }
            } else if (name.equals("loading_trx_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLoading_trx_id(null);
                } else {
                    obj.setLoading_trx_id(reader.nextString());
                }
            } else if (name.equals("outlet_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOutlet_code(null);
                } else {
                    obj.setOutlet_code(reader.nextString());
                }
            } else if (name.equals("isExtracall")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIsExtracall(null);
                } else {
                    obj.setIsExtracall(reader.nextString());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVersion(null);
                } else {
                    obj.setVersion(reader.nextString());
                }
            } else if (name.equals("created_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCreated_date(null);
                } else {
                    obj.setCreated_date(reader.nextString());
                }
            } else if (name.equals("total_qty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTotal_qty(null);
                } else {
                    // JsonReader.nextInt parses a number or a quoted numeric string. It throws
                    // NumberFormatException when the value is not exactly an int, such as 1.5.
                    obj.setTotal_qty(reader.nextInt());
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDiscount(null);
                } else {
                    obj.setDiscount(reader.nextInt());
                }
            } else if (name.equals("total_amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTotal_amount(null);
                } else {
                    obj.setTotal_amount(reader.nextInt());
                }
            } else if (name.equals("payment_method")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPayment_method(null);
                } else {
                    obj.setPayment_method(reader.nextString());
                }
            } else if (name.equals("order_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOrder_type(null);
                } else {
                    obj.setOrder_type(reader.nextString());
                }
            } else if (name.equals("order_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOrder_status(null);
                } else {
                    obj.setOrder_status(reader.nextString());
                }
            } else if (name.equals("reason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setReason(null);
                } else {
                    obj.setReason(reader.nextString());
                }
            } else if (name.equals("status_upload")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStatus_upload(null);
                } else {
                    obj.setStatus_upload(reader.nextInt());
                }
            } else {
                // An unknown key's value is skipped whole, including nested objects or arrays, so
                // the loop resumes at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left just after this object, for example to
        // continue through an array of orders.
        reader.endObject();
        return obj;
    }

    /**
     * An object already in a Realm with the same path is returned unchanged. Otherwise, with
     * update set, the row is looked up by id: a match is refreshed through update, and a miss or
     * update false leads to copy creating a new row.
     */
    public static RealmTROrder copyOrUpdate(Realm realm, RealmTROrder object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The comparison uses only the file path, so an object from a different Realm instance on
        // the same file is also returned as is.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }

        RealmTROrder realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmTROrder.class);
            long pkColumnIndex = table.getPrimaryKey();

            // Only the update path rejects a null id up front. With update false, a null id goes
            // on to copy.
            if (object.getId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getId());

            // A missing row turns the update into a plain copy by clearing canUpdate. realmObject
            // stays null and is not used on that path.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                realmObject = new RealmTROrderRealmProxy(realm.schema.getColumnInfo(RealmTROrder.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // Records the source object against the bound proxy, so later references to the
                // same source within this operation can resolve to the same row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        // update receives the found row and the source. copy receives only the source and makes a
        // new row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with the source's id as its key and caches it before any field is set. It
     * then copies all 15 fields, id included. A null id fails in setId after the row is created.
     */
    public static RealmTROrder copy(Realm realm, RealmTROrder newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmTROrder realmObject = realm.createObject(RealmTROrder.class, newObject.getId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setTrx_order(newObject.getTrx_order());
        realmObject.setLoading_trx_id(newObject.getLoading_trx_id());
        realmObject.setOutlet_code(newObject.getOutlet_code());
        realmObject.setIsExtracall(newObject.getIsExtracall());
        realmObject.setVersion(newObject.getVersion());
        realmObject.setCreated_date(newObject.getCreated_date());
        realmObject.setTotal_qty(newObject.getTotal_qty());
        realmObject.setDiscount(newObject.getDiscount());
        realmObject.setTotal_amount(newObject.getTotal_amount());
        realmObject.setPayment_method(newObject.getPayment_method());
        realmObject.setOrder_type(newObject.getOrder_type());
        realmObject.setOrder_status(newObject.getOrder_status());
        realmObject.setReason(newObject.getReason());
        realmObject.setStatus_upload(newObject.getStatus_upload());
        return realmObject;
    }

    /**
     * Builds a plain object holding this row's values, limited by depth. With maxDepth 0, a call
     * at depth 0 copies and a call at depth 1 returns null. The cache keeps one plain object per
     * source row, so repeated visits share one copy.
     */
    public static RealmTROrder createDetachedCopy(RealmTROrder realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmTROrder standaloneObject;
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        // If the row was seen at depth 2 and is now reached at depth 1, the cached copy is
        // refilled and its minDepth lowered to 1. If it was seen at depth 1 and is now reached at
        // depth 2, the cached copy is returned as is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTROrder)cachedObject.object;
            } else {
                standaloneObject = (RealmTROrder)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A plain RealmTROrder rather than a proxy, so it has no row. It is cached before its
            // fields are filled.
            standaloneObject = new RealmTROrder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setTrx_order(realmObject.getTrx_order());
        standaloneObject.setLoading_trx_id(realmObject.getLoading_trx_id());
        standaloneObject.setOutlet_code(realmObject.getOutlet_code());
        standaloneObject.setIsExtracall(realmObject.getIsExtracall());
        standaloneObject.setVersion(realmObject.getVersion());
        standaloneObject.setCreated_date(realmObject.getCreated_date());
        standaloneObject.setTotal_qty(realmObject.getTotal_qty());
        standaloneObject.setDiscount(realmObject.getDiscount());
        standaloneObject.setTotal_amount(realmObject.getTotal_amount());
        standaloneObject.setPayment_method(realmObject.getPayment_method());
        standaloneObject.setOrder_type(realmObject.getOrder_type());
        standaloneObject.setOrder_status(realmObject.getOrder_status());
        standaloneObject.setReason(realmObject.getReason());
        standaloneObject.setStatus_upload(realmObject.getStatus_upload());
        return standaloneObject;
    }

    /**
     * Copies every field except id into the already bound row. The row was found by that id, so
     * its key already matches. Returns the same row-bound object.
     */
    static RealmTROrder update(Realm realm, RealmTROrder realmObject, RealmTROrder newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setTrx_order(newObject.getTrx_order());
        realmObject.setLoading_trx_id(newObject.getLoading_trx_id());
        realmObject.setOutlet_code(newObject.getOutlet_code());
        realmObject.setIsExtracall(newObject.getIsExtracall());
        realmObject.setVersion(newObject.getVersion());
        realmObject.setCreated_date(newObject.getCreated_date());
        realmObject.setTotal_qty(newObject.getTotal_qty());
        realmObject.setDiscount(newObject.getDiscount());
        realmObject.setTotal_amount(newObject.getTotal_amount());
        realmObject.setPayment_method(newObject.getPayment_method());
        realmObject.setOrder_type(newObject.getOrder_type());
        realmObject.setOrder_status(newObject.getOrder_status());
        realmObject.setReason(newObject.getReason());
        realmObject.setStatus_upload(newObject.getStatus_upload());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when isValid is false, before any getter could run its validity
     * check on a dead row. Otherwise the output looks like "RealmTROrder =
     * [{id:A1},{trx_order:null},...]", with each of the 15 fields in braces.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTROrder = [");
        // id is appended without a null test because its column is non-nullable.
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trx_order:");
        // A null field is shown as the literal text null.
        stringBuilder.append(getTrx_order() != null ? getTrx_order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loading_trx_id:");
        stringBuilder.append(getLoading_trx_id() != null ? getLoading_trx_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outlet_code:");
        stringBuilder.append(getOutlet_code() != null ? getOutlet_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExtracall:");
        stringBuilder.append(getIsExtracall() != null ? getIsExtracall() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(getVersion() != null ? getVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_date:");
        stringBuilder.append(getCreated_date() != null ? getCreated_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_qty:");
        // The same null-to-text rule applies to Integer fields. A set value prints as its decimal
        // digits.
        stringBuilder.append(getTotal_qty() != null ? getTotal_qty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(getDiscount() != null ? getDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_amount:");
        stringBuilder.append(getTotal_amount() != null ? getTotal_amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payment_method:");
        stringBuilder.append(getPayment_method() != null ? getPayment_method() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_type:");
        stringBuilder.append(getOrder_type() != null ? getOrder_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_status:");
        stringBuilder.append(getOrder_status() != null ? getOrder_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(getReason() != null ? getReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_upload:");
        stringBuilder.append(getStatus_upload() != null ? getStatus_upload() : "null");
        stringBuilder.append("}");
        // Closes the list after the last field, which has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's location, not its contents: Realm path, table name and row index, combined
     * with the 17 and 31 multipliers. Two proxies for the same row hash alike even if created
     * separately. Changing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. For row index 5,
        // 5 ^ (5 >>> 32) gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmTROrderRealmProxy aRealmTROrder = (RealmTROrderRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmTROrder.realm.getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmTROrder.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last, so two proxies on the same table but different rows are
        // unequal whatever their field values.
        if (row.getIndex() != aRealmTROrder.row.getIndex()) return false;

        return true;
    }

    /**
     * Must match the table name literal used in initTable and validateTable, since all three refer
     * to the same table.
     */
    public static String getTableName() {
        return "class_RealmTROrder";
    }

}
