/*
 * Backs the RealmMaterial model with one row of the class_RealmMaterial table. Each overridden
 * getter and setter first checks that the owning Realm is still usable, then reads or writes a
 * single column through the row, using column indices held in a RealmMaterialColumnInfo. The
 * static methods cover the table's life cycle. initTable creates the thirteen columns, with id as
 * the indexed primary key, and validateTable checks an existing file against that same layout and
 * returns the indices. The JSON, copy, update and detached-copy helpers move values between rows,
 * JSON input and unmanaged instances. The realm and row fields reached through RealmMaterial must
 * be set before any accessor runs, and the helpers that wrap a found row assign them directly.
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

import vn.alleria.salestracking.realm_model.RealmMaterial;

/**
 * Replaces RealmMaterial for objects that live in a Realm: the model's accessors are overridden so
 * that values go to and come from the database row rather than plain Java fields.
 */
public class RealmMaterialRealmProxy extends RealmMaterial
        implements RealmObjectProxy {

    /**
     * Field names in the same order as the columns that initTable adds and validateTable checks.
     * The list is wrapped unmodifiable because getFieldNames hands out this single shared instance
     * to every caller.
     */
    private static final List<String> FIELD_NAMES;

    static {
        final List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("material_code");
        fieldNames.add("material_name");
        fieldNames.add("meins");
        fieldNames.add("price");
        fieldNames.add("discount");
        fieldNames.add("discount_price");
        fieldNames.add("promo_code");
        fieldNames.add("outlet_type");
        fieldNames.add("qty_selling");
        fieldNames.add("qty_bonus");
        fieldNames.add("qty_sampling");
        fieldNames.add("isLoad");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this table, resolved by name when the table is validated. Every accessor
     * reads an index from here, so a read or write is a direct column lookup with no name search.
     */
    private final RealmMaterialColumnInfo columnInfo;

    /**
     * Casts the general ColumnInfo to this class's type, so info built for another model fails
     * here with ClassCastException rather than later on a wrong column. realm and row are not set
     * here; createOrUpdateUsingJsonObject and copyOrUpdate assign both right after construction,
     * before any accessor is used.
     */
    RealmMaterialRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmMaterialColumnInfo) columnInfo;
    }

    @Override
    public String getId() {
        // checkIfValid runs before every row access in this class, so a Realm that can no longer
        // be used fails here instead of touching the row.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // id is the primary key and initTable creates its column as non-nullable, so a null is
        // rejected here with IllegalArgumentException before it reaches the row. The JSON helpers
        // rely on this: a JSON null id ends in this exception.
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
        }
        row.setString(columnInfo.idIndex, value);
    }

    @Override
    public String getMaterial_code() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.material_codeIndex);
    }

    @Override
    public void setMaterial_code(String value) {
        realm.checkIfValid();
        // A null clears the cell with setNull. The column is created nullable in initTable and
        // validateTable requires it to stay nullable, so this branch cannot hit a required column.
        // Every nullable setter below uses the same null-then-value pattern.
        if (value == null) {
            row.setNull(columnInfo.material_codeIndex);
            return;
        }
        row.setString(columnInfo.material_codeIndex, value);
    }

    @Override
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
    public Integer getPrice() {
        realm.checkIfValid();
        // The INTEGER column stores a long. A null cell maps to a null Integer; any other value is
        // narrowed to int, so a stored value outside the int range would come back changed, e.g.
        // 2147483648 reads as -2147483648.
        if (row.isNull(columnInfo.priceIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.priceIndex);
    }

    @Override
    public void setPrice(Integer value) {
        realm.checkIfValid();
        // A null Integer clears the cell. Otherwise the int is widened to long, which loses
        // nothing, so any Integer written here reads back unchanged through getPrice.
        if (value == null) {
            row.setNull(columnInfo.priceIndex);
            return;
        }
        row.setLong(columnInfo.priceIndex, (long) value);
    }

    @Override
    public Integer getDiscount() {
        realm.checkIfValid();
        // Same mapping as getPrice: a null cell gives null, anything else is the stored long
        // narrowed to int.
        if (row.isNull(columnInfo.discountIndex)) {
            return null;
        }
        return (int) row.getLong(columnInfo.discountIndex);
    }

    @Override
    public void setDiscount(Integer value) {
        realm.checkIfValid();
        // Mirrors setPrice: null clears the cell, any other value is widened to long without loss.
        if (value == null) {
            row.setNull(columnInfo.discountIndex);
            return;
        }
        row.setLong(columnInfo.discountIndex, (long) value);
    }

    @Override
    public String getDiscount_price() {
        realm.checkIfValid();
        // discount_price is a STRING column, unlike price and discount, so the text comes back
        // exactly as stored and no number parsing happens here.
        return (java.lang.String) row.getString(columnInfo.discount_priceIndex);
    }

    @Override
    public void setDiscount_price(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.discount_priceIndex);
            return;
        }
        row.setString(columnInfo.discount_priceIndex, value);
    }

    @Override
    public String getPromo_code() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.promo_codeIndex);
    }

    @Override
    public void setPromo_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.promo_codeIndex);
            return;
        }
        row.setString(columnInfo.promo_codeIndex, value);
    }

    @Override
    public String getOutlet_type() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.outlet_typeIndex);
    }

    @Override
    public void setOutlet_type(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.outlet_typeIndex);
            return;
        }
        row.setString(columnInfo.outlet_typeIndex, value);
    }

    @Override
    public String getQty_selling() {
        // The qty_ fields are stored as text as well, so callers must parse them themselves; a
        // null cell returns null.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.qty_sellingIndex);
    }

    @Override
    public void setQty_selling(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.qty_sellingIndex);
            return;
        }
        row.setString(columnInfo.qty_sellingIndex, value);
    }

    @Override
    public String getQty_bonus() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.qty_bonusIndex);
    }

    @Override
    public void setQty_bonus(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.qty_bonusIndex);
            return;
        }
        row.setString(columnInfo.qty_bonusIndex, value);
    }

    @Override
    public String getQty_sampling() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.qty_samplingIndex);
    }

    @Override
    public void setQty_sampling(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.qty_samplingIndex);
            return;
        }
        row.setString(columnInfo.qty_samplingIndex, value);
    }

    @Override
    public String getIsLoad() {
        realm.checkIfValid();
        // isLoad is a nullable STRING column, not a boolean, so any text can be stored and it is
        // returned as is.
        return (java.lang.String) row.getString(columnInfo.isLoadIndex);
    }

    @Override
    public void setIsLoad(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.isLoadIndex);
            return;
        }
        row.setString(columnInfo.isLoadIndex, value);
    }

    /**
     * Creates the table on first use and returns it. When the table already exists it is returned
     * unchanged without looking at its columns; checking them is validateTable's job. The third
     * addColumn argument is nullability, and id is the only column created non-nullable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmMaterial")) {
            Table table = transaction.getTable("class_RealmMaterial");
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "material_code", true);
            table.addColumn(RealmFieldType.STRING, "material_name", true);
            table.addColumn(RealmFieldType.STRING, "meins", true);
            table.addColumn(RealmFieldType.INTEGER, "price", true);
            table.addColumn(RealmFieldType.INTEGER, "discount", true);
            table.addColumn(RealmFieldType.STRING, "discount_price", true);
            table.addColumn(RealmFieldType.STRING, "promo_code", true);
            table.addColumn(RealmFieldType.STRING, "outlet_type", true);
            table.addColumn(RealmFieldType.STRING, "qty_selling", true);
            table.addColumn(RealmFieldType.STRING, "qty_bonus", true);
            table.addColumn(RealmFieldType.STRING, "qty_sampling", true);
            table.addColumn(RealmFieldType.STRING, "isLoad", true);
            // validateTable later demands a search index on both id and material_code, so a file
            // created without either line would fail every later validation with
            // RealmMigrationNeededException.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.addSearchIndex(table.getColumnIndex("material_code"));
            // id becomes the primary key here. The JSON and copy helpers depend on this when they
            // look rows up by getPrimaryKey, and validateTable rejects a table whose key is on
            // another column.
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmMaterial");
    }

    /**
     * Compares the table in an existing file with the layout initTable builds and throws
     * RealmMigrationNeededException, carrying the file path, at the first mismatch found. When
     * every check passes, it returns the resolved column indices that the proxies use.
     */
    public static RealmMaterialColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmMaterial")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmMaterial class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmMaterial");
        final long columnCount = table.getColumnCount();
        // Exactly 13 columns are required, so an extra column fails just as a missing one does.
        // Adding a field to the model therefore means changing this count, initTable, FIELD_NAMES
        // and the checks below together.
        if (columnCount != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + columnCount);
        }
        // Builds a map from column name to type once, so each field check below is a single map
        // lookup instead of a scan over the columns.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved before the per-field checks because isColumnNullable below
        // takes an index, not a name.
        final RealmMaterialColumnInfo columnInfo = new RealmMaterialColumnInfo(transaction.getPath(), table);

        // Each field is checked in the same order: present, right type, right nullability, then
        // primary key or search index where the layout has one. For id the column must be
        // non-nullable, be the primary key and carry a search index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey returns a column index, so this compares positions. A key on any other
        // column, or no key at all, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("material_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'material_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("material_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'material_code' in existing Realm file.");
        }
        // material_code must allow null, matching the setter that writes setNull, and unlike the
        // other non-key fields it must also carry a search index, as initTable creates it.
        if (!table.isColumnNullable(columnInfo.material_codeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'material_code' is required. Either set @Required to field 'material_code' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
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
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'price' in existing Realm file.");
        }
        // price and discount must be nullable INTEGER columns, matching the Integer accessors that
        // turn a null cell into a null value.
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
        if (!columnTypes.containsKey("discount_price")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'discount_price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("discount_price") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'discount_price' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.discount_priceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'discount_price' is required. Either set @Required to field 'discount_price' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("promo_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'promo_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("promo_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'promo_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.promo_codeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'promo_code' is required. Either set @Required to field 'promo_code' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("outlet_type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'outlet_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("outlet_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'outlet_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.outlet_typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'outlet_type' is required. Either set @Required to field 'outlet_type' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("qty_selling")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qty_selling' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qty_selling") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'qty_selling' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qty_sellingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qty_selling' is required. Either set @Required to field 'qty_selling' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("qty_bonus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qty_bonus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qty_bonus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'qty_bonus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qty_bonusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qty_bonus' is required. Either set @Required to field 'qty_bonus' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("qty_sampling")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qty_sampling' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qty_sampling") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'qty_sampling' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qty_samplingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qty_sampling' is required. Either set @Required to field 'qty_sampling' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("isLoad")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isLoad' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLoad") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'isLoad' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isLoadIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isLoad' is required. Either set @Required to field 'isLoad' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when all thirteen fields have passed every check.
        return columnInfo;
    }

    public static String getTableName() {
        // The same stored name used by initTable and validateTable; the class_ prefix is part of
        // the table name in the file.
        return "class_RealmMaterial";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, so a caller that needs to change it must copy it
        // first.
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes one row from a JSONObject. With update true and a non-null id matching
     * an existing row, that row is wrapped and overwritten; in every other case a new row is
     * created, keyed by the JSON id when one is present. Only keys present in the JSON are
     * written, so on an update any absent key keeps the value already in the row.
     */
    @SuppressWarnings("cast")
    public static RealmMaterial createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        RealmMaterial obj = null;
        if (update) {
            Table table = realm.getTable(RealmMaterial.class);
            final long pkColumnIndex = table.getPrimaryKey();
            // JSONObject.isNull is also true for a missing key, so JSON without an id skips the
            // lookup and falls through to creating a new row.
            if (!json.isNull("id")) {
                // findFirstString returns -1 when no row holds this id. obj then stays null, and
                // the branch below creates a new row instead.
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
                if (rowIndex != -1L) {
                    // The proxy is assembled by hand: column info from the schema, then realm,
                    // then row. All three must be set before the setters below run, because each
                    // of them dereferences realm and row.
                    obj = new RealmMaterialRealmProxy(realm.schema.getColumnInfo(RealmMaterial.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            // When the JSON carries an id, it is passed to createObject so the new row has its
            // primary key from the start; without one, the overload with no key is used.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RealmMaterial) realm.createObject(RealmMaterial.class, null);
                } else {
                    obj = (RealmMaterial) realm.createObject(RealmMaterial.class, json.getString("id"));
                }
            } else {
                obj = (RealmMaterial) realm.createObject(RealmMaterial.class);
            }
        }
        // id is written again even on a row found by that id, where the value is the same. A JSON
        // null reaches setId(null), which throws IllegalArgumentException.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.setId(null);
            } else {
                obj.setId((String) json.getString("id"));
            }
        }
        // has-then-isNull separates three cases: a missing key leaves the column alone, JSON null
        // clears it, and any other value is written.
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
        // getInt throws JSONException when the value cannot be read as an int, which stops the
        // method partway with earlier fields already written.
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
        // getString also accepts JSON numbers and stores their text form, e.g. 5 becomes "5"; the
        // other String fields behave the same way.
        if (json.has("discount_price")) {
            if (json.isNull("discount_price")) {
                obj.setDiscount_price(null);
            } else {
                obj.setDiscount_price((String) json.getString("discount_price"));
            }
        }
        if (json.has("promo_code")) {
            if (json.isNull("promo_code")) {
                obj.setPromo_code(null);
            } else {
                obj.setPromo_code((String) json.getString("promo_code"));
            }
        }
        if (json.has("outlet_type")) {
            if (json.isNull("outlet_type")) {
                obj.setOutlet_type(null);
            } else {
                obj.setOutlet_type((String) json.getString("outlet_type"));
            }
        }
        if (json.has("qty_selling")) {
            if (json.isNull("qty_selling")) {
                obj.setQty_selling(null);
            } else {
                obj.setQty_selling((String) json.getString("qty_selling"));
            }
        }
        if (json.has("qty_bonus")) {
            if (json.isNull("qty_bonus")) {
                obj.setQty_bonus(null);
            } else {
                obj.setQty_bonus((String) json.getString("qty_bonus"));
            }
        }
        if (json.has("qty_sampling")) {
            if (json.isNull("qty_sampling")) {
                obj.setQty_sampling(null);
            } else {
                obj.setQty_sampling((String) json.getString("qty_sampling"));
            }
        }
        if (json.has("isLoad")) {
            if (json.isNull("isLoad")) {
                obj.setIsLoad(null);
            } else {
                obj.setIsLoad((String) json.getString("isLoad"));
            }
        }
        // The returned object is always a managed proxy, either a wrapped existing row or one
        // newly created by the Realm.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created row. Unlike the JSONObject path
     * it never looks up an existing row, so there is no update mode. Keys are applied in the order
     * they arrive in the stream.
     */
    public static RealmMaterial createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The row is created without a key, before any field has been read from the stream.
        RealmMaterial obj = realm.createObject(RealmMaterial.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before the setter runs; otherwise
                // the next nextName call would land on the null token and fail. For id the setter
                // then throws IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setId(null);
                } else {
                    obj.setId((String) reader.nextString());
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
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrice(null);
                } else {
                    // nextInt also parses a quoted number such as "7", but throws
                    // NumberFormatException when the value is not an exact int, e.g. 1.5.
                    obj.setPrice((int) reader.nextInt());
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDiscount(null);
                } else {
                    obj.setDiscount((int) reader.nextInt());
                }
            } else if (name.equals("discount_price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDiscount_price(null);
                } else {
                    // nextString returns text for numeric tokens too, so a bare 12 is stored as
                    // "12".
                    obj.setDiscount_price((String) reader.nextString());
                }
            } else if (name.equals("promo_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPromo_code(null);
                } else {
                    obj.setPromo_code((String) reader.nextString());
                }
            } else if (name.equals("outlet_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOutlet_type(null);
                } else {
                    obj.setOutlet_type((String) reader.nextString());
                }
            } else if (name.equals("qty_selling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_selling(null);
                } else {
                    obj.setQty_selling((String) reader.nextString());
                }
            } else if (name.equals("qty_bonus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_bonus(null);
                } else {
                    obj.setQty_bonus((String) reader.nextString());
                }
            } else if (name.equals("qty_sampling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_sampling(null);
                } else {
                    obj.setQty_sampling((String) reader.nextString());
                }
            } else if (name.equals("isLoad")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIsLoad(null);
                } else {
                    obj.setIsLoad((String) reader.nextString());
                }
            } else {
                // Names that match no field are skipped together with their whole value, nested
                // objects and arrays included, which keeps the reader lined up with the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading an array of materials can go straight on
        // to the next element.
        reader.endObject();
        return obj;
    }

    /**
     * Brings an object into this Realm. An object already held by a Realm with the same path is
     * returned unchanged. Otherwise it updates the row with the same id or copies the object in as
     * a new row. cache records which managed object stands for each source object.
     */
    public static RealmMaterial copyOrUpdate(Realm realm, RealmMaterial object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // The check is by file path rather than by Realm instance, so an object from another
        // instance open on the same file is also returned as is.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmMaterial realmObject = null;
        // canUpdate starts as the caller's choice and drops to false when no row has this id, so
        // an update request for a new key turns into a copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmMaterial.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Update mode needs the key to find the row, so a null id is rejected here before any
            // lookup is made.
            if (object.getId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getId());
            if (rowIndex != -1L) {
                // The found row is wrapped the same way as in createOrUpdateUsingJsonObject, with
                // column info first and then realm and row.
                realmObject = new RealmMaterialRealmProxy(realm.schema.getColumnInfo(RealmMaterial.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The pair is recorded before update runs, so cache already holds the mapping even
                // if a setter throws partway through.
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
     * Creates a new row keyed by the source id and copies all thirteen fields into it, id
     * included. The source is read only through its getters.
     */
    public static RealmMaterial copy(Realm realm, RealmMaterial newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RealmMaterial realmObject = realm.createObject(RealmMaterial.class, newObject.getId());
        // Caching right after creation, before any field is copied, maps the source to its row as
        // early as possible.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setMaterial_code(newObject.getMaterial_code());
        realmObject.setMaterial_name(newObject.getMaterial_name());
        realmObject.setMeins(newObject.getMeins());
        realmObject.setPrice(newObject.getPrice());
        realmObject.setDiscount(newObject.getDiscount());
        realmObject.setDiscount_price(newObject.getDiscount_price());
        realmObject.setPromo_code(newObject.getPromo_code());
        realmObject.setOutlet_type(newObject.getOutlet_type());
        realmObject.setQty_selling(newObject.getQty_selling());
        realmObject.setQty_bonus(newObject.getQty_bonus());
        realmObject.setQty_sampling(newObject.getQty_sampling());
        realmObject.setIsLoad(newObject.getIsLoad());
        return realmObject;
    }

    /**
     * Makes an unmanaged RealmMaterial holding the current values of a managed one. A null source,
     * or currentDepth above maxDepth, yields null; e.g. with maxDepth 0, a call at depth 0 copies
     * and a call at depth 1 returns null. cache keys each source to its copy and the shallowest
     * depth at which it was reached.
     */
    public static RealmMaterial createDetachedCopy(RealmMaterial realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmMaterial standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already holds everything this call
                // could fill in, so it is returned as is; e.g. minDepth 1 with currentDepth 2
                // reuses it.
                return (RealmMaterial)cachedObject.object;
            }
            // Reached again at a shallower depth: the same instance is refilled and minDepth
            // lowered, so every holder of that copy sees the refilled values.
            standaloneObject = (RealmMaterial)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // new RealmMaterial() is the plain model class, not this proxy, so the setters below
            // do not go through the row accessors of this class.
            standaloneObject = new RealmMaterial();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // When the source is a proxy, each getter runs checkIfValid, so copying from a Realm that
        // can no longer be used fails on the first field.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setMaterial_code(realmObject.getMaterial_code());
        standaloneObject.setMaterial_name(realmObject.getMaterial_name());
        standaloneObject.setMeins(realmObject.getMeins());
        standaloneObject.setPrice(realmObject.getPrice());
        standaloneObject.setDiscount(realmObject.getDiscount());
        standaloneObject.setDiscount_price(realmObject.getDiscount_price());
        standaloneObject.setPromo_code(realmObject.getPromo_code());
        standaloneObject.setOutlet_type(realmObject.getOutlet_type());
        standaloneObject.setQty_selling(realmObject.getQty_selling());
        standaloneObject.setQty_bonus(realmObject.getQty_bonus());
        standaloneObject.setQty_sampling(realmObject.getQty_sampling());
        standaloneObject.setIsLoad(realmObject.getIsLoad());
        return standaloneObject;
    }

    /**
     * Overwrites every field except id on an existing managed row. id is left alone because the
     * row was found by that same key, and its value already matches.
     */
    static RealmMaterial update(Realm realm, RealmMaterial realmObject, RealmMaterial newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setMaterial_code(newObject.getMaterial_code());
        realmObject.setMaterial_name(newObject.getMaterial_name());
        realmObject.setMeins(newObject.getMeins());
        realmObject.setPrice(newObject.getPrice());
        realmObject.setDiscount(newObject.getDiscount());
        realmObject.setDiscount_price(newObject.getDiscount_price());
        realmObject.setPromo_code(newObject.getPromo_code());
        realmObject.setOutlet_type(newObject.getOutlet_type());
        realmObject.setQty_selling(newObject.getQty_selling());
        realmObject.setQty_bonus(newObject.getQty_bonus());
        realmObject.setQty_sampling(newObject.getQty_sampling());
        realmObject.setIsLoad(newObject.getIsLoad());
        return realmObject;
    }

    @Override
    public String toString() {
        // The isValid check comes first so an invalid object prints a fixed text instead of
        // throwing from checkIfValid inside the getters.
        if (!isValid()) return "Invalid object";
        // Each field becomes {name:value}, with commas between and null printed as the word null,
        // e.g. RealmMaterial = [{id:A1},{material_code:null},...].
        StringBuilder stringBuilder = new StringBuilder("RealmMaterial = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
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
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice() != null ? getPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(getDiscount() != null ? getDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount_price:");
        stringBuilder.append(getDiscount_price() != null ? getDiscount_price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promo_code:");
        stringBuilder.append(getPromo_code() != null ? getPromo_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outlet_type:");
        stringBuilder.append(getOutlet_type() != null ? getOutlet_type() : "null");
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
        stringBuilder.append("{isLoad:");
        stringBuilder.append(getIsLoad() != null ? getIsLoad() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes identity, not content: the Realm path, the table name and the row index, so two
        // proxies on the same row hash alike, which agrees with equals.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves; e.g. index 5 has a zero
        // high half and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same row index of the same table in a Realm
        // with the same path; field values are never compared.
        if (this == o) return true;
        // The getClass comparison means a plain RealmMaterial instance never equals a proxy, even
        // one holding identical values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmMaterialRealmProxy aRealmMaterial = (RealmMaterialRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmMaterial.realm.getPath();
        // Compares the paths with a null check on either side, so two null paths count as equal
        // and one null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmMaterial.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aRealmMaterial.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each field for one opened table. Each index is looked up by column
     * name, so the proxies do not depend on the order in which columns sit in the file.
     */
    static final class RealmMaterialColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long material_codeIndex;
        public final long material_nameIndex;
        public final long meinsIndex;
        public final long priceIndex;
        public final long discountIndex;
        public final long discount_priceIndex;
        public final long promo_codeIndex;
        public final long outlet_typeIndex;
        public final long qty_sellingIndex;
        public final long qty_bonusIndex;
        public final long qty_samplingIndex;
        public final long isLoadIndex;

        RealmMaterialColumnInfo(String path, Table table) {
            // Each index is kept both in a final field, for the accessors, and by name in this
            // map, so adding a column here means adding both the assignment and the put.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = getValidColumnIndex(path, table, "RealmMaterial", "id");
            indicesMap.put("id", this.idIndex);
            this.material_codeIndex = getValidColumnIndex(path, table, "RealmMaterial", "material_code");
            indicesMap.put("material_code", this.material_codeIndex);
            this.material_nameIndex = getValidColumnIndex(path, table, "RealmMaterial", "material_name");
            indicesMap.put("material_name", this.material_nameIndex);
            this.meinsIndex = getValidColumnIndex(path, table, "RealmMaterial", "meins");
            indicesMap.put("meins", this.meinsIndex);
            this.priceIndex = getValidColumnIndex(path, table, "RealmMaterial", "price");
            indicesMap.put("price", this.priceIndex);
            this.discountIndex = getValidColumnIndex(path, table, "RealmMaterial", "discount");
            indicesMap.put("discount", this.discountIndex);
            this.discount_priceIndex = getValidColumnIndex(path, table, "RealmMaterial", "discount_price");
            indicesMap.put("discount_price", this.discount_priceIndex);
            this.promo_codeIndex = getValidColumnIndex(path, table, "RealmMaterial", "promo_code");
            indicesMap.put("promo_code", this.promo_codeIndex);
            this.outlet_typeIndex = getValidColumnIndex(path, table, "RealmMaterial", "outlet_type");
            indicesMap.put("outlet_type", this.outlet_typeIndex);
            this.qty_sellingIndex = getValidColumnIndex(path, table, "RealmMaterial", "qty_selling");
            indicesMap.put("qty_selling", this.qty_sellingIndex);
            this.qty_bonusIndex = getValidColumnIndex(path, table, "RealmMaterial", "qty_bonus");
            indicesMap.put("qty_bonus", this.qty_bonusIndex);
            this.qty_samplingIndex = getValidColumnIndex(path, table, "RealmMaterial", "qty_sampling");
            indicesMap.put("qty_sampling", this.qty_samplingIndex);
            this.isLoadIndex = getValidColumnIndex(path, table, "RealmMaterial", "isLoad");
            indicesMap.put("isLoad", this.isLoadIndex);

            // Called after all thirteen lookups so the base class receives the complete
            // name-to-index map in one step.
            setIndicesMap(indicesMap);
        }
    }
}
