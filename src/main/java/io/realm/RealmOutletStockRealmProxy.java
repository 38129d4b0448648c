/*
 * Binds RealmOutletStock objects to rows of the class_RealmOutletStock table: the proxy overrides
 * a getter and setter for each of the seventeen fields so they read and write the bound row
 * through column indices held in RealmOutletStockColumnInfo. Static helpers build the table on
 * first use or check an existing file's table against the expected columns, types, nullability,
 * search indexes and primary key, yielding the column info that proxies use. Other helpers fill
 * rows from a JSONObject or a JsonReader stream, copy or upsert a standalone object keyed by id,
 * and make detached standalone copies. A proxy's realm and row must be set before any accessor
 * runs.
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

import vn.alleria.salestracking.realm_model.RealmOutletStock;

/**
 * The proxy works through the inherited realm and row fields; each overridden accessor checks the
 * realm and then goes to the table row at a column index, so values live in the table rather than
 * in Java fields of this object.
 */
public class RealmOutletStockRealmProxy extends RealmOutletStock
    implements RealmObjectProxy {

    /**
     * Resolves each model field to its column index in an open table once, so accessors can use a
     * fixed long index rather than looking a column up by name on every call. The names passed
     * here must match those written by initTable and listed in FIELD_NAMES.
     */
    static final class RealmOutletStockColumnInfo extends ColumnInfo {

        /**
         * One index per column; all are final and set only in the constructor, so an instance
         * describes the table layout it was built from.
         */
        public final long idIndex;
        public final long trxLoadingIndex;
        public final long trxNoIndex;
        public final long versionIndex;
        public final long callPlanTypeIndex;
        public final long weekIndex;
        public final long day1Index;
        public final long outletCodeIndex;
        public final long outletNameIndex;
        public final long materialCodeIndex;
        public final long materialNameIndex;
        public final long qtyIndex;
        public final long totalQtyIndex;
        public final long createdDateIndex;
        public final long expireDateIndex;
        public final long statusUploadIndex;
        public final long flagIndex;

        /**
         * Each lookup passes the Realm path, the table, the class name and the field name to
         * getValidColumnIndex from ColumnInfo; the same index is stored both in its named field
         * and in indicesMap under the field name.
         */
        RealmOutletStockColumnInfo(String path, Table table) {
            // Initial capacity matches the seventeen entries put below.
            Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            this.idIndex = getValidColumnIndex(path, table, "RealmOutletStock", "id");
            indicesMap.put("id", this.idIndex);
            this.trxLoadingIndex = getValidColumnIndex(path, table, "RealmOutletStock", "trxLoading");
            indicesMap.put("trxLoading", this.trxLoadingIndex);
            this.trxNoIndex = getValidColumnIndex(path, table, "RealmOutletStock", "trxNo");
            indicesMap.put("trxNo", this.trxNoIndex);
            this.versionIndex = getValidColumnIndex(path, table, "RealmOutletStock", "version");
            indicesMap.put("version", this.versionIndex);
            this.callPlanTypeIndex = getValidColumnIndex(path, table, "RealmOutletStock", "callPlanType");
            indicesMap.put("callPlanType", this.callPlanTypeIndex);
            this.weekIndex = getValidColumnIndex(path, table, "RealmOutletStock", "week");
            indicesMap.put("week", this.weekIndex);
            this.day1Index = getValidColumnIndex(path, table, "RealmOutletStock", "day1");
            indicesMap.put("day1", this.day1Index);
            this.outletCodeIndex = getValidColumnIndex(path, table, "RealmOutletStock", "outletCode");
            indicesMap.put("outletCode", this.outletCodeIndex);
            this.outletNameIndex = getValidColumnIndex(path, table, "RealmOutletStock", "outletName");
            indicesMap.put("outletName", this.outletNameIndex);
            this.materialCodeIndex = getValidColumnIndex(path, table, "RealmOutletStock", "materialCode");
            indicesMap.put("materialCode", this.materialCodeIndex);
            this.materialNameIndex = getValidColumnIndex(path, table, "RealmOutletStock", "materialName");
            indicesMap.put("materialName", this.materialNameIndex);
            this.qtyIndex = getValidColumnIndex(path, table, "RealmOutletStock", "qty");
            indicesMap.put("qty", this.qtyIndex);
            this.totalQtyIndex = getValidColumnIndex(path, table, "RealmOutletStock", "totalQty");
            indicesMap.put("totalQty", this.totalQtyIndex);
            this.createdDateIndex = getValidColumnIndex(path, table, "RealmOutletStock", "createdDate");
            indicesMap.put("createdDate", this.createdDateIndex);
            this.expireDateIndex = getValidColumnIndex(path, table, "RealmOutletStock", "expireDate");
            indicesMap.put("expireDate", this.expireDateIndex);
            this.statusUploadIndex = getValidColumnIndex(path, table, "RealmOutletStock", "statusUpload");
            indicesMap.put("statusUpload", this.statusUploadIndex);
            this.flagIndex = getValidColumnIndex(path, table, "RealmOutletStock", "flag");
            indicesMap.put("flag", this.flagIndex);

            // Registers the finished name-to-index map with the ColumnInfo base class; it is
            // called only after all seventeen entries are in place.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices for this proxy's table, supplied by whoever constructs the proxy, as
     * realm.schema.getColumnInfo does in createOrUpdateUsingJsonObject and copyOrUpdate; every
     * accessor depends on it.
     */
    private final RealmOutletStockColumnInfo columnInfo;

    /**
     * Model field names in column order, returned by getFieldNames; wrapped as unmodifiable so
     * callers cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here mirrors the order in which initTable adds the columns.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("trxLoading");
        fieldNames.add("trxNo");
        fieldNames.add("version");
        fieldNames.add("callPlanType");
        fieldNames.add("week");
        fieldNames.add("day1");
        fieldNames.add("outletCode");
        fieldNames.add("outletName");
        fieldNames.add("materialCode");
        fieldNames.add("materialName");
        fieldNames.add("qty");
        fieldNames.add("totalQty");
        fieldNames.add("createdDate");
        fieldNames.add("expireDate");
        fieldNames.add("statusUpload");
        fieldNames.add("flag");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast means only a RealmOutletStockColumnInfo may be passed; any other ColumnInfo subtype
     * fails here with ClassCastException rather than later inside an accessor.
     */
    RealmOutletStockRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmOutletStockColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // realm and row are inherited fields that must already be set; checkIfValid runs on the
        // Realm before the row is touched, as in every accessor below.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        realm.checkIfValid();
        // id is the primary key and its column is created non-nullable, so null is rejected with
        // IllegalArgumentException instead of being written as a null cell the way the other
        // string setters do.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
        }
        row.setString(columnInfo.idIndex, value);
    }

    /**
     * Nullable string columns are read the same way as id; the getters for trxNo through
     * expireDate below have this same shape with their own column index.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTrxLoading() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.trxLoadingIndex);
    }

    @Override
    public void setTrxLoading(String value) {
        realm.checkIfValid();
        // Nullable string setters map a Java null to an explicit null cell with setNull and return
        // early; any other value is stored as given. Every string setter from setTrxLoading
        // through setExpireDate follows this pattern.
        if (value == null) {
            row.setNull(columnInfo.trxLoadingIndex);
            return;
        }
        row.setString(columnInfo.trxLoadingIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getTrxNo() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.trxNoIndex);
    }

    @Override
    public void setTrxNo(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.trxNoIndex);
            return;
        }
        row.setString(columnInfo.trxNoIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getVersion() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.versionIndex);
    }

    @Override
    public void setVersion(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.versionIndex);
            return;
        }
        row.setString(columnInfo.versionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCallPlanType() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.callPlanTypeIndex);
    }

    @Override
    public void setCallPlanType(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.callPlanTypeIndex);
            return;
        }
        row.setString(columnInfo.callPlanTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getWeek() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.weekIndex);
    }

    @Override
    public void setWeek(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.weekIndex);
            return;
        }
        row.setString(columnInfo.weekIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDay1() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.day1Index);
    }

    @Override
    public void setDay1(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.day1Index);
            return;
        }
        row.setString(columnInfo.day1Index, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getOutletCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.outletCodeIndex);
    }

    @Override
    public void setOutletCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.outletCodeIndex);
            return;
        }
        row.setString(columnInfo.outletCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getOutletName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.outletNameIndex);
    }

    @Override
    public void setOutletName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.outletNameIndex);
            return;
        }
        row.setString(columnInfo.outletNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMaterialCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.materialCodeIndex);
    }

    @Override
    public void setMaterialCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.materialCodeIndex);
            return;
        }
        row.setString(columnInfo.materialCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMaterialName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.materialNameIndex);
    }

    @Override
    public void setMaterialName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.materialNameIndex);
            return;
        }
        row.setString(columnInfo.materialNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getQty() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.qtyIndex);
    }

    @Override
    public void setQty(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.qtyIndex);
            return;
        }
        row.setString(columnInfo.qtyIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getTotalQty() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.totalQtyIndex);
    }

    @Override
    public void setTotalQty(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.totalQtyIndex);
            return;
        }
        row.setString(columnInfo.totalQtyIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCreatedDate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.createdDateIndex);
    }

    @Override
    public void setCreatedDate(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.createdDateIndex);
            return;
        }
        row.setString(columnInfo.createdDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getExpireDate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.expireDateIndex);
    }

    @Override
    public void setExpireDate(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.expireDateIndex);
            return;
        }
        row.setString(columnInfo.expireDateIndex, value);
    }

    /**
     * Integer fields are nullable columns holding 64-bit values, so the null test comes first and
     * a null cell yields a Java null instead of going through getLong.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getStatusUpload() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.statusUploadIndex)) {
            return null;
        }
        // The stored long is narrowed to int and boxed. Values written by setStatusUpload always
        // fit, e.g. 3 is stored as 3L and read back as Integer 3; a stored long above the int
        // range keeps only its low 32 bits, e.g. 4294967297 reads back as 1.
        return (java.lang.Integer) (int) row.getLong(columnInfo.statusUploadIndex);
    }

    @Override
    public void setStatusUpload(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.statusUploadIndex);
            return;
        }
        // intValue is widened to long for the column, so every int value round-trips through
        // getStatusUpload unchanged.
        row.setLong(columnInfo.statusUploadIndex, value.intValue());
    }

    /**
     * Same null-first read and int narrowing as getStatusUpload, applied to the flag column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getFlag() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.flagIndex)) {
            return null;
        }
        return (java.lang.Integer) (int) row.getLong(columnInfo.flagIndex);
    }

    /**
     * Null clears the cell; otherwise the int is widened to long as in setStatusUpload.
     */
    @Override
    public void setFlag(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.flagIndex);
            return;
        }
        row.setLong(columnInfo.flagIndex, value.intValue());
    }

    /**
     * Creates the class_RealmOutletStock table with its full schema when the transaction lacks it,
     * and otherwise returns the existing table; an existing table's layout is checked by
     * validateTable, not here.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // hasTable decides between building and fetching; getTable is used on both paths, so the
        // schema steps below run only when the table is absent.
        if (!transaction.hasTable("class_RealmOutletStock")) {
            // hasTable was false, so this table receives all seventeen columns, in the same order
            // FIELD_NAMES lists them.
            Table table = transaction.getTable("class_RealmOutletStock");
            // The third argument is nullability: only id is created non-nullable, matching setId's
            // rejection of null and validateTable's demand that id not be nullable.
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "trxLoading", true);
            table.addColumn(RealmFieldType.STRING, "trxNo", true);
            table.addColumn(RealmFieldType.STRING, "version", true);
            table.addColumn(RealmFieldType.STRING, "callPlanType", true);
            table.addColumn(RealmFieldType.STRING, "week", true);
            table.addColumn(RealmFieldType.STRING, "day1", true);
            table.addColumn(RealmFieldType.STRING, "outletCode", true);
            table.addColumn(RealmFieldType.STRING, "outletName", true);
            table.addColumn(RealmFieldType.STRING, "materialCode", true);
            table.addColumn(RealmFieldType.STRING, "materialName", true);
            table.addColumn(RealmFieldType.STRING, "qty", true);
            table.addColumn(RealmFieldType.STRING, "totalQty", true);
            table.addColumn(RealmFieldType.STRING, "createdDate", true);
            table.addColumn(RealmFieldType.STRING, "expireDate", true);
            // statusUpload and flag are the only integer columns; they are nullable to back the
            // boxed Integer accessors.
            table.addColumn(RealmFieldType.INTEGER, "statusUpload", true);
            table.addColumn(RealmFieldType.INTEGER, "flag", true);
            // Search indexes go on id, trxNo, outletCode and materialCode, the same four columns
            // validateTable tests with hasSearchIndex.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.addSearchIndex(table.getColumnIndex("trxNo"));
            table.addSearchIndex(table.getColumnIndex("outletCode"));
            table.addSearchIndex(table.getColumnIndex("materialCode"));
            // Marks id as primary key; the findFirstString lookups in
            // createOrUpdateUsingJsonObject and copyOrUpdate find that column through
            // table.getPrimaryKey().
            table.setPrimaryKey("id");
            return table;
        }
        // Existing table: returned as is, with its layout neither checked nor changed.
        return transaction.getTable("class_RealmOutletStock");
    }

    /**
     * Checks an existing file's table against this model and returns the column indices proxies
     * will use. It throws RealmMigrationNeededException carrying the file path at the first
     * mismatch: a missing table, a column count other than 17, or a field that is missing, has the
     * wrong type or nullability, or lacks a required index or primary key. Fields are checked one
     * after another in model order, so only the first problem found is reported.
     */
    public static RealmOutletStockColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmOutletStock")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmOutletStock class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmOutletStock");
        // The count check runs before any name check, so an extra column is rejected here even
        // when all seventeen expected fields exist; e.g. 18 columns gives the message expected 17
        // but was 18.
        final long columnCount = table.getColumnCount();
        if (columnCount != 17) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 17 but was " + columnCount);
        }
        // Maps each column name to its type so the checks below can test presence and type by
        // name, whatever the column's position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests read indices from it;
        // this runs getValidColumnIndex for all seventeen names ahead of the containsKey tests
        // below.
        final RealmOutletStockColumnInfo columnInfo = new RealmOutletStockColumnInfo(transaction.getPath(), table);

        // id must exist, be a string, be non-nullable, be the primary key and carry a search
        // index, matching what initTable builds.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // For id the nullability test is the reverse of the one applied to every other string
        // field below: here a nullable column fails.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey returns a column index, so this compares it with id's position; a table
        // whose key sits on another column fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The primary key column must also carry a search index, as initTable adds one to id
        // before setting the key.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each remaining string field must exist, be a string and be nullable; the setters write
        // Java nulls with setNull, which needs a nullable column.
        if (!columnTypes.containsKey("trxLoading")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trxLoading' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trxLoading") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trxLoading' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.trxLoadingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trxLoading' is required. Either set @Required to field 'trxLoading' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("trxNo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trxNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trxNo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trxNo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.trxNoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trxNo' is required. Either set @Required to field 'trxNo' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // trxNo additionally needs a search index, as do outletCode and materialCode below,
        // mirroring initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("trxNo"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'trxNo' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("callPlanType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'callPlanType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("callPlanType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'callPlanType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.callPlanTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'callPlanType' is required. Either set @Required to field 'callPlanType' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("week")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'week' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("week") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'week' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.weekIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'week' is required. Either set @Required to field 'week' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("day1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'day1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("day1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'day1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.day1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'day1' is required. Either set @Required to field 'day1' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("outletCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'outletCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("outletCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'outletCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.outletCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'outletCode' is required. Either set @Required to field 'outletCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // outletCode, like trxNo, must carry a search index.
        if (!table.hasSearchIndex(table.getColumnIndex("outletCode"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'outletCode' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("outletName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'outletName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("outletName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'outletName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.outletNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'outletName' is required. Either set @Required to field 'outletName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("materialCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'materialCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("materialCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'materialCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.materialCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'materialCode' is required. Either set @Required to field 'materialCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // materialCode is the last of the four indexed columns.
        if (!table.hasSearchIndex(table.getColumnIndex("materialCode"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'materialCode' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("materialName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'materialName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("materialName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'materialName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.materialNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'materialName' is required. Either set @Required to field 'materialName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("qty")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qty' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qty") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'qty' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qtyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qty' is required. Either set @Required to field 'qty' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("totalQty")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'totalQty' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalQty") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'totalQty' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.totalQtyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'totalQty' is required. Either set @Required to field 'totalQty' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("createdDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createdDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'createdDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createdDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createdDate' is required. Either set @Required to field 'createdDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("expireDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'expireDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expireDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'expireDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.expireDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'expireDate' is required. Either set @Required to field 'expireDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("statusUpload")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'statusUpload' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The two integer fields must be INTEGER columns and nullable, matching the boxed Integer
        // accessors that read and write null cells.
        if (columnTypes.get("statusUpload") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'statusUpload' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.statusUploadIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'statusUpload' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'statusUpload' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("flag")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'flag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("flag") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'flag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.flagIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'flag' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'flag' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when every check passed; since all lookups go by name, the returned indices
        // are this file's actual column positions, which need not follow initTable's order.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list of the seventeen field names in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one JSONObject into a RealmOutletStock row. With update true and a non-null id, the
     * row holding that primary key is reused if found; otherwise a new row is created, keyed by id
     * when the JSON has one. Each field present in the JSON is then set, JSON null becomes a null
     * cell and absent fields are left alone. Example: update true and {"id":"A1","qty":null} with
     * an existing row A1 reuses that row, rewrites id to A1 and clears qty, leaving the other
     * fifteen fields unchanged.
     */
    @SuppressWarnings("cast")
    public static RealmOutletStock createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmOutletStock obj = null;
        if (update) {
            Table table = realm.getTable(RealmOutletStock.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is absent, so a missing id leaves
            // rowIndex at -1 and control falls through to creation.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A hit binds a fresh proxy directly to the found row by setting its realm and row
            // fields, the same wiring copyOrUpdate uses.
            if (rowIndex != -1L) {
                // The proxy gets its column indices from realm.schema rather than building them,
                // so no column lookup by name happens here.
                obj = new RealmOutletStockRealmProxy(realm.schema.getColumnInfo(RealmOutletStock.class));
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        // Reached when update is false or no matching row was found; the key-less createObject is
        // used only when the JSON has no id entry at all.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObject(RealmOutletStock.class, null);
                } else {
                    obj = realm.createObject(RealmOutletStock.class, json.getString("id"));
                }
            } else {
                obj = realm.createObject(RealmOutletStock.class);
            }
        }
        // id is written even when the row was just created or found with that same value; a JSON
        // null here calls setId(null), which throws IllegalArgumentException.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.setId(null);
            } else {
                obj.setId(json.getString("id"));
            }
        }
        if (json.has("trxLoading")) {
            if (json.isNull("trxLoading")) {
                obj.setTrxLoading(null);
            } else {
                obj.setTrxLoading(json.getString("trxLoading"));
            }
        }
        if (json.has("trxNo")) {
            if (json.isNull("trxNo")) {
                obj.setTrxNo(null);
            } else {
                obj.setTrxNo(json.getString("trxNo"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                obj.setVersion(null);
            } else {
                obj.setVersion(json.getString("version"));
            }
        }
        if (json.has("callPlanType")) {
            if (json.isNull("callPlanType")) {
                obj.setCallPlanType(null);
            } else {
                obj.setCallPlanType(json.getString("callPlanType"));
            }
        }
        if (json.has("week")) {
            if (json.isNull("week")) {
                obj.setWeek(null);
            } else {
                obj.setWeek(json.getString("week"));
            }
        }
        if (json.has("day1")) {
            if (json.isNull("day1")) {
                obj.setDay1(null);
            } else {
                obj.setDay1(json.getString("day1"));
            }
        }
        if (json.has("outletCode")) {
            if (json.isNull("outletCode")) {
                obj.setOutletCode(null);
            } else {
                obj.setOutletCode(json.getString("outletCode"));
            }
        }
        if (json.has("outletName")) {
            if (json.isNull("outletName")) {
                obj.setOutletName(null);
            } else {
                obj.setOutletName(json.getString("outletName"));
            }
        }
        if (json.has("materialCode")) {
            if (json.isNull("materialCode")) {
                obj.setMaterialCode(null);
            } else {
                obj.setMaterialCode(json.getString("materialCode"));
            }
        }
        if (json.has("materialName")) {
            if (json.isNull("materialName")) {
                obj.setMaterialName(null);
            } else {
                obj.setMaterialName(json.getString("materialName"));
            }
        }
        if (json.has("qty")) {
            if (json.isNull("qty")) {
                obj.setQty(null);
            } else {
                obj.setQty(json.getString("qty"));
            }
        }
        if (json.has("totalQty")) {
            if (json.isNull("totalQty")) {
                obj.setTotalQty(null);
            } else {
                obj.setTotalQty(json.getString("totalQty"));
            }
        }
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                obj.setCreatedDate(null);
            } else {
                obj.setCreatedDate(json.getString("createdDate"));
            }
        }
        if (json.has("expireDate")) {
            if (json.isNull("expireDate")) {
                obj.setExpireDate(null);
            } else {
                obj.setExpireDate(json.getString("expireDate"));
            }
        }
        // JSONObject.getInt converts the value to int and throws JSONException when it cannot, so
        // a non-numeric statusUpload aborts the whole call.
        if (json.has("statusUpload")) {
            if (json.isNull("statusUpload")) {
                obj.setStatusUpload(null);
            } else {
                obj.setStatusUpload((int) json.getInt("statusUpload"));
            }
        }
        if (json.has("flag")) {
            if (json.isNull("flag")) {
                obj.setFlag(null);
            } else {
                obj.setFlag((int) json.getInt("flag"));
            }
        }
        // Returns the managed object: either the proxy bound to the reused row or the one
        // createObject returned.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created row, always creating rather than
     * looking up by id and applying fields in the order they appear in the stream. createObject is
     * called without a key, so the id reaches the row only later through setId.
     */
    @SuppressWarnings("cast")
    public static RealmOutletStock createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The new row exists before parsing begins, and fields are applied one by one as their
        // names arrive.
        RealmOutletStock obj = realm.createObject(RealmOutletStock.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before moving on, otherwise the next
                // nextName call would find the null token still pending; the field is then set to
                // null, which for id throws IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setId(null);
                } else {
                    obj.setId((String) reader.nextString());
                }
            } else if (name.equals("trxLoading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTrxLoading(null);
                } else {
                    obj.setTrxLoading((String) reader.nextString());
                }
            } else if (name.equals("trxNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTrxNo(null);
                } else {
                    obj.setTrxNo((String) reader.nextString());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVersion(null);
                } else {
                    obj.setVersion((String) reader.nextString());
                }
            } else if (name.equals("callPlanType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCallPlanType(null);
                } else {
                    obj.setCallPlanType((String) reader.nextString());
                }
            } else if (name.equals("week")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWeek(null);
                } else {
                    obj.setWeek((String) reader.nextString());
                }
            } else if (name.equals("day1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDay1(null);
                } else {
                    obj.setDay1((String) reader.nextString());
                }
            } else if (name.equals("outletCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOutletCode(null);
                } else {
                    obj.setOutletCode((String) reader.nextString());
                }
            } else if (name.equals("outletName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOutletName(null);
                } else {
                    obj.setOutletName((String) reader.nextString());
                }
            } else if (name.equals("materialCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMaterialCode(null);
                } else {
                    obj.setMaterialCode((String) reader.nextString());
                }
            } else if (name.equals("materialName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMaterialName(null);
                } else {
                    obj.setMaterialName((String) reader.nextString());
                }
            } else if (name.equals("qty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty(null);
                } else {
                    obj.setQty((String) reader.nextString());
                }
            } else if (name.equals("totalQty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTotalQty(null);
                } else {
                    obj.setTotalQty((String) reader.nextString());
                }
            } else if (name.equals("createdDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCreatedDate(null);
                } else {
                    obj.setCreatedDate((String) reader.nextString());
                }
            } else if (name.equals("expireDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setExpireDate(null);
                } else {
                    obj.setExpireDate((String) reader.nextString());
                }
            } else if (name.equals("statusUpload")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStatusUpload(null);
                } else {
                    // nextInt reads the token as an int; statusUpload and flag are the only fields
                    // read this way.
                    obj.setStatusUpload((int) reader.nextInt());
                }
            } else if (name.equals("flag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFlag(null);
                } else {
                    obj.setFlag((int) reader.nextInt());
                }
            } else {
                // Names outside the seventeen known fields are skipped together with their whole
                // value, so extra keys in the input do not stop parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Puts a RealmOutletStock into this Realm. An object already managed by a Realm at the same
     * path is returned unchanged; with update true and an existing row for its id, that row is
     * overwritten through update; otherwise a new row is made through copy. cache records each
     * source object against the managed proxy it maps to.
     */
    public static RealmOutletStock copyOrUpdate(Realm realm, RealmOutletStock object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Standalone objects have no realm, so only managed objects take this shortcut; objects
        // from a Realm at a different path are copied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmOutletStock realmObject = null;
        // canUpdate starts as the caller's choice and drops to false when no row matches, so the
        // same flag then selects copy below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmOutletStock.class);
            long pkColumnIndex = table.getPrimaryKey();
            // With update requested a null id is rejected up front, because the lookup needs a
            // key; without update this check is skipped.
            if (object.getId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            // A -1 result means no row holds this id.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getId());
            if (rowIndex != -1L) {
                realmObject = new RealmOutletStockRealmProxy(realm.schema.getColumnInfo(RealmOutletStock.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The found row is cached against the source object before update runs.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        // Example: update true with id B7 already stored sends the found row to update; update
        // true with no B7 row, or update false, creates a new row keyed B7 through copy.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies all seventeen fields into it through
     * the proxy setters, so the copy obeys the same null rules: a null id throws in setId, and
     * nullable fields carry null over as null cells.
     */
    public static RealmOutletStock copy(Realm realm, RealmOutletStock newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // createObject receives the id as the primary key value up front; no lookup for an
        // existing row with that id happens here, only in copyOrUpdate when update is true.
        RealmOutletStock realmObject = realm.createObject(RealmOutletStock.class, newObject.getId());
        // The source is cached against the new proxy before the fields are set, so the mapping is
        // already present while copying.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // setId repeats the key given to createObject; the remaining sixteen setters copy field by
        // field.
        realmObject.setId(newObject.getId());
        realmObject.setTrxLoading(newObject.getTrxLoading());
        realmObject.setTrxNo(newObject.getTrxNo());
        realmObject.setVersion(newObject.getVersion());
        realmObject.setCallPlanType(newObject.getCallPlanType());
        realmObject.setWeek(newObject.getWeek());
        realmObject.setDay1(newObject.getDay1());
        realmObject.setOutletCode(newObject.getOutletCode());
        realmObject.setOutletName(newObject.getOutletName());
        realmObject.setMaterialCode(newObject.getMaterialCode());
        realmObject.setMaterialName(newObject.getMaterialName());
        realmObject.setQty(newObject.getQty());
        realmObject.setTotalQty(newObject.getTotalQty());
        realmObject.setCreatedDate(newObject.getCreatedDate());
        realmObject.setExpireDate(newObject.getExpireDate());
        realmObject.setStatusUpload(newObject.getStatusUpload());
        realmObject.setFlag(newObject.getFlag());
        return realmObject;
    }

    /**
     * Builds a standalone RealmOutletStock holding the current values of a managed one. cache maps
     * each managed object to its standalone copy and the shallowest depth at which it was filled,
     * so an object met again at the same or a greater depth is reused instead of refilled.
     * Example: first met at depth 3 it is cached with minDepth 3; met again at depth 1 it is
     * refilled and minDepth becomes 1; met later at depth 2 the cached copy is returned as is.
     */
    public static RealmOutletStock createDetachedCopy(RealmOutletStock realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Past maxDepth, or for a null input, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmOutletStock standaloneObject;
        if (cachedObject != null) {
            // A copy already filled at the same or a shallower depth is returned without reading
            // the row again.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmOutletStock) cachedObject.object;
            } else {
                // Met at a shallower depth than before: the same standalone instance is refilled
                // and its recorded depth lowered, so earlier references to it see the refreshed
                // values.
                standaloneObject = (RealmOutletStock) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new plain RealmOutletStock, not a proxy, is created and cached before its fields
            // are filled.
            standaloneObject = new RealmOutletStock();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // Each getter on the managed object reads its row and each value goes into the plain
        // model's setter; every field is a string or an Integer, so there is nothing nested to
        // descend into and currentDepth is not passed further.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setTrxLoading(realmObject.getTrxLoading());
        standaloneObject.setTrxNo(realmObject.getTrxNo());
        standaloneObject.setVersion(realmObject.getVersion());
        standaloneObject.setCallPlanType(realmObject.getCallPlanType());
        standaloneObject.setWeek(realmObject.getWeek());
        standaloneObject.setDay1(realmObject.getDay1());
        standaloneObject.setOutletCode(realmObject.getOutletCode());
        standaloneObject.setOutletName(realmObject.getOutletName());
        standaloneObject.setMaterialCode(realmObject.getMaterialCode());
        standaloneObject.setMaterialName(realmObject.getMaterialName());
        standaloneObject.setQty(realmObject.getQty());
        standaloneObject.setTotalQty(realmObject.getTotalQty());
        standaloneObject.setCreatedDate(realmObject.getCreatedDate());
        standaloneObject.setExpireDate(realmObject.getExpireDate());
        standaloneObject.setStatusUpload(realmObject.getStatusUpload());
        standaloneObject.setFlag(realmObject.getFlag());
        return standaloneObject;
    }

    /**
     * Overwrites a managed row with a source object's values, field by field through the proxy
     * setters. id is not written because copyOrUpdate found realmObject by that same id, so it
     * already matches.
     */
    static RealmOutletStock update(Realm realm, RealmOutletStock realmObject, RealmOutletStock newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setTrxLoading(newObject.getTrxLoading());
        realmObject.setTrxNo(newObject.getTrxNo());
        realmObject.setVersion(newObject.getVersion());
        realmObject.setCallPlanType(newObject.getCallPlanType());
        realmObject.setWeek(newObject.getWeek());
        realmObject.setDay1(newObject.getDay1());
        realmObject.setOutletCode(newObject.getOutletCode());
        realmObject.setOutletName(newObject.getOutletName());
        realmObject.setMaterialCode(newObject.getMaterialCode());
        realmObject.setMaterialName(newObject.getMaterialName());
        realmObject.setQty(newObject.getQty());
        realmObject.setTotalQty(newObject.getTotalQty());
        realmObject.setCreatedDate(newObject.getCreatedDate());
        realmObject.setExpireDate(newObject.getExpireDate());
        realmObject.setStatusUpload(newObject.getStatusUpload());
        realmObject.setFlag(newObject.getFlag());
        return realmObject;
    }

    /**
     * Renders the object as RealmOutletStock = [{id:...},{trxLoading:...},...] with fields in
     * column order; an object that is no longer valid yields the text Invalid object without the
     * row being read.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmOutletStock = [");
        stringBuilder.append("{id:");
        // id is appended without a null test since its column is non-nullable; the nullable fields
        // below print the text null for a null value.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trxLoading:");
        stringBuilder.append(getTrxLoading() != null ? getTrxLoading() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trxNo:");
        stringBuilder.append(getTrxNo() != null ? getTrxNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(getVersion() != null ? getVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callPlanType:");
        stringBuilder.append(getCallPlanType() != null ? getCallPlanType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{week:");
        stringBuilder.append(getWeek() != null ? getWeek() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day1:");
        stringBuilder.append(getDay1() != null ? getDay1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletCode:");
        stringBuilder.append(getOutletCode() != null ? getOutletCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletName:");
        stringBuilder.append(getOutletName() != null ? getOutletName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialCode:");
        stringBuilder.append(getMaterialCode() != null ? getMaterialCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialName:");
        stringBuilder.append(getMaterialName() != null ? getMaterialName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qty:");
        stringBuilder.append(getQty() != null ? getQty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalQty:");
        stringBuilder.append(getTotalQty() != null ? getTotalQty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(getCreatedDate() != null ? getCreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDate:");
        stringBuilder.append(getExpireDate() != null ? getExpireDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusUpload:");
        // For the Integer fields the conditional yields an Object, so append(Object) prints the
        // number itself, e.g. {statusUpload:2}.
        stringBuilder.append(getStatusUpload() != null ? getStatusUpload() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flag:");
        stringBuilder.append(getFlag() != null ? getFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity rather than its field values: Realm path, table name and row
     * index, combined with the usual 17 seed and 31 multiplier. Two proxies bound to the same row
     * hash alike, consistent with equals.
     */
    @Override
    public int hashCode() {
        // realm and row must be set; an unbound proxy would throw NullPointerException here.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; e.g. index 5
        // gives 5, and index 4294967299, which is 2^32 + 3, gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row: same Realm path, same table name and
     * same row index; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a standalone RealmOutletStock is never equal to a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail after the class test above.
        RealmOutletStockRealmProxy aRealmOutletStock = (RealmOutletStockRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmOutletStock.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, one null and one non-null as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmOutletStock.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, once path and table already match.
        if (row.getIndex() != aRealmOutletStock.row.getIndex()) return false;

        return true;
    }

    /**
     * The internal table name, the same string initTable and validateTable pass to hasTable and
     * getTable.
     */
    public static String getTableName() {
        return "class_RealmOutletStock";
    }
}
