/*
 * Binds the RealmPromo model to a Realm table named class_RealmPromo, whose thirteen string
 * columns are reached through column indexes looked up by name once per table. initTable creates
 * that table with a non-nullable, indexed primary key "id" and twelve nullable columns, and
 * validateTable checks an existing file against the same layout and returns the index set that
 * every proxy instance then shares. Proxy instances read and write one live row, calling
 * realm.checkIfValid() before each access. They come from the static factories, which copy values
 * in from a JSONObject, a JsonReader or a standalone object, or wrap a row already stored under
 * the same id. createDetachedCopy copies a row back out into a plain RealmPromo, and equals and
 * hashCode identify a proxy by realm path, table name and row index.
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

import vn.alleria.salestracking.realm_model.RealmPromo;

/**
 * Each instance views one row through the inherited realm and row fields, which are assigned after
 * construction (see createOrUpdateUsingJsonObject and copyOrUpdate) and must be set before any
 * accessor runs, since every accessor dereferences both of them.
 */
public class RealmPromoRealmProxy extends RealmPromo
        implements RealmObjectProxy {

    /**
     * Column positions for the thirteen RealmPromo fields, resolved against a concrete table so
     * that accessors need no name lookup on each call. Because each lookup is by name, the
     * physical column order in the file does not have to match the order in which the fields are
     * declared here.
     */
    static final class RealmPromoColumnInfo extends ColumnInfo {

        /**
         * Index of the primary key column; the other twelve fields follow the same pattern, one
         * per model field, and each name matches its column name exactly, case included, so
         * CompCode and OutletType keep their leading capital.
         */
        public final long idIndex;
        public final long promoCodeIndex;
        public final long CompCodeIndex;
        public final long OutletTypeIndex;
        public final long promoTypeIndex;
        public final long validFromIndex;
        public final long validToIndex;
        public final long materialCodeIndex;
        public final long materialNameIndex;
        public final long materialQtyIndex;
        public final long materialFreeCodeIndex;
        public final long materialFreeNameIndex;
        public final long materialFreeQtyIndex;

        /**
         * Resolves every column through getValidColumnIndex, passing the file path and class name
         * along, and records each name-to-index pair in a map, so the same indexes are reachable
         * both as typed fields and by column name.
         */
        RealmPromoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = getValidColumnIndex(path, table, "RealmPromo", "id");
            indicesMap.put("id", this.idIndex);
            this.promoCodeIndex = getValidColumnIndex(path, table, "RealmPromo", "promoCode");
            indicesMap.put("promoCode", this.promoCodeIndex);
            this.CompCodeIndex = getValidColumnIndex(path, table, "RealmPromo", "CompCode");
            indicesMap.put("CompCode", this.CompCodeIndex);
            this.OutletTypeIndex = getValidColumnIndex(path, table, "RealmPromo", "OutletType");
            indicesMap.put("OutletType", this.OutletTypeIndex);
            this.promoTypeIndex = getValidColumnIndex(path, table, "RealmPromo", "promoType");
            indicesMap.put("promoType", this.promoTypeIndex);
            this.validFromIndex = getValidColumnIndex(path, table, "RealmPromo", "validFrom");
            indicesMap.put("validFrom", this.validFromIndex);
            this.validToIndex = getValidColumnIndex(path, table, "RealmPromo", "validTo");
            indicesMap.put("validTo", this.validToIndex);
            this.materialCodeIndex = getValidColumnIndex(path, table, "RealmPromo", "materialCode");
            indicesMap.put("materialCode", this.materialCodeIndex);
            this.materialNameIndex = getValidColumnIndex(path, table, "RealmPromo", "materialName");
            indicesMap.put("materialName", this.materialNameIndex);
            this.materialQtyIndex = getValidColumnIndex(path, table, "RealmPromo", "materialQty");
            indicesMap.put("materialQty", this.materialQtyIndex);
            this.materialFreeCodeIndex = getValidColumnIndex(path, table, "RealmPromo", "materialFreeCode");
            indicesMap.put("materialFreeCode", this.materialFreeCodeIndex);
            this.materialFreeNameIndex = getValidColumnIndex(path, table, "RealmPromo", "materialFreeName");
            indicesMap.put("materialFreeName", this.materialFreeNameIndex);
            this.materialFreeQtyIndex = getValidColumnIndex(path, table, "RealmPromo", "materialFreeQty");
            indicesMap.put("materialFreeQty", this.materialFreeQtyIndex);

            // The map is registered only after all thirteen lookups have run; if any lookup
            // throws, setIndicesMap is never reached.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared index set for this model; every accessor takes its column position from here rather
     * than searching by name.
     */
    private final RealmPromoColumnInfo columnInfo;

    /**
     * Model field names in the same order as the columns that initTable creates, wrapped
     * unmodifiable so that getFieldNames can hand out this one list without callers being able to
     * change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once during class initialisation with thirteen entries, id first.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("promoCode");
        fieldNames.add("CompCode");
        fieldNames.add("OutletType");
        fieldNames.add("promoType");
        fieldNames.add("validFrom");
        fieldNames.add("validTo");
        fieldNames.add("materialCode");
        fieldNames.add("materialName");
        fieldNames.add("materialQty");
        fieldNames.add("materialFreeCode");
        fieldNames.add("materialFreeName");
        fieldNames.add("materialFreeQty");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires the RealmPromoColumnInfo built for this class; the factories in this class
     * pass realm.schema.getColumnInfo(RealmPromo.class). Any other ColumnInfo subclass fails here
     * with ClassCastException.
     */
    RealmPromoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmPromoColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
        }
        row.setString(columnInfo.idIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPromoCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.promoCodeIndex);
    }

    @Override
    public void setPromoCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.promoCodeIndex);
            return;
        }
        row.setString(columnInfo.promoCodeIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCompCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.CompCodeIndex);
    }

    @Override
    public void setCompCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.CompCodeIndex);
            return;
        }
        row.setString(columnInfo.CompCodeIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getOutletType() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.OutletTypeIndex);
    }

    @Override
    public void setOutletType(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.OutletTypeIndex);
            return;
        }
        row.setString(columnInfo.OutletTypeIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPromoType() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.promoTypeIndex);
    }

    @Override
    public void setPromoType(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.promoTypeIndex);
            return;
        }
        row.setString(columnInfo.promoTypeIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getValidFrom() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.validFromIndex);
    }

    @Override
    public void setValidFrom(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.validFromIndex);
            return;
        }
        row.setString(columnInfo.validFromIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getValidTo() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.validToIndex);
    }

    @Override
    public void setValidTo(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.validToIndex);
            return;
        }
        row.setString(columnInfo.validToIndex, (String) value);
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
        row.setString(columnInfo.materialCodeIndex, (String) value);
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
        row.setString(columnInfo.materialNameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMaterialQty() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.materialQtyIndex);
    }

    @Override
    public void setMaterialQty(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.materialQtyIndex);
            return;
        }
        row.setString(columnInfo.materialQtyIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMaterialFreeCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.materialFreeCodeIndex);
    }

    @Override
    public void setMaterialFreeCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.materialFreeCodeIndex);
            return;
        }
        row.setString(columnInfo.materialFreeCodeIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMaterialFreeName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.materialFreeNameIndex);
    }

    @Override
    public void setMaterialFreeName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.materialFreeNameIndex);
            return;
        }
        row.setString(columnInfo.materialFreeNameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMaterialFreeQty() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.materialFreeQtyIndex);
    }

    @Override
    public void setMaterialFreeQty(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.materialFreeQtyIndex);
            return;
        }
        row.setString(columnInfo.materialFreeQtyIndex, (String) value);
    }

    /**
     * Creates the table only when the transaction does not have it yet, and otherwise returns the
     * existing table untouched. Calling it on a file that is already set up therefore adds no
     * columns and checks nothing; validateTable does the checking. Columns are added in
     * FIELD_NAMES order, with id passed nullable=false and all twelve others nullable=true, which
     * is the layout validateTable later demands.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmPromo")) {
            Table table = transaction.getTable("class_RealmPromo");
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "promoCode", true);
            table.addColumn(RealmFieldType.STRING, "CompCode", true);
            table.addColumn(RealmFieldType.STRING, "OutletType", true);
            table.addColumn(RealmFieldType.STRING, "promoType", true);
            table.addColumn(RealmFieldType.STRING, "validFrom", true);
            table.addColumn(RealmFieldType.STRING, "validTo", true);
            table.addColumn(RealmFieldType.STRING, "materialCode", true);
            table.addColumn(RealmFieldType.STRING, "materialName", true);
            table.addColumn(RealmFieldType.STRING, "materialQty", true);
            table.addColumn(RealmFieldType.STRING, "materialFreeCode", true);
            table.addColumn(RealmFieldType.STRING, "materialFreeName", true);
            table.addColumn(RealmFieldType.STRING, "materialFreeQty", true);
            // The search index is added on id before setPrimaryKey, and validateTable requires
            // both the index and the primary key on that column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmPromo");
    }

    /**
     * Checks an existing class_RealmPromo table against this model and returns its column indexes,
     * or throws RealmMigrationNeededException carrying the file path at the first mismatch. The
     * checks run in this order: table present, exactly thirteen columns, then presence, STRING
     * type and nullability for each field. In addition, id must be non-nullable, the primary key
     * and indexed.
     */
    public static RealmPromoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmPromo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmPromo class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmPromo");
        final long columnCount = table.getColumnCount();
        // The count is checked first, so an extra column fails here even if all thirteen expected
        // fields exist; a file with 14 columns reports "expected 13 but was 14".
        if (columnCount != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + columnCount);
        }
        // Name-to-type snapshot of the file's columns, used by the presence and type checks for
        // each field below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests read column positions
        // from it, for example columnInfo.idIndex.
        final RealmPromoColumnInfo columnInfo = new RealmPromoColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type comes from the snapshot map, so a column named id that holds another type fails
        // here even though the presence check passed.
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The primary key column must be non-nullable, the opposite of the rule for every other
        // field below.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey yields a column index, which is compared with the index that the table
        // reports for the name id.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id is required too; a file where id is the primary key but has no
        // index still fails.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The twelve remaining fields repeat the same three checks in declaration order, so the
        // first missing or mismatched field in that order is the one reported.
        if (!columnTypes.containsKey("promoCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'promoCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("promoCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'promoCode' in existing Realm file.");
        }
        // Every non-key field must be nullable in the file, matching the true flag that initTable
        // passes; a non-nullable column fails here even when its type is right.
        if (!table.isColumnNullable(columnInfo.promoCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'promoCode' is required. Either set @Required to field 'promoCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("CompCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CompCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CompCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CompCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CompCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CompCode' is required. Either set @Required to field 'CompCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("OutletType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'OutletType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("OutletType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'OutletType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.OutletTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'OutletType' is required. Either set @Required to field 'OutletType' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("promoType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'promoType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("promoType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'promoType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.promoTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'promoType' is required. Either set @Required to field 'promoType' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("validFrom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'validFrom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("validFrom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'validFrom' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.validFromIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'validFrom' is required. Either set @Required to field 'validFrom' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("validTo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'validTo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("validTo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'validTo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.validToIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'validTo' is required. Either set @Required to field 'validTo' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("materialName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'materialName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("materialName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'materialName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.materialNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'materialName' is required. Either set @Required to field 'materialName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("materialQty")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'materialQty' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("materialQty") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'materialQty' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.materialQtyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'materialQty' is required. Either set @Required to field 'materialQty' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("materialFreeCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'materialFreeCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("materialFreeCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'materialFreeCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.materialFreeCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'materialFreeCode' is required. Either set @Required to field 'materialFreeCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("materialFreeName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'materialFreeName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("materialFreeName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'materialFreeName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.materialFreeNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'materialFreeName' is required. Either set @Required to field 'materialFreeName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("materialFreeQty")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'materialFreeQty' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("materialFreeQty") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'materialFreeQty' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.materialFreeQtyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'materialFreeQty' is required. Either set @Required to field 'materialFreeQty' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when every check has passed; the caller receives the indexes already
        // resolved above.
        return columnInfo;
    }

    /**
     * Hands out the shared unmodifiable list; any attempt to add to it or remove from it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies one JSON object to a RealmPromo in the given realm. With update true it first looks
     * for a row whose id equals the JSON id and wraps that row in a new proxy. Otherwise, or when
     * no row matches, it creates a row. Each key present in the JSON then overwrites its field.
     * Keys absent from the JSON leave their field as it was, so on an update an omitted field
     * keeps its stored value.
     */
    @SuppressWarnings("cast")
    public static RealmPromo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmPromo obj = null;
        // With update false the lookup is skipped and control goes straight to creating a row.
        if (update) {
            Table table = realm.getTable(RealmPromo.class);
            // The search uses whatever column the table reports as primary key, which
            // validateTable requires to be id.
            final long pkColumnIndex = table.getPrimaryKey();
            // -1 means no row with this primary key exists
            long rowIndex = -1L;
            // org.json's isNull is true both for a missing key and for an explicit null, so a JSON
            // object without id leaves rowIndex at -1 and falls through to creating a new row.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                // A matched row is wrapped directly: realm and row are assigned by hand after
                // construction, since the constructor only takes the column indexes.
                obj = new RealmPromoRealmProxy(realm.schema.getColumnInfo(RealmPromo.class));
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        if (obj == null) {
            // Creation path: the primary key value is passed to createObject whenever the key
            // exists. For example, {"id":"P7"} with no stored P7 creates a row keyed "P7", while
            // {} uses the one-argument createObject.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObject(RealmPromo.class, null);
                } else {
                    obj = realm.createObject(RealmPromo.class, json.getString("id"));
                }
            } else {
                obj = realm.createObject(RealmPromo.class);
            }
        }
        // The id is written again through setId, and setId rejects null, so a JSON null id ends in
        // IllegalArgumentException here at the latest.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.setId(null);
            } else {
                obj.setId((String) json.getString("id"));
            }
        }
        // The twelve remaining blocks share one shape: skip the field when the key is absent, pass
        // null when the value is JSON null, and otherwise store json.getString.
        if (json.has("promoCode")) {
            if (json.isNull("promoCode")) {
                obj.setPromoCode(null);
            } else {
                obj.setPromoCode((String) json.getString("promoCode"));
            }
        }
        if (json.has("CompCode")) {
            if (json.isNull("CompCode")) {
                obj.setCompCode(null);
            } else {
                obj.setCompCode((String) json.getString("CompCode"));
            }
        }
        if (json.has("OutletType")) {
            if (json.isNull("OutletType")) {
                obj.setOutletType(null);
            } else {
                obj.setOutletType((String) json.getString("OutletType"));
            }
        }
        if (json.has("promoType")) {
            if (json.isNull("promoType")) {
                obj.setPromoType(null);
            } else {
                obj.setPromoType((String) json.getString("promoType"));
            }
        }
        if (json.has("validFrom")) {
            if (json.isNull("validFrom")) {
                obj.setValidFrom(null);
            } else {
                obj.setValidFrom((String) json.getString("validFrom"));
            }
        }
        if (json.has("validTo")) {
            if (json.isNull("validTo")) {
                obj.setValidTo(null);
            } else {
                obj.setValidTo((String) json.getString("validTo"));
            }
        }
        if (json.has("materialCode")) {
            if (json.isNull("materialCode")) {
                obj.setMaterialCode(null);
            } else {
                obj.setMaterialCode((String) json.getString("materialCode"));
            }
        }
        if (json.has("materialName")) {
            if (json.isNull("materialName")) {
                obj.setMaterialName(null);
            } else {
                obj.setMaterialName((String) json.getString("materialName"));
            }
        }
        if (json.has("materialQty")) {
            if (json.isNull("materialQty")) {
                obj.setMaterialQty(null);
            } else {
                obj.setMaterialQty((String) json.getString("materialQty"));
            }
        }
        if (json.has("materialFreeCode")) {
            if (json.isNull("materialFreeCode")) {
                obj.setMaterialFreeCode(null);
            } else {
                obj.setMaterialFreeCode((String) json.getString("materialFreeCode"));
            }
        }
        if (json.has("materialFreeName")) {
            if (json.isNull("materialFreeName")) {
                obj.setMaterialFreeName(null);
            } else {
                obj.setMaterialFreeName((String) json.getString("materialFreeName"));
            }
        }
        if (json.has("materialFreeQty")) {
            if (json.isNull("materialFreeQty")) {
                obj.setMaterialFreeQty(null);
            } else {
                obj.setMaterialFreeQty((String) json.getString("materialFreeQty"));
            }
        }
        // Returns either the wrapped existing row or the newly created object, with every supplied
        // field applied.
        return obj;
    }

    /**
     * Builds a new row from a JsonReader positioned at the start of an object and consumes the
     * object through its closing brace. Unlike the JSONObject path there is no update lookup:
     * createObject is called without a key before any field is read, and id is set only when its
     * name is reached in the stream.
     */
    @SuppressWarnings("cast")
    public static RealmPromo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmPromo obj = realm.createObject(RealmPromo.class);
        reader.beginObject();
        // Keys may arrive in any order; each one is matched by exact, case-sensitive name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must still be consumed with skipValue before the setter runs;
                // otherwise the reader would stay on the null token and the next nextName call
                // would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setId(null);
                } else {
                    obj.setId((String) reader.nextString());
                }
            } else if (name.equals("promoCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPromoCode(null);
                } else {
                    obj.setPromoCode((String) reader.nextString());
                }
            } else if (name.equals("CompCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCompCode(null);
                } else {
                    obj.setCompCode((String) reader.nextString());
                }
            } else if (name.equals("OutletType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOutletType(null);
                } else {
                    obj.setOutletType((String) reader.nextString());
                }
            } else if (name.equals("promoType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPromoType(null);
                } else {
                    obj.setPromoType((String) reader.nextString());
                }
            } else if (name.equals("validFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setValidFrom(null);
                } else {
                    obj.setValidFrom((String) reader.nextString());
                }
            } else if (name.equals("validTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setValidTo(null);
                } else {
                    obj.setValidTo((String) reader.nextString());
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
            } else if (name.equals("materialQty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMaterialQty(null);
                } else {
                    obj.setMaterialQty((String) reader.nextString());
                }
            } else if (name.equals("materialFreeCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMaterialFreeCode(null);
                } else {
                    obj.setMaterialFreeCode((String) reader.nextString());
                }
            } else if (name.equals("materialFreeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMaterialFreeName(null);
                } else {
                    obj.setMaterialFreeName((String) reader.nextString());
                }
            } else if (name.equals("materialFreeQty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMaterialFreeQty(null);
                } else {
                    obj.setMaterialFreeQty((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with skipValue, which also consumes nested arrays or
                // objects, so an extra key such as {"note":{"a":1}} does not break parsing.
                reader.skipValue();
            }
        }
        // endObject needs every member consumed, which the loop ensures by reading exactly one
        // value per name.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a realm at the same path. Otherwise
     * it copies the object in, or, with update true and a row already stored under its id,
     * overwrites that row. The cache maps each source object to the managed proxy it produced; it
     * is filled here for the update case and in copy for the insert case.
     */
    public static RealmPromo copyOrUpdate(Realm realm, RealmPromo object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // A standalone object has a null realm field and so always goes on to the copy or update
        // path; realms opened on the same file path count as the same realm.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmPromo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmPromo.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The update lookup needs a key, so a null id is rejected before findFirstString runs.
            if (object.getId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getId());
            // No stored row has this id, so canUpdate drops to false and the call goes to copy,
            // which creates the row. For example, update true with an absent id "P9" yields a
            // fresh row keyed "P9".
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The found row is wrapped in a fresh proxy and cached before update runs, so the
                // source already maps to its target.
                realmObject = new RealmPromoRealmProxy(realm.schema.getColumnInfo(RealmPromo.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source id and copies all thirteen values into it. The cache
     * mapping is recorded before the field copies.
     */
    public static RealmPromo copy(Realm realm, RealmPromo newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RealmPromo realmObject = realm.createObject(RealmPromo.class, newObject.getId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setPromoCode(newObject.getPromoCode());
        realmObject.setCompCode(newObject.getCompCode());
        realmObject.setOutletType(newObject.getOutletType());
        realmObject.setPromoType(newObject.getPromoType());
        realmObject.setValidFrom(newObject.getValidFrom());
        realmObject.setValidTo(newObject.getValidTo());
        realmObject.setMaterialCode(newObject.getMaterialCode());
        realmObject.setMaterialName(newObject.getMaterialName());
        realmObject.setMaterialQty(newObject.getMaterialQty());
        realmObject.setMaterialFreeCode(newObject.getMaterialFreeCode());
        realmObject.setMaterialFreeName(newObject.getMaterialFreeName());
        realmObject.setMaterialFreeQty(newObject.getMaterialFreeQty());
        return realmObject;
    }

    /**
     * Copies a managed RealmPromo into a plain RealmPromo that is not tied to any realm, limited
     * to maxDepth levels. The cache keeps, for each source object, the copy already made and the
     * shallowest depth at which it was reached. Example with maxDepth 2: depth 3 returns null; a
     * source cached at minDepth 2 and now reached at depth 1 is refilled in place with minDepth
     * lowered to 1; reaching it again at depth 2 returns the cached copy as it is.
     */
    public static RealmPromo createDetachedCopy(RealmPromo realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmPromo standaloneObject;
        if (cachedObject != null) {
            // Already copied at this depth or a shallower one, so the existing copy is returned
            // without reading the fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmPromo) cachedObject.object;
            }
            // Reached at a shallower depth than before: the cached instance is reused and
            // refilled, and minDepth is lowered so that later deeper visits return early.
            standaloneObject = (RealmPromo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy is cached before it is filled, so later visits to the same source reuse
            // this instance.
            standaloneObject = new RealmPromo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // All thirteen values are plain strings, so nothing here recurses and currentDepth only
        // controls whether copying starts.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setPromoCode(realmObject.getPromoCode());
        standaloneObject.setCompCode(realmObject.getCompCode());
        standaloneObject.setOutletType(realmObject.getOutletType());
        standaloneObject.setPromoType(realmObject.getPromoType());
        standaloneObject.setValidFrom(realmObject.getValidFrom());
        standaloneObject.setValidTo(realmObject.getValidTo());
        standaloneObject.setMaterialCode(realmObject.getMaterialCode());
        standaloneObject.setMaterialName(realmObject.getMaterialName());
        standaloneObject.setMaterialQty(realmObject.getMaterialQty());
        standaloneObject.setMaterialFreeCode(realmObject.getMaterialFreeCode());
        standaloneObject.setMaterialFreeName(realmObject.getMaterialFreeName());
        standaloneObject.setMaterialFreeQty(realmObject.getMaterialFreeQty());
        return standaloneObject;
    }

    /**
     * Overwrites the twelve non-key fields of an existing row from newObject. id is left alone
     * because the row was found by that same id.
     */
    static RealmPromo update(Realm realm, RealmPromo realmObject, RealmPromo newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setPromoCode(newObject.getPromoCode());
        realmObject.setCompCode(newObject.getCompCode());
        realmObject.setOutletType(newObject.getOutletType());
        realmObject.setPromoType(newObject.getPromoType());
        realmObject.setValidFrom(newObject.getValidFrom());
        realmObject.setValidTo(newObject.getValidTo());
        realmObject.setMaterialCode(newObject.getMaterialCode());
        realmObject.setMaterialName(newObject.getMaterialName());
        realmObject.setMaterialQty(newObject.getMaterialQty());
        realmObject.setMaterialFreeCode(newObject.getMaterialFreeCode());
        realmObject.setMaterialFreeName(newObject.getMaterialFreeName());
        realmObject.setMaterialFreeQty(newObject.getMaterialFreeQty());
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose object is no longer valid, without reading the
     * row. id is appended without a null check; the other fields print the text null when empty.
     * Example output: "RealmPromo = [{id:P1},{promoCode:null},...]", with one {name:value} group
     * per field, separated by commas.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmPromo = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoCode:");
        stringBuilder.append(getPromoCode() != null ? getPromoCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CompCode:");
        stringBuilder.append(getCompCode() != null ? getCompCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OutletType:");
        stringBuilder.append(getOutletType() != null ? getOutletType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoType:");
        stringBuilder.append(getPromoType() != null ? getPromoType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validFrom:");
        stringBuilder.append(getValidFrom() != null ? getValidFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validTo:");
        stringBuilder.append(getValidTo() != null ? getValidTo() : "null");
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
        stringBuilder.append("{materialQty:");
        stringBuilder.append(getMaterialQty() != null ? getMaterialQty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialFreeCode:");
        stringBuilder.append(getMaterialFreeCode() != null ? getMaterialFreeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialFreeName:");
        stringBuilder.append(getMaterialFreeName() != null ? getMaterialFreeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialFreeQty:");
        stringBuilder.append(getMaterialFreeQty() != null ? getMaterialFreeQty() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the stored row, not its values: realm path, table name and row index
     * combined with the 17/31 scheme, the same three parts that equals compares. The long row
     * index is folded into an int by XOR-ing its high half into the low half, so row 5 gives 5 and
     * row 4294967297 (2^32+1) gives 0.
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

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in a realm with the same path. Field values are never compared, so two rows with
     * identical contents are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmPromoRealmProxy aRealmPromo = (RealmPromoRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmPromo.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmPromo.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aRealmPromo.row.getIndex()) return false;

        return true;
    }

    /**
     * The same name that initTable and validateTable use when they look up the table.
     */
    public static String getTableName() {
        return "class_RealmPromo";
    }

}
