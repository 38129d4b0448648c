/*
 * Maps RealmMaterialLoading objects onto rows of the Realm table "class_RealmMaterialLoading",
 * where each getter and setter reads or writes one column of the bound row through indices held in
 * a RealmMaterialLoadingColumnInfo. initTable creates the 13-column table keyed by the String
 * "id", and validateTable checks an existing file against that same layout before returning the
 * indices. The JSON readers and copy, update and copyOrUpdate fill managed rows, while
 * createDetachedCopy produces plain unmanaged objects. A proxy needs its column info from the
 * constructor and its inherited realm and row set before any accessor runs.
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

import vn.alleria.salestracking.realm_model.RealmMaterialLoading;

public class RealmMaterialLoadingRealmProxy extends vn.alleria.salestracking.realm_model.RealmMaterialLoading
        implements RealmObjectProxy {

    /**
     * Column names in the order initTable adds them. The 13 entries match the column count
     * validateTable demands and the 13 index fields of RealmMaterialLoadingColumnInfo. Adding a
     * field means changing all three places, or files built by initTable fail validateTable's
     * count check.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("trx_id");
        fieldNames.add("material_code");
        fieldNames.add("material_name");
        fieldNames.add("meins");
        fieldNames.add("qty_selling");
        fieldNames.add("qty_bonus");
        fieldNames.add("qty_sampling");
        fieldNames.add("price");
        fieldNames.add("discount");
        fieldNames.add("price_after_discount");
        fieldNames.add("qty_db");
        fieldNames.add("isLoading");
        // Wrapped unmodifiable, so the single list that getFieldNames hands to every caller can't
        // be altered through it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column positions resolved by validateTable for this class's own table. Every accessor
     * indexes the row with these numbers instead of looking columns up by name, so they must come
     * from the same table the row belongs to.
     */
    private final RealmMaterialLoadingColumnInfo columnInfo;

    /**
     * The cast throws ClassCastException for any ColumnInfo that isn't a
     * RealmMaterialLoadingColumnInfo. The inherited realm and row are not set here, so callers
     * such as createOrUpdateUsingJsonObject and copyOrUpdate assign both right after construction.
     */
    RealmMaterialLoadingRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmMaterialLoadingColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // Like every accessor in this class, it checks the owning Realm before touching row, so
        // values always come from the stored cell rather than a Java field; the String cast only
        // restates the return type.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        realm.checkIfValid();
        // id is the only column initTable creates as non-nullable, so null is refused with
        // IllegalArgumentException here instead of being written with setNull as the other String
        // setters do.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
        }
        row.setString(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getTrx_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.trx_idIndex);
    }

    @Override
    public void setTrx_id(String value) {
        realm.checkIfValid();
        // Nullable String columns record an absent value as a null cell via setNull rather than as
        // an empty or placeholder string.
        if (value == null) {
            row.setNull(columnInfo.trx_idIndex);
            return;
        }
        row.setString(columnInfo.trx_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMaterial_code() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.material_codeIndex);
    }

    @Override
    public void setMaterial_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.material_codeIndex);
            return;
        }
        row.setString(columnInfo.material_codeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMaterial_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.material_nameIndex);
    }

    @Override
    public void setMaterial_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.material_nameIndex);
            return;
        }
        row.setString(columnInfo.material_nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMeins() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.meinsIndex);
    }

    @Override
    public void setMeins(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.meinsIndex);
            return;
        }
        row.setString(columnInfo.meinsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getQty_selling() {
        realm.checkIfValid();
        // The null flag is checked first so an empty cell comes back as null and never reaches
        // getLong, which keeps null distinct from 0. The cast narrows the stored long back to int;
        // for example, -5 stored as -5L returns as -5.
        if (row.isNull(columnInfo.qty_sellingIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.qty_sellingIndex);
    }

    @Override
    public void setQty_selling(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.qty_sellingIndex);
            return;
        }
        // Widens the unboxed int to long for the INTEGER column, so every int round-trips exactly;
        // for example, 2147483647 is stored and read back unchanged.
        row.setLong(columnInfo.qty_sellingIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getQty_bonus() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.qty_bonusIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.qty_bonusIndex);
    }

    @Override
    public void setQty_bonus(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.qty_bonusIndex);
            return;
        }
        row.setLong(columnInfo.qty_bonusIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getQty_sampling() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.qty_samplingIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.qty_samplingIndex);
    }

    @Override
    public void setQty_sampling(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.qty_samplingIndex);
            return;
        }
        row.setLong(columnInfo.qty_samplingIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getPrice() {
        realm.checkIfValid();
        // price and discount are plain integer columns; nothing in this class computes one from
        // the other or from price_after_discount.
        if (row.isNull(columnInfo.priceIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.priceIndex);
    }

    @Override
    public void setPrice(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.priceIndex);
            return;
        }
        row.setLong(columnInfo.priceIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getDiscount() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.discountIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.discountIndex);
    }

    @Override
    public void setDiscount(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.discountIndex);
            return;
        }
        row.setLong(columnInfo.discountIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPrice_after_discount() {
        realm.checkIfValid();
        // price_after_discount lives in a STRING column even though price and discount are
        // INTEGER, so its text is stored and returned as given, with no numeric check or
        // derivation.
        return (java.lang.String) row.getString(columnInfo.price_after_discountIndex);
    }

    @Override
    public void setPrice_after_discount(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.price_after_discountIndex);
            return;
        }
        row.setString(columnInfo.price_after_discountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getQty_db() {
        realm.checkIfValid();
        // qty_db is a STRING column while qty_selling, qty_bonus and qty_sampling are INTEGER, so
        // a value such as "12" here is text and not comparable numerically without parsing.
        return (java.lang.String) row.getString(columnInfo.qty_dbIndex);
    }

    @Override
    public void setQty_db(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.qty_dbIndex);
            return;
        }
        row.setString(columnInfo.qty_dbIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getIsLoading() {
        realm.checkIfValid();
        // isLoading is a nullable Integer, not a boolean: null and any int value are all distinct
        // stored states, and nothing here restricts it to 0 and 1.
        if (row.isNull(columnInfo.isLoadingIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.isLoadingIndex);
    }

    @Override
    public void setIsLoading(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.isLoadingIndex);
            return;
        }
        row.setLong(columnInfo.isLoadingIndex, (long) value);
    }

    /**
     * Lays out the table only when the file lacks it; an existing table is returned untouched,
     * with none of its columns checked, since validateTable does that. Columns are added in
     * FIELD_NAMES order.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmMaterialLoading")) {
            Table table = transaction.getTable("class_RealmMaterialLoading");
            // The third argument is the nullable flag: false only for id and true for the other
            // twelve, matching what validateTable requires and what the setters write.
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "trx_id", true);
            table.addColumn(RealmFieldType.STRING, "material_code", true);
            table.addColumn(RealmFieldType.STRING, "material_name", true);
            table.addColumn(RealmFieldType.STRING, "meins", true);
            table.addColumn(RealmFieldType.INTEGER, "qty_selling", true);
            table.addColumn(RealmFieldType.INTEGER, "qty_bonus", true);
            table.addColumn(RealmFieldType.INTEGER, "qty_sampling", true);
            table.addColumn(RealmFieldType.INTEGER, "price", true);
            table.addColumn(RealmFieldType.INTEGER, "discount", true);
            table.addColumn(RealmFieldType.STRING, "price_after_discount", true);
            table.addColumn(RealmFieldType.STRING, "qty_db", true);
            table.addColumn(RealmFieldType.INTEGER, "isLoading", true);
            // Search indices go on id and material_code, the two columns validateTable later
            // requires to have one; setPrimaryKey then marks id, which validateTable compares
            // against getPrimaryKey.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.addSearchIndex(table.getColumnIndex("material_code"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmMaterialLoading");
    }

    /**
     * Any mismatch throws RealmMigrationNeededException carrying the file path. The checks run in
     * this order: table presence, column count, and then for each field its presence, type and
     * nullability, plus index and key for id and index for material_code. The first failure stops
     * validation.
     */
    public static RealmMaterialLoadingColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmMaterialLoading")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmMaterialLoading class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmMaterialLoading");
        // Exactly 13 columns are required, so an extra column fails as surely as a missing one;
        // for example, a file with 14 columns is rejected here before any field is examined.
        if (table.getColumnCount() != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        // Builds a name-to-type map from positions 0 to 12; the count check above guarantees that
        // those positions exist.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 13; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below take column
        // indices from it rather than from the name map.
        final RealmMaterialLoadingColumnInfo columnInfo = new RealmMaterialLoadingColumnInfo(transaction.getPath(), table);

        // id must be present, a String, non-nullable, the primary key and indexed, checked in that
        // order. The order decides which message a bad file gets; for example, a nullable String
        // id fails the nullability check before the key is examined.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey yields a column index, compared here with id's position in this table.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("trx_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trx_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trx_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trx_id' in existing Realm file.");
        }
        // The optional String fields each must be present, STRING and nullable, since their
        // setters write null cells with setNull.
        if (!table.isColumnNullable(columnInfo.trx_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trx_id' is required. Either set @Required to field 'trx_id' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        // material_code is the only field besides id that must carry a search index, matching
        // initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("material_code"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'material_code' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("meins")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'meins' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("meins") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'meins' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.meinsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'meins' is required. Either set @Required to field 'meins' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("qty_selling")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qty_selling' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Integer fields must be INTEGER columns and nullable, because their getters and setters
        // map null to a null cell rather than to 0.
        if (columnTypes.get("qty_selling") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'qty_selling' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qty_sellingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qty_selling' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'qty_selling' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("qty_sampling")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qty_sampling' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qty_sampling") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'qty_sampling' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qty_samplingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qty_sampling' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'qty_sampling' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'price' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.priceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'price' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'price' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        // price_after_discount and qty_db are checked as STRING, not INTEGER, consistent with
        // initTable and with their String accessors.
        if (!columnTypes.containsKey("price_after_discount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'price_after_discount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price_after_discount") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'price_after_discount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.price_after_discountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'price_after_discount' is required. Either set @Required to field 'price_after_discount' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("qty_db")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qty_db' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qty_db") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'qty_db' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qty_dbIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qty_db' is required. Either set @Required to field 'qty_db' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("isLoading")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isLoading' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLoading") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'isLoading' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isLoadingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isLoading' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isLoading' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reaching this point means all 13 fields matched. The returned info is what the
        // constructor casts and what every accessor indexes with.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list itself rather than a copy, in table column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and a non-null "id", an existing row with that key is reused; otherwise a
     * new object is created. Then only the keys present in the JSON are written, so absent keys
     * leave current values alone and explicit JSON nulls clear them.
     */
    @SuppressWarnings("cast")
    public static RealmMaterialLoading createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        RealmMaterialLoading obj = null;
        if (update) {
            Table table = realm.getTable(RealmMaterialLoading.class);
            // The key column index is read from the table itself, which is the column
            // setPrimaryKey marked in initTable.
            long pkColumnIndex = table.getPrimaryKey();
            // JSONObject.isNull is true both for a missing key and for JSON null, so input without
            // a usable id skips the lookup and falls through to creation.
            if (!json.isNull("id")) {
                // The search runs on the primary key column, which initTable gave a search index.
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
                // -1 means no row with this primary key
                if (rowIndex != -1L) {
                    // Wraps the found row directly in a proxy; realm and row are set by hand
                    // because the constructor takes only column info.
                    obj = new RealmMaterialLoadingRealmProxy(realm.schema.getColumnInfo(RealmMaterialLoading.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        // Creation path: the object is created with the JSON id as its key when the key is
        // present, or with no key argument when it is absent. For example, {"id":"A1"} with update
        // false always lands here and creates a row keyed A1.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObject(RealmMaterialLoading.class, null);
                } else {
                    obj = realm.createObject(RealmMaterialLoading.class, json.getString("id"));
                }
            } else {
                obj = realm.createObject(RealmMaterialLoading.class);
            }
        }
        // id is written again even for a reused row, where it equals the value just searched for.
        // A JSON null here reaches setId, which throws IllegalArgumentException.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.setId(null);
            } else {
                obj.setId((String) json.getString("id"));
            }
        }
        if (json.has("trx_id")) {
            if (json.isNull("trx_id")) {
                obj.setTrx_id(null);
            } else {
                obj.setTrx_id((String) json.getString("trx_id"));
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
        if (json.has("meins")) {
            if (json.isNull("meins")) {
                obj.setMeins(null);
            } else {
                obj.setMeins((String) json.getString("meins"));
            }
        }
        // getInt reads the value as an int and throws JSONException, declared above, when it
        // can't. For example, {"qty_selling":12} stores 12, while {"qty_selling":null} clears the
        // cell.
        if (json.has("qty_selling")) {
            if (json.isNull("qty_selling")) {
                obj.setQty_selling(null);
            } else {
                obj.setQty_selling((int) json.getInt("qty_selling"));
            }
        }
        if (json.has("qty_bonus")) {
            if (json.isNull("qty_bonus")) {
                obj.setQty_bonus(null);
            } else {
                obj.setQty_bonus((int) json.getInt("qty_bonus"));
            }
        }
        if (json.has("qty_sampling")) {
            if (json.isNull("qty_sampling")) {
                obj.setQty_sampling(null);
            } else {
                obj.setQty_sampling((int) json.getInt("qty_sampling"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                obj.setPrice(null);
            } else {
                obj.setPrice((int) json.getInt("price"));
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                obj.setDiscount(null);
            } else {
                obj.setDiscount((int) json.getInt("discount"));
            }
        }
        if (json.has("price_after_discount")) {
            if (json.isNull("price_after_discount")) {
                obj.setPrice_after_discount(null);
            } else {
                obj.setPrice_after_discount((String) json.getString("price_after_discount"));
            }
        }
        if (json.has("qty_db")) {
            if (json.isNull("qty_db")) {
                obj.setQty_db(null);
            } else {
                obj.setQty_db((String) json.getString("qty_db"));
            }
        }
        if (json.has("isLoading")) {
            if (json.isNull("isLoading")) {
                obj.setIsLoading(null);
            } else {
                obj.setIsLoading((int) json.getInt("isLoading"));
            }
        }
        // The result is managed, so every setter above has already written straight to the row.
        return obj;
    }

    /**
     * A new object is always created first and then filled from one JSON object token by token.
     * Unlike the JSONObject path, there is no update lookup, so an existing row with the same id
     * is never reused here.
     */
    public static RealmMaterialLoading createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RealmMaterialLoading obj = realm.createObject(RealmMaterialLoading.class);
        // Consumes the opening brace; the loop then reads name and value pairs until the reader
        // reports no more.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before the field is cleared;
                // otherwise the reader would still sit on the null token and the next nextName
                // call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setId(null);
                } else {
                    obj.setId((String) reader.nextString());
                }
            } else if (name.equals("trx_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTrx_id(null);
                } else {
                    obj.setTrx_id((String) reader.nextString());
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
            } else if (name.equals("meins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMeins(null);
                } else {
                    obj.setMeins((String) reader.nextString());
                }
            } else if (name.equals("qty_selling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_selling(null);
                } else {
                    // nextInt reads a number token, or a string that parses as an int, and throws
                    // if the value is neither.
                    obj.setQty_selling((int) reader.nextInt());
                }
            } else if (name.equals("qty_bonus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_bonus(null);
                } else {
                    obj.setQty_bonus((int) reader.nextInt());
                }
            } else if (name.equals("qty_sampling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_sampling(null);
                } else {
                    obj.setQty_sampling((int) reader.nextInt());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrice(null);
                } else {
                    obj.setPrice((int) reader.nextInt());
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDiscount(null);
                } else {
                    obj.setDiscount((int) reader.nextInt());
                }
            } else if (name.equals("price_after_discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrice_after_discount(null);
                } else {
                    obj.setPrice_after_discount((String) reader.nextString());
                }
            } else if (name.equals("qty_db")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_db(null);
                } else {
                    obj.setQty_db((String) reader.nextString());
                }
            } else if (name.equals("isLoading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIsLoading(null);
                } else {
                    obj.setIsLoading((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the input don't stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object.
        reader.endObject();
        return obj;
    }

    /**
     * An object already bound to a Realm with the same path is returned as is, with no copy or
     * update. Otherwise, with update true, its id is looked up: a match is refreshed by update,
     * and a miss falls back to copy.
     */
    public static RealmMaterialLoading copyOrUpdate(Realm realm, RealmMaterialLoading object, boolean update,
                                                    Map<RealmObject, RealmObjectProxy> cache) {
        // Comparing file paths rather than Realm instances treats two instances opened on the same
        // file as the same Realm.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmMaterialLoading realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmMaterialLoading.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Update needs a key to search for, so a null id is rejected here rather than treated
            // as a miss.
            String value = object.getId();
            if (value == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // -1 means no row with this primary key
            if (rowIndex == -1L) {
                // With no existing row, canUpdate is cleared so the choice below goes to copy,
                // which still receives the caller's update flag.
                canUpdate = false;
            } else {
                realmObject = new RealmMaterialLoadingRealmProxy(realm.schema.getColumnInfo(RealmMaterialLoading.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The source is cached against the found proxy before any field is written, so a
                // lookup of this source through cache finds the managed row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's id and copies all 13 fields from the source. The
     * cache entry is added right after creation and before the setters run, and setId then repeats
     * the key already passed to createObject.
     */
    public static RealmMaterialLoading copy(Realm realm, RealmMaterialLoading newObject, boolean update,
                                            Map<RealmObject, RealmObjectProxy> cache) {
        RealmMaterialLoading realmObject = realm.createObject(RealmMaterialLoading.class, newObject.getId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setTrx_id(newObject.getTrx_id());
        realmObject.setMaterial_code(newObject.getMaterial_code());
        realmObject.setMaterial_name(newObject.getMaterial_name());
        realmObject.setMeins(newObject.getMeins());
        realmObject.setQty_selling(newObject.getQty_selling());
        realmObject.setQty_bonus(newObject.getQty_bonus());
        realmObject.setQty_sampling(newObject.getQty_sampling());
        realmObject.setPrice(newObject.getPrice());
        realmObject.setDiscount(newObject.getDiscount());
        realmObject.setPrice_after_discount(newObject.getPrice_after_discount());
        realmObject.setQty_db(newObject.getQty_db());
        realmObject.setIsLoading(newObject.getIsLoading());
        return realmObject;
    }

    /**
     * cache maps each managed object to its unmanaged copy and the smallest depth at which it was
     * copied, so the same row reached twice yields one copy.
     */
    public static RealmMaterialLoading createDetachedCopy(RealmMaterialLoading realmObject, int currentDepth,
                                                          int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // A null source returns null, and so does any depth past maxDepth; for example,
        // currentDepth 2 with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmMaterialLoading unmanagedObject;
        if (cachedObject != null) {
            // If the object was already copied at this depth or a shallower one, that copy is
            // reused as is. If it is now reached shallower, for example cached at 3 and now at 1,
            // the same copy is refilled and its minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmMaterialLoading) cachedObject.object;
            }
            unmanagedObject = (RealmMaterialLoading) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // On the first visit, a fresh unmanaged instance is cached before its fields are set.
            unmanagedObject = new RealmMaterialLoading();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        // Each value is read once from the managed row at this point and handed to the unmanaged
        // instance's setter.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTrx_id(realmObject.getTrx_id());
        unmanagedObject.setMaterial_code(realmObject.getMaterial_code());
        unmanagedObject.setMaterial_name(realmObject.getMaterial_name());
        unmanagedObject.setMeins(realmObject.getMeins());
        unmanagedObject.setQty_selling(realmObject.getQty_selling());
        unmanagedObject.setQty_bonus(realmObject.getQty_bonus());
        unmanagedObject.setQty_sampling(realmObject.getQty_sampling());
        unmanagedObject.setPrice(realmObject.getPrice());
        unmanagedObject.setDiscount(realmObject.getDiscount());
        unmanagedObject.setPrice_after_discount(realmObject.getPrice_after_discount());
        unmanagedObject.setQty_db(realmObject.getQty_db());
        unmanagedObject.setIsLoading(realmObject.getIsLoading());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing managed row except id, which is the key the row was
     * found by; realm and cache are not used here. Null values from newObject clear the matching
     * cells.
     */
    static RealmMaterialLoading update(Realm realm, RealmMaterialLoading realmObject,
                                       RealmMaterialLoading newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setTrx_id(newObject.getTrx_id());
        realmObject.setMaterial_code(newObject.getMaterial_code());
        realmObject.setMaterial_name(newObject.getMaterial_name());
        realmObject.setMeins(newObject.getMeins());
        realmObject.setQty_selling(newObject.getQty_selling());
        realmObject.setQty_bonus(newObject.getQty_bonus());
        realmObject.setQty_sampling(newObject.getQty_sampling());
        realmObject.setPrice(newObject.getPrice());
        realmObject.setDiscount(newObject.getDiscount());
        realmObject.setPrice_after_discount(newObject.getPrice_after_discount());
        realmObject.setQty_db(newObject.getQty_db());
        realmObject.setIsLoading(newObject.getIsLoading());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so an invalid proxy is described without calling any getter.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMaterialLoading = [");
        // id is appended directly because its column is non-nullable; the other fields print the
        // text null for empty cells. The output looks like RealmMaterialLoading =
        // [{id:A1},{trx_id:null},...].
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trx_id:");
        stringBuilder.append(getTrx_id() != null ? getTrx_id() : "null");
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
        stringBuilder.append("{meins:");
        stringBuilder.append(getMeins() != null ? getMeins() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qty_selling:");
        stringBuilder.append(getQty_selling() != null ? getQty_selling() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qty_bonus:");
        stringBuilder.append(getQty_bonus() != null ? getQty_bonus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qty_sampling:");
        stringBuilder.append(getQty_sampling() != null ? getQty_sampling() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice() != null ? getPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(getDiscount() != null ? getDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price_after_discount:");
        stringBuilder.append(getPrice_after_discount() != null ? getPrice_after_discount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qty_db:");
        stringBuilder.append(getQty_db() != null ? getQty_db() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLoading:");
        stringBuilder.append(getIsLoading() != null ? getIsLoading() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash follows the identity of the stored row, meaning Realm path, table name and row
        // index, and never field values, so it agrees with equals.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Starts at 17 and multiplies by 31 per component, with a null path or name contributing
        // 0. The index is folded to int as rowIndex ^ (rowIndex >>> 32); for example, index 7
        // contributes 7, and index 4294967299 (2^32+3) contributes 2, from 3 XOR 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same row of the same table in the same
        // Realm file, even if they are different Java objects; fields are never compared. Only
        // exact RealmMaterialLoadingRealmProxy instances qualify, so an unmanaged
        // RealmMaterialLoading with identical values is not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmMaterialLoadingRealmProxy aRealmMaterialLoading = (RealmMaterialLoadingRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aRealmMaterialLoading.realm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmMaterialLoading.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Same file and table, so the row index alone decides equality.
        if (row.getIndex() != aRealmMaterialLoading.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns the same literal table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmMaterialLoading";
    }

    /**
     * Holds the 13 column indices read by every accessor, plus a name-to-index map handed to the
     * ColumnInfo base through setIndicesMap.
     */
    static final class RealmMaterialLoadingColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long trx_idIndex;
        public final long material_codeIndex;
        public final long material_nameIndex;
        public final long meinsIndex;
        public final long qty_sellingIndex;
        public final long qty_bonusIndex;
        public final long qty_samplingIndex;
        public final long priceIndex;
        public final long discountIndex;
        public final long price_after_discountIndex;
        public final long qty_dbIndex;
        public final long isLoadingIndex;

        RealmMaterialLoadingColumnInfo(String path, Table table) {
            // The map is sized for the 13 fields. Each index is resolved by field name in the
            // given table with getValidColumnIndex and recorded in the map under the same name, in
            // FIELD_NAMES order.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "id");
            indicesMap.put("id", this.idIndex);
            this.trx_idIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "trx_id");
            indicesMap.put("trx_id", this.trx_idIndex);
            this.material_codeIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "material_code");
            indicesMap.put("material_code", this.material_codeIndex);
            this.material_nameIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "material_name");
            indicesMap.put("material_name", this.material_nameIndex);
            this.meinsIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "meins");
            indicesMap.put("meins", this.meinsIndex);
            this.qty_sellingIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "qty_selling");
            indicesMap.put("qty_selling", this.qty_sellingIndex);
            this.qty_bonusIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "qty_bonus");
            indicesMap.put("qty_bonus", this.qty_bonusIndex);
            this.qty_samplingIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "qty_sampling");
            indicesMap.put("qty_sampling", this.qty_samplingIndex);
            this.priceIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "price");
            indicesMap.put("price", this.priceIndex);
            this.discountIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "discount");
            indicesMap.put("discount", this.discountIndex);
            this.price_after_discountIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "price_after_discount");
            indicesMap.put("price_after_discount", this.price_after_discountIndex);
            this.qty_dbIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "qty_db");
            indicesMap.put("qty_db", this.qty_dbIndex);
            this.isLoadingIndex = getValidColumnIndex(path, table, "RealmMaterialLoading", "isLoading");
            indicesMap.put("isLoading", this.isLoadingIndex);

            // The map is handed over only after all 13 entries are in it.
            setIndicesMap(indicesMap);
        }
    }
}
