/*
 * Binds the RealmMaterialExcIN model to a table named class_RealmMaterialExcIN in a Realm
 * database, so each getter and setter reads or writes a column of the current row instead of a
 * Java field. The nested column-info class resolves the 13 column indices once, and every accessor
 * finds its column through the instance the proxy keeps. initTable creates the table with a string
 * primary key on id, and validateTable checks an existing file against that same shape before
 * handing out column info. Static helpers fill rows from a JSONObject or a streaming JsonReader,
 * copy or update from an unmanaged instance, and build detached copies; all of them write through
 * the proxy setters. Equality and hashing use the Realm path, table name and row index, never the
 * field values.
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

import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;

/**
 * Managed form of RealmMaterialExcIN: it inherits the realm and row references from the model
 * hierarchy and overrides every accessor so reads and writes go to the row rather than to fields
 * of the object. Both references must be set before any accessor runs, because each accessor uses
 * them.
 */
public class RealmMaterialExcINRealmProxy extends RealmMaterialExcIN
        implements RealmObjectProxy {

    /**
     * Holds the column index of each of the 13 persisted fields for one table instance. Indices
     * are final, so a built instance stays valid only while the table's column layout does not
     * change.
     */
    static final class RealmMaterialExcINColumnInfo extends ColumnInfo {
        public final long idIndex;
        public final long trx_orderIndex;
        public final long trx_loadingIndex;
        public final long material_codeIndex;
        public final long material_nameIndex;
        public final long meinsIndex;
        public final long qty_sellingIndex;
        public final long qty_samplingIndex;
        public final long qty_bonusIndex;
        public final long priceIndex;
        public final long discountIndex;
        public final long price_after_discountIndex;
        public final long order_typeIndex;

        /**
         * Resolves each column by name with getValidColumnIndex and stores the result twice: in a
         * final field for direct use by the accessors, and in a name-to-index map registered on
         * the base class through setIndicesMap. The path and class name are passed along with each
         * lookup together with the column name.
         */
        RealmMaterialExcINColumnInfo(String path, Table table) {
            // Initial capacity 13 matches the number of columns put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "id");
            indicesMap.put("id", this.idIndex);
            this.trx_orderIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "trx_order");
            indicesMap.put("trx_order", this.trx_orderIndex);
            this.trx_loadingIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "trx_loading");
            indicesMap.put("trx_loading", this.trx_loadingIndex);
            this.material_codeIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "material_code");
            indicesMap.put("material_code", this.material_codeIndex);
            this.material_nameIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "material_name");
            indicesMap.put("material_name", this.material_nameIndex);
            this.meinsIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "meins");
            indicesMap.put("meins", this.meinsIndex);
            this.qty_sellingIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "qty_selling");
            indicesMap.put("qty_selling", this.qty_sellingIndex);
            this.qty_samplingIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "qty_sampling");
            indicesMap.put("qty_sampling", this.qty_samplingIndex);
            this.qty_bonusIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "qty_bonus");
            indicesMap.put("qty_bonus", this.qty_bonusIndex);
            this.priceIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "price");
            indicesMap.put("price", this.priceIndex);
            this.discountIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "discount");
            indicesMap.put("discount", this.discountIndex);
            this.price_after_discountIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "price_after_discount");
            indicesMap.put("price_after_discount", this.price_after_discountIndex);
            this.order_typeIndex = getValidColumnIndex(path, table, "RealmMaterialExcIN", "order_type");
            indicesMap.put("order_type", this.order_typeIndex);

            // Registering the map last means the base class only receives it after all 13 lookups
            // have succeeded.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Index source shared by every accessor of this proxy. It is assigned once in the constructor
     * by casting the ColumnInfo argument, so passing any other ColumnInfo subtype fails there with
     * ClassCastException.
     */
    private final RealmMaterialExcINColumnInfo columnInfo;

    /**
     * Persisted field names, in the same order as the columns that initTable adds. Wrapping with
     * unmodifiableList lets getFieldNames return the shared list without callers being able to
     * change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("trx_order");
        fieldNames.add("trx_loading");
        fieldNames.add("material_code");
        fieldNames.add("material_name");
        fieldNames.add("meins");
        fieldNames.add("qty_selling");
        fieldNames.add("qty_sampling");
        fieldNames.add("qty_bonus");
        fieldNames.add("price");
        fieldNames.add("discount");
        fieldNames.add("price_after_discount");
        fieldNames.add("order_type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the column info; realm and row are left unset. Callers must assign both before
     * using an accessor, as createOrUpdateUsingJsonObject and copyOrUpdate do right after
     * construction.
     */
    RealmMaterialExcINRealmProxy(ColumnInfo columnInfo) {
        super();
        this.columnInfo = (RealmMaterialExcINColumnInfo) columnInfo;
    }

    @Override
    public String getId() {
        // Every accessor validates the owning Realm first, so a closed or wrong-thread Realm fails
        // here before the row is touched.
        realm.checkIfValid();
        return row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        realm.checkIfValid();
        // id is the one non-nullable column: initTable creates it with nullable false and
        // validateTable insists on that. The setter therefore rejects null with
        // IllegalArgumentException instead of calling setNull.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
        }
        row.setString(columnInfo.idIndex, value);
    }

    @Override
    public String getTrx_order() {
        realm.checkIfValid();
        return row.getString(columnInfo.trx_orderIndex);
    }

    @Override
    public void setTrx_order(String value) {
        realm.checkIfValid();
        // Nullable string columns store Java null as a database null through setNull. getTrx_order
        // then returns null through getString.
        if (value == null) {
            row.setNull(columnInfo.trx_orderIndex);
            return;
        }
        row.setString(columnInfo.trx_orderIndex, value);
    }

    @Override
    public String getTrx_loading() {
        realm.checkIfValid();
        return row.getString(columnInfo.trx_loadingIndex);
    }

    @Override
    public void setTrx_loading(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.trx_loadingIndex);
            return;
        }
        row.setString(columnInfo.trx_loadingIndex, value);
    }

    @Override
    public String getMaterial_code() {
        realm.checkIfValid();
        return row.getString(columnInfo.material_codeIndex);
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
    public String getMaterial_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.material_nameIndex);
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
        return row.getString(columnInfo.meinsIndex);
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
    public Integer getQty_selling() {
        realm.checkIfValid();
        // The null check must come before getLong. A null cell has no numeric value, and the boxed
        // Integer return type is what lets the getter report the null to the caller.
        if (row.isNull(columnInfo.qty_sellingIndex)) {
            return null;
        }
        // The stored value is a long; it is narrowed with an int cast to fit the Integer return
        // type.
        return (int) row.getLong(columnInfo.qty_sellingIndex);
    }

    @Override
    public void setQty_selling(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.qty_sellingIndex);
            return;
        }
        // Unboxes and widens to long, the type the row stores for INTEGER columns. For example 250
        // is written as 250L.
        row.setLong(columnInfo.qty_sellingIndex, (long) value);
    }

    @Override
    public Integer getQty_sampling() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.qty_samplingIndex)) {
            return null;
        }
        // Same null-then-narrow pattern as getQty_selling, applied to the qty_sampling column.
        return (int) row.getLong(columnInfo.qty_samplingIndex);
    }

    @Override
    public void setQty_sampling(Integer value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.qty_samplingIndex);
            return;
        }
        // Null clears the cell; any other value is unboxed and widened to long before it is
        // stored.
        row.setLong(columnInfo.qty_samplingIndex, (long) value);
    }

    @Override
    public Integer getQty_bonus() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.qty_bonusIndex)) {
            return null;
        }
        // Same null-then-narrow pattern as the other Integer getters, read from the qty_bonus
        // column.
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
    public Integer getPrice() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.priceIndex)) {
            return null;
        }
        // price is an INTEGER column, so the value is read as a long and narrowed to int here.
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
    public Integer getDiscount() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.discountIndex)) {
            return null;
        }
        // discount follows the same Integer mapping as price: null when the cell is null,
        // otherwise the stored long narrowed to int.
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
    public String getPrice_after_discount() {
        realm.checkIfValid();
        // price_after_discount is a STRING column, unlike price and discount, so any arithmetic on
        // it needs parsing by the caller.
        return row.getString(columnInfo.price_after_discountIndex);
    }

    @Override
    public void setPrice_after_discount(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.price_after_discountIndex);
            return;
        }
        // Stored as text, exactly as given; the setter does not check or convert the content.
        row.setString(columnInfo.price_after_discountIndex, value);
    }

    @Override
    public String getOrder_type() {
        realm.checkIfValid();
        return row.getString(columnInfo.order_typeIndex);
    }

    @Override
    public void setOrder_type(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.order_typeIndex);
            return;
        }
        // Last of the nullable string setters; null maps to setNull as in the others.
        row.setString(columnInfo.order_typeIndex, value);
    }

    /**
     * Creates the table with its 13 columns when the transaction does not have it yet, and
     * otherwise returns the existing table as it is. The column order here matches FIELD_NAMES,
     * and the types and nullability flags here are the ones validateTable later demands.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmMaterialExcIN")) {
            // getTable on an absent name yields a new empty table, which the following lines then
            // fill with columns.
            Table table = transaction.getTable("class_RealmMaterialExcIN");
            // The third argument is the nullable flag. Only id passes false; the other 12 columns
            // accept null.
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "trx_order", true);
            table.addColumn(RealmFieldType.STRING, "trx_loading", true);
            table.addColumn(RealmFieldType.STRING, "material_code", true);
            table.addColumn(RealmFieldType.STRING, "material_name", true);
            table.addColumn(RealmFieldType.STRING, "meins", true);
            // The five quantity, price and discount columns are INTEGER; the accessors read them
            // as long and expose them as Integer.
            table.addColumn(RealmFieldType.INTEGER, "qty_selling", true);
            table.addColumn(RealmFieldType.INTEGER, "qty_sampling", true);
            table.addColumn(RealmFieldType.INTEGER, "qty_bonus", true);
            table.addColumn(RealmFieldType.INTEGER, "price", true);
            table.addColumn(RealmFieldType.INTEGER, "discount", true);
            table.addColumn(RealmFieldType.STRING, "price_after_discount", true);
            table.addColumn(RealmFieldType.STRING, "order_type", true);
            // The search index and the primary key are both placed on id. validateTable rejects a
            // table that lacks either one.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table is returned without adding or checking columns; checking its shape is
        // left to validateTable.
        return transaction.getTable("class_RealmMaterialExcIN");
    }

    /**
     * Checks that the existing file's table matches the expected schema and returns fresh column
     * info for it. Any mismatch throws RealmMigrationNeededException naming the Realm path, so the
     * caller learns the file needs migration rather than getting wrong column reads later.
     */
    public static RealmMaterialExcINColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmMaterialExcIN")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmMaterialExcIN class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmMaterialExcIN");
        // The column count must be exactly 13. Extra columns fail here just as missing ones do,
        // before any name is looked up.
        if (table.getColumnCount() != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a map from column name to type over indices 0 to 12. This is safe only because
        // the count check above has already confirmed there are 13 columns.
        for (long i = 0; i < 13; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is built before the per-field checks because the nullability checks below
        // read column indices from it.
        final RealmMaterialExcINColumnInfo columnInfo = new RealmMaterialExcINColumnInfo(transaction.getPath(), table);

        // Each field is checked in three steps: the name is present, the type is right, and
        // nullability is right. The first failure stops validation with its own message.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The test is inverted compared with the other fields: id must NOT be nullable, matching
        // the setter that rejects null.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary-key column index with the index of the id column. Any other
        // key column, or no key at all, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The id column must also carry a search index, which initTable adds alongside the primary
        // key.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From here on every field is a nullable column. Each one must exist, be STRING or INTEGER
        // as the accessors expect, and allow null.
        if (!columnTypes.containsKey("trx_order")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trx_order' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trx_order") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trx_order' in existing Realm file.");
        }
        // A string column that does not allow null is rejected, because the setter for this field
        // writes null through setNull.
        if (!table.isColumnNullable(columnInfo.trx_orderIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trx_order' is required. Either set @Required to field 'trx_order' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("trx_loading")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trx_loading' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trx_loading") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trx_loading' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.trx_loadingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trx_loading' is required. Either set @Required to field 'trx_loading' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("meins")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'meins' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("meins") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'meins' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.meinsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'meins' is required. Either set @Required to field 'meins' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Integer columns also have to be nullable, because the accessors expose boxed Integer
        // values and can both store and return null.
        if (!columnTypes.containsKey("qty_selling")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qty_selling' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qty_selling") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'qty_selling' in existing Realm file.");
        }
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
        // price_after_discount is validated as STRING even though it sits next to the INTEGER
        // price and discount columns, matching how initTable creates it.
        if (!columnTypes.containsKey("price_after_discount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'price_after_discount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price_after_discount") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'price_after_discount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.price_after_discountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'price_after_discount' is required. Either set @Required to field 'price_after_discount' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        // Reached only when all 13 fields pass. The returned indices are ready for the proxy
        // constructor.
        return columnInfo;
    }

    /**
     * Same table name string that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmMaterialExcIN";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills an object from a JSONObject. With update true it first looks for an existing row whose
     * id equals the JSON id and reuses it; otherwise it creates a new row. Only the keys present
     * in the JSON are written, so absent fields keep their current or default values.
     */
    public static RealmMaterialExcIN createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmMaterialExcIN obj = null;
        if (update) {
            Table table = realm.getTable(RealmMaterialExcIN.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 is the "no row" marker from findFirstString. It stays -1 when the JSON id is null
            // or absent, which sends control to the create branch below.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                // Wraps the found row in a new proxy, then sets realm and row by hand, since the
                // constructor leaves both unset.
                obj = new RealmMaterialExcINRealmProxy(realm.schema.getColumnInfo(RealmMaterialExcIN.class));
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        // Reached when update is false or no matching row exists. When the JSON has an id key, its
        // value is passed to createObject as the primary key value.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObject(RealmMaterialExcIN.class, null);
                } else {
                    obj = realm.createObject(RealmMaterialExcIN.class, json.getString("id"));
                }
            } else {
                // Without an id key, the object is created with the overload that takes no primary
                // key value.
                obj = realm.createObject(RealmMaterialExcIN.class);
            }
        }
        // id is written again through setId even after createObject received it, so the JSON value
        // also passes through the setter's non-null rule.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.setId(null);
            } else {
                obj.setId(json.getString("id"));
            }
        }
        // An absent key leaves the column untouched, while an explicit JSON null clears it. For
        // example {"trx_order":null} sets the cell to null, but {} keeps whatever value the row
        // already had.
        if (json.has("trx_order")) {
            if (json.isNull("trx_order")) {
                obj.setTrx_order(null);
            } else {
                obj.setTrx_order(json.getString("trx_order"));
            }
        }
        if (json.has("trx_loading")) {
            if (json.isNull("trx_loading")) {
                obj.setTrx_loading(null);
            } else {
                obj.setTrx_loading(json.getString("trx_loading"));
            }
        }
        if (json.has("material_code")) {
            if (json.isNull("material_code")) {
                obj.setMaterial_code(null);
            } else {
                obj.setMaterial_code(json.getString("material_code"));
            }
        }
        if (json.has("material_name")) {
            if (json.isNull("material_name")) {
                obj.setMaterial_name(null);
            } else {
                obj.setMaterial_name(json.getString("material_name"));
            }
        }
        if (json.has("meins")) {
            if (json.isNull("meins")) {
                obj.setMeins(null);
            } else {
                obj.setMeins(json.getString("meins"));
            }
        }
        if (json.has("qty_selling")) {
            if (json.isNull("qty_selling")) {
                obj.setQty_selling(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int; the
                // exception is declared on this method and is not caught.
                obj.setQty_selling(json.getInt("qty_selling"));
            }
        }
        if (json.has("qty_sampling")) {
            if (json.isNull("qty_sampling")) {
                obj.setQty_sampling(null);
            } else {
                obj.setQty_sampling(json.getInt("qty_sampling"));
            }
        }
        if (json.has("qty_bonus")) {
            if (json.isNull("qty_bonus")) {
                obj.setQty_bonus(null);
            } else {
                obj.setQty_bonus(json.getInt("qty_bonus"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                obj.setPrice(null);
            } else {
                obj.setPrice(json.getInt("price"));
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                obj.setDiscount(null);
            } else {
                obj.setDiscount(json.getInt("discount"));
            }
        }
        if (json.has("price_after_discount")) {
            if (json.isNull("price_after_discount")) {
                obj.setPrice_after_discount(null);
            } else {
                obj.setPrice_after_discount(json.getString("price_after_discount"));
            }
        }
        if (json.has("order_type")) {
            if (json.isNull("order_type")) {
                obj.setOrder_type(null);
            } else {
                obj.setOrder_type(json.getString("order_type"));
            }
        }
        // The same object, whether it was found or newly created, is returned after all present
        // keys have been applied.
        return obj;
    }

    /**
     * Reads one JSON object from a stream and always creates a new row; unlike the JSONObject path
     * it performs no primary-key lookup. Fields are applied in stream order as their names appear.
     */
    public static RealmMaterialExcIN createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Uses the createObject overload with no primary key value, so the row exists before its
        // id is read from the stream.
        RealmMaterialExcIN obj = realm.createObject(RealmMaterialExcIN.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // On a JSON null, skipValue consumes the null token so the reader moves on to the
                // next name. Without it, the following nextName call would find the null instead
                // of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setId(null);
                } else {
                    obj.setId(reader.nextString());
                }
            } else if (name.equals("trx_order")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTrx_order(null);
                } else {
                    obj.setTrx_order(reader.nextString());
                }
            } else if (name.equals("trx_loading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTrx_loading(null);
                } else {
                    obj.setTrx_loading(reader.nextString());
                }
            } else if (name.equals("material_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMaterial_code(null);
                } else {
                    obj.setMaterial_code(reader.nextString());
                }
            } else if (name.equals("material_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMaterial_name(null);
                } else {
                    obj.setMaterial_name(reader.nextString());
                }
            } else if (name.equals("meins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMeins(null);
                } else {
                    obj.setMeins(reader.nextString());
                }
            } else if (name.equals("qty_selling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_selling(null);
                } else {
                    // nextInt reads the current token as an int and throws if it cannot; a JSON
                    // null never reaches it because the peek above catches that case first.
                    obj.setQty_selling(reader.nextInt());
                }
            } else if (name.equals("qty_sampling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_sampling(null);
                } else {
                    obj.setQty_sampling(reader.nextInt());
                }
            } else if (name.equals("qty_bonus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQty_bonus(null);
                } else {
                    obj.setQty_bonus(reader.nextInt());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrice(null);
                } else {
                    obj.setPrice(reader.nextInt());
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDiscount(null);
                } else {
                    obj.setDiscount(reader.nextInt());
                }
            } else if (name.equals("price_after_discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrice_after_discount(null);
                } else {
                    obj.setPrice_after_discount(reader.nextString());
                }
            } else if (name.equals("order_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOrder_type(null);
                } else {
                    obj.setOrder_type(reader.nextString());
                }
            } else {
                // Unknown names have their values skipped, nested objects and arrays included, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // Closes the object that beginObject opened; the reader is left just after it for the
        // caller.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed copy of the given object in this Realm. An object already managed by a
     * Realm with the same path is returned as it is. With update true and a row with the same id
     * present, that row is overwritten; in every other case a new row is created by copy.
     */
    public static RealmMaterialExcIN copyOrUpdate(Realm realm, RealmMaterialExcIN object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Realms are compared by file path, so an object from a different Realm instance on the
        // same file counts as already managed and is not copied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmMaterialExcIN realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmMaterialExcIN.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Update mode needs a primary key value to search by, so a null id is rejected before
            // any lookup.
            if (object.getId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getId());
            // No row matches the id, so canUpdate drops to false and control falls through to
            // copy. update stays true for that call.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                realmObject = new RealmMaterialExcINRealmProxy(realm.schema.getColumnInfo(RealmMaterialExcIN.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The cache maps the source object to its managed proxy, which lets callers reuse
                // the result for the same source object.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Picks update for an existing row and copy for a new one. realmObject is non-null only on
        // the update branch.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source id and copies all 13 fields into it through the proxy
     * setters. The update flag is accepted but not read here.
     */
    public static RealmMaterialExcIN copy(Realm realm, RealmMaterialExcIN newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RealmMaterialExcIN realmObject = realm.createObject(RealmMaterialExcIN.class, newObject.getId());
        // The source is recorded in the cache right after the row is created, before any field is
        // copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // id is set again after being passed to createObject, so it also goes through setId, which
        // rejects null.
        realmObject.setId(newObject.getId());
        realmObject.setTrx_order(newObject.getTrx_order());
        realmObject.setTrx_loading(newObject.getTrx_loading());
        realmObject.setMaterial_code(newObject.getMaterial_code());
        realmObject.setMaterial_name(newObject.getMaterial_name());
        realmObject.setMeins(newObject.getMeins());
        realmObject.setQty_selling(newObject.getQty_selling());
        realmObject.setQty_sampling(newObject.getQty_sampling());
        realmObject.setQty_bonus(newObject.getQty_bonus());
        realmObject.setPrice(newObject.getPrice());
        realmObject.setDiscount(newObject.getDiscount());
        realmObject.setPrice_after_discount(newObject.getPrice_after_discount());
        realmObject.setOrder_type(newObject.getOrder_type());
        return realmObject;
    }

    /**
     * Builds an unmanaged RealmMaterialExcIN holding the current values of a managed one. The
     * cache maps each managed object to its copy and the shallowest depth at which that copy was
     * filled, so repeated visits reuse one copy.
     */
    public static RealmMaterialExcIN createDetachedCopy(RealmMaterialExcIN realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Past the depth limit, or for a null source, there is nothing to copy and null is
        // returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmMaterialExcIN standaloneObject;
        if (cachedObject != null) {
            // A cached copy made at an equal or shallower depth is reused as it is. For example,
            // with minDepth 1 a visit at depth 2 returns it, while a visit at depth 0 falls
            // through, refills the same instance and lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmMaterialExcIN) cachedObject.object;
            }
            standaloneObject = (RealmMaterialExcIN) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmMaterialExcIN();
            // The new copy is cached before its fields are filled, together with the depth it was
            // made at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // Values pass through the model's own setters, so this copy keeps no link to the row.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setTrx_order(realmObject.getTrx_order());
        standaloneObject.setTrx_loading(realmObject.getTrx_loading());
        standaloneObject.setMaterial_code(realmObject.getMaterial_code());
        standaloneObject.setMaterial_name(realmObject.getMaterial_name());
        standaloneObject.setMeins(realmObject.getMeins());
        standaloneObject.setQty_selling(realmObject.getQty_selling());
        standaloneObject.setQty_sampling(realmObject.getQty_sampling());
        standaloneObject.setQty_bonus(realmObject.getQty_bonus());
        standaloneObject.setPrice(realmObject.getPrice());
        standaloneObject.setDiscount(realmObject.getDiscount());
        standaloneObject.setPrice_after_discount(realmObject.getPrice_after_discount());
        standaloneObject.setOrder_type(realmObject.getOrder_type());
        return standaloneObject;
    }

    /**
     * Overwrites the 12 non-key fields of an existing managed row with the values of newObject. id
     * is not written, because the row was found by that id and it already matches. realm and cache
     * are accepted but not used here.
     */
    static RealmMaterialExcIN update(Realm realm, RealmMaterialExcIN realmObject, RealmMaterialExcIN newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setTrx_order(newObject.getTrx_order());
        realmObject.setTrx_loading(newObject.getTrx_loading());
        realmObject.setMaterial_code(newObject.getMaterial_code());
        realmObject.setMaterial_name(newObject.getMaterial_name());
        realmObject.setMeins(newObject.getMeins());
        realmObject.setQty_selling(newObject.getQty_selling());
        realmObject.setQty_sampling(newObject.getQty_sampling());
        realmObject.setQty_bonus(newObject.getQty_bonus());
        realmObject.setPrice(newObject.getPrice());
        realmObject.setDiscount(newObject.getDiscount());
        realmObject.setPrice_after_discount(newObject.getPrice_after_discount());
        realmObject.setOrder_type(newObject.getOrder_type());
        return realmObject;
    }

    @Override
    public String toString() {
        // A detached or deleted row reports "Invalid object" instead of reading columns, since
        // each getter would call checkIfValid.
        if (!isValid()) {
            return "Invalid object";
        }
        // Output looks like RealmMaterialExcIN = [{id:A1},{trx_order:null},...], with one brace
        // group per field in column order.
        StringBuilder stringBuilder = new StringBuilder("RealmMaterialExcIN = [");
        stringBuilder.append("{id:");
        // id is appended without a null check because the column is non-nullable.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trx_order:");
        // Each nullable getter is called twice: once for the null test and once for the value.
        stringBuilder.append(getTrx_order() != null ? getTrx_order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trx_loading:");
        stringBuilder.append(getTrx_loading() != null ? getTrx_loading() : "null");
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
        // For Integer fields, the StringBuilder append receives the boxed value, which prints its
        // decimal form; null becomes the literal text "null".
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
        stringBuilder.append("{order_type:");
        stringBuilder.append(getOrder_type() != null ? getOrder_type() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last group directly, without a trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the row, not its contents: Realm path, table name and row index,
     * combined with the usual 17 and 31 multipliers. Two proxies for the same row in the same file
     * hash equally, which matches equals below.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its high half into its low half. For
        // example, index 5 gives 5, and index 2^32 + 3 gives (2^32 + 3) XOR 1, which truncates to
        // 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in the same table of the same
     * Realm file. Field values are not compared, so two rows with identical data are still
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same runtime class, so an unmanaged RealmMaterialExcIN is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RealmMaterialExcINRealmProxy otherProxy = (RealmMaterialExcINRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = otherProxy.realm.getPath();
        // Null-safe comparison: two null paths count as equal, while a null path compared with a
        // non-null one does not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = otherProxy.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is checked last, once the Realm and table are known to be the same, since an
        // index only means something inside one table.
        if (row.getIndex() != otherProxy.row.getIndex()) return false;

        return true;
    }

}
