/*
 * Maps the RealmMaterialOrderDetail model onto a Realm table named class_RealmMaterialOrderDetail,
 * which has 13 columns and the string column id as its primary key. initTable creates the table
 * when it is absent. validateTable checks an existing table column by column and returns the
 * column-index cache that each proxy instance then reads in its getters and setters. Every
 * accessor reads or writes the bound row directly, after asking the owning Realm to confirm it is
 * still usable. The static helpers build or update rows from a JSONObject, a streaming JsonReader
 * or another model instance, and createDetachedCopy copies a row back out into a plain model
 * object. equals and hashCode identify an instance by Realm path, table name and row index, not by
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

import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;

/**
 * Subclass of the model whose getters and setters go straight to a table row instead of the
 * parent's own fields. The inherited realm and row fields are not set by the constructor. Callers
 * assign them before any accessor runs, as createOrUpdateUsingJsonObject and copyOrUpdate do.
 */
public class RealmMaterialOrderDetailRealmProxy extends vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail
    implements RealmObjectProxy {

  /**
   * Caches each field's column position so that accessors index the row by number instead of
   * looking a column up by name on every call.
   */
  static final class RealmMaterialOrderDetailColumnInfo extends ColumnInfo {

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
     * Resolves each of the 13 columns against the table, using path to locate it. It also fills a
     * name-to-index map handed to the base class, so lookups by field name use the same positions
     * as the public fields. The initial map capacity of 13 equals the field count.
     */
    RealmMaterialOrderDetailColumnInfo(String path, Table table) {
      final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
      this.idIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "id");
      indicesMap.put("id", this.idIndex);
      this.trx_orderIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "trx_order");
      indicesMap.put("trx_order", this.trx_orderIndex);
      this.trx_loadingIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "trx_loading");
      indicesMap.put("trx_loading", this.trx_loadingIndex);
      this.material_codeIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "material_code");
      indicesMap.put("material_code", this.material_codeIndex);
      this.material_nameIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "material_name");
      indicesMap.put("material_name", this.material_nameIndex);
      this.meinsIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "meins");
      indicesMap.put("meins", this.meinsIndex);
      this.qty_sellingIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "qty_selling");
      indicesMap.put("qty_selling", this.qty_sellingIndex);
      this.qty_samplingIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "qty_sampling");
      indicesMap.put("qty_sampling", this.qty_samplingIndex);
      this.qty_bonusIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "qty_bonus");
      indicesMap.put("qty_bonus", this.qty_bonusIndex);
      this.priceIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "price");
      indicesMap.put("price", this.priceIndex);
      this.discountIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "discount");
      indicesMap.put("discount", this.discountIndex);
      this.price_after_discountIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "price_after_discount");
      indicesMap.put("price_after_discount", this.price_after_discountIndex);
      this.order_typeIndex = getValidColumnIndex(path, table, "RealmMaterialOrderDetail", "order_type");
      indicesMap.put("order_type", this.order_typeIndex);

      // Registers the name-to-index map with ColumnInfo. Any field missing from this map cannot be
      // resolved by name through the base class.
      setIndicesMap(indicesMap);
    }
  }

  /**
   * Shared column positions for this model. The constructor casts its argument to this subtype, so
   * passing column info built for another model throws ClassCastException.
   */
  private final RealmMaterialOrderDetailColumnInfo columnInfo;

  private static final List<String> FIELD_NAMES;
  static {
    // The field order here matches the column order in initTable and the constructor of
    // RealmMaterialOrderDetailColumnInfo.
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
    // Wrapped as unmodifiable because getFieldNames hands out this one shared instance, and
    // callers must not be able to change it.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Sets only the column info; realm and row stay unset. Calling any getter or setter before both
   * are assigned fails with NullPointerException at realm.checkIfValid.
   */
  RealmMaterialOrderDetailRealmProxy(ColumnInfo columnInfo) {
    this.columnInfo = (RealmMaterialOrderDetailColumnInfo) columnInfo;
  }

  @SuppressWarnings("cast")
  public String getId() {
    // Every accessor lets the Realm reject the call first, so a read or write never touches a row
    // whose Realm is no longer usable.
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.idIndex);
  }

  /**
   * Unlike the other string setters, this one rejects null instead of storing it. initTable
   * creates id as non-nullable and as the primary key, and validateTable requires exactly that.
   */
  public void setId(String value) {
    realm.checkIfValid();
    if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
    }
    row.setString(columnInfo.idIndex, value);
  }

  @SuppressWarnings("cast")
  public String getTrx_order() {
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.trx_orderIndex);
  }

  public void setTrx_order(String value) {
    realm.checkIfValid();
    if (value == null) {
        // Null is written with setNull, not setString. This only works because initTable creates
        // the column as nullable and validateTable insists that it stay nullable.
        row.setNull(columnInfo.trx_orderIndex);
        return;
    }
    row.setString(columnInfo.trx_orderIndex, value);
  }

  @SuppressWarnings("cast")
  public String getTrx_loading() {
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.trx_loadingIndex);
  }

  public void setTrx_loading(String value) {
    realm.checkIfValid();
    if (value == null) {
        row.setNull(columnInfo.trx_loadingIndex);
        return;
    }
    row.setString(columnInfo.trx_loadingIndex, value);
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
  public String getMeins() {
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.meinsIndex);
  }

  public void setMeins(String value) {
    realm.checkIfValid();
    if (value == null) {
        row.setNull(columnInfo.meinsIndex);
        return;
    }
    row.setString(columnInfo.meinsIndex, value);
  }

  @SuppressWarnings("cast")
  public Integer getQty_selling() {
    realm.checkIfValid();
    // The null check comes first because getLong has no way to report an empty cell. A stored null
    // therefore comes back as a null Integer rather than a number.
    if (row.isNull(columnInfo.qty_sellingIndex)) {
      return null;
    }
    // The stored 64-bit value is narrowed to int. Values written through setQty_selling are ints
    // widened on the way in, so they round-trip exactly: 150 is stored as 150L and read back as
    // 150.
    return (int) row.getLong(columnInfo.qty_sellingIndex);
  }

  public void setQty_selling(Integer value) {
    realm.checkIfValid();
    if (value == null) {
        row.setNull(columnInfo.qty_sellingIndex);
        return;
    }
    // Widens the int to long because the INTEGER column holds 64-bit values; the cast never
    // changes the number.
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

  @SuppressWarnings("cast")
  public Integer getPrice() {
    realm.checkIfValid();
    if (row.isNull(columnInfo.priceIndex)) {
      return null;
    }
    // Same narrowing as the other Integer getters. A price stored as 25000 through setPrice reads
    // back as 25000.
    return (int) row.getLong(columnInfo.priceIndex);
  }

  public void setPrice(Integer value) {
    realm.checkIfValid();
    if (value == null) {
        row.setNull(columnInfo.priceIndex);
        return;
    }
    row.setLong(columnInfo.priceIndex, (long) value);
  }

  @SuppressWarnings("cast")
  public Integer getDiscount() {
    realm.checkIfValid();
    if (row.isNull(columnInfo.discountIndex)) {
      return null;
    }
    return (int) row.getLong(columnInfo.discountIndex);
  }

  public void setDiscount(Integer value) {
    realm.checkIfValid();
    if (value == null) {
        row.setNull(columnInfo.discountIndex);
        return;
    }
    row.setLong(columnInfo.discountIndex, (long) value);
  }

  @SuppressWarnings("cast")
  public String getPrice_after_discount() {
    realm.checkIfValid();
    return (java.lang.String) row.getString(columnInfo.price_after_discountIndex);
  }

  public void setPrice_after_discount(String value) {
    realm.checkIfValid();
    if (value == null) {
        row.setNull(columnInfo.price_after_discountIndex);
        return;
    }
    row.setString(columnInfo.price_after_discountIndex, value);
  }

  @SuppressWarnings("cast")
  public String getOrder_type() {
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

  /**
   * Columns are added only in the branch where the table did not exist. An existing table is
   * returned untouched and is never reshaped here; checking its shape is left to validateTable.
   */
  public static Table initTable(ImplicitTransaction transaction) {
    if (!transaction.hasTable("class_RealmMaterialOrderDetail")) {
      Table table = transaction.getTable("class_RealmMaterialOrderDetail");
      // The third argument is the nullable flag. It is false only for id and true for every other
      // column, which matches the setters: only setId refuses null.
      table.addColumn(RealmFieldType.STRING, "id", false);
      table.addColumn(RealmFieldType.STRING, "trx_order", true);
      table.addColumn(RealmFieldType.STRING, "trx_loading", true);
      table.addColumn(RealmFieldType.STRING, "material_code", true);
      table.addColumn(RealmFieldType.STRING, "material_name", true);
      table.addColumn(RealmFieldType.STRING, "meins", true);
      table.addColumn(RealmFieldType.INTEGER, "qty_selling", true);
      table.addColumn(RealmFieldType.INTEGER, "qty_sampling", true);
      table.addColumn(RealmFieldType.INTEGER, "qty_bonus", true);
      table.addColumn(RealmFieldType.INTEGER, "price", true);
      table.addColumn(RealmFieldType.INTEGER, "discount", true);
      table.addColumn(RealmFieldType.STRING, "price_after_discount", true);
      table.addColumn(RealmFieldType.STRING, "order_type", true);
      // The search index and the primary key are both set on id, and validateTable later requires
      // both. Dropping either line would make a freshly created table fail validation.
      table.addSearchIndex(table.getColumnIndex("id"));
      table.setPrimaryKey("id");
      return table;
    }
    return transaction.getTable("class_RealmMaterialOrderDetail");
  }

  /**
   * Validates an existing table in a fixed order: the table exists, it has exactly 13 columns, and
   * then, for each field, the column is present, has the right type and has the right nullability.
   * For id it also checks the primary key and the search index. The first mismatch throws
   * RealmMigrationNeededException carrying the file path; if there is none, the resolved column
   * info is returned.
   */
  public static RealmMaterialOrderDetailColumnInfo validateTable(ImplicitTransaction transaction) {
    if (!transaction.hasTable("class_RealmMaterialOrderDetail")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "The RealmMaterialOrderDetail class is missing from the schema for this Realm.");
    }
    Table table = transaction.getTable("class_RealmMaterialOrderDetail");
    final long columnCount = table.getColumnCount();
    // The count must be exact, so an extra column fails even when all 13 expected ones are
    // present. With 14 columns the message reads "expected 13 but was 14".
    if (columnCount != 13) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + columnCount);
    }
    // Snapshots each column's name and type so that the per-field checks below work by name,
    // whatever position a column has.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // Built before the per-field checks because the isColumnNullable calls below need its resolved
    // indices.
    final RealmMaterialOrderDetailColumnInfo columnInfo = new RealmMaterialOrderDetailColumnInfo(transaction.getPath(), table);

    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    // This nullability test is the reverse of the test for the other fields: id must be
    // non-nullable, because setId never stores null.
    if (table.isColumnNullable(columnInfo.idIndex)) {
        throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
    }
    // Compares the table's primary-key column with the position of id. A table whose key is some
    // other column, or that has no key, fails here.
    if (table.getPrimaryKey() != table.getColumnIndex("id")) {
        throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
    }
    // The search index on id is required in addition to the primary key, mirroring initTable,
    // which sets both.
    if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
        throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("trx_order")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trx_order' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("trx_order") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trx_order' in existing Realm file.");
    }
    // Each string field other than id must be nullable, because its setter writes null with
    // setNull.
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
    if (!columnTypes.containsKey("qty_selling")) {
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qty_selling' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // The boxed Integer fields need an INTEGER column that is also nullable, since their getters
    // return null for empty cells. A non-nullable column fails at the next check.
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
    return columnInfo;
  }

  /**
   * Returns the shared unmodifiable list; trying to add to it or remove from it throws
   * UnsupportedOperationException.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * When update is true and a row with the JSON id exists, that row is bound to a new proxy;
   * otherwise a new object is created. Then every key present in the JSON is written, JSON null
   * becoming a null setter call. Keys that are absent leave the existing or default values in
   * place, so an update with only a price changes only the price.
   */
  @SuppressWarnings("cast")
  public static RealmMaterialOrderDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    RealmMaterialOrderDetail obj = null;
    if (update) {
      Table table = realm.getTable(RealmMaterialOrderDetail.class);
      long pkColumnIndex = table.getPrimaryKey();
      // -1 means no row was found. It also stays -1 when id is JSON null, so that case falls
      // through to creation.
      long rowIndex = -1L;
      if (!json.isNull("id")) {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
      }
      if (rowIndex != -1L) {
        // Reuses the column info the schema already holds for this model, so this proxy indexes
        // the row exactly as other instances do.
        final ColumnInfo columnInfo = realm.schema.getColumnInfo(RealmMaterialOrderDetail.class);
        obj = new RealmMaterialOrderDetailRealmProxy(columnInfo);
        obj.realm = realm;
        obj.row = table.getUncheckedRow(rowIndex);
      }
    }
    if (obj == null) {
      // A present, non-null id is passed to createObject so the new row gets its primary key when
      // it is created.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = realm.createObject(RealmMaterialOrderDetail.class, null);
        } else {
          obj = realm.createObject(RealmMaterialOrderDetail.class, json.getString("id"));
        }
      } else {
        obj = realm.createObject(RealmMaterialOrderDetail.class);
      }
    }
    // On the update path this rewrites the same id value the row was found by, so the row's key
    // does not change.
    if (json.has("id")) {
      if (json.isNull("id")) {
        obj.setId(null);
      } else {
        obj.setId((String) json.getString("id"));
      }
    }
    if (json.has("trx_order")) {
      if (json.isNull("trx_order")) {
        obj.setTrx_order(null);
      } else {
        obj.setTrx_order((String) json.getString("trx_order"));
      }
    }
    if (json.has("trx_loading")) {
      if (json.isNull("trx_loading")) {
        obj.setTrx_loading(null);
      } else {
        obj.setTrx_loading((String) json.getString("trx_loading"));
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
    if (json.has("qty_selling")) {
      if (json.isNull("qty_selling")) {
        obj.setQty_selling(null);
      } else {
        // json.getInt throws JSONException if the value cannot be read as an int. Fields handled
        // earlier in this call stay written, because each setter writes to the row at once.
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
    if (json.has("order_type")) {
      if (json.isNull("order_type")) {
        obj.setOrder_type(null);
      } else {
        obj.setOrder_type((String) json.getString("order_type"));
      }
    }
    return obj;
  }

  /**
   * Always creates a new object, without a primary-key lookup and without an update mode. It reads
   * exactly one JSON object from the reader and writes each recognised key in the order it
   * appears.
   */
  @SuppressWarnings("cast")
  public static RealmMaterialOrderDetail createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    RealmMaterialOrderDetail obj = realm.createObject(RealmMaterialOrderDetail.class);
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // Peeking for NULL before reading matters because nextString and nextInt throw on a null
        // token. skipValue consumes the null so the reader moves on to the next name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.setId(null);
        } else {
          obj.setId((String) reader.nextString());
        }
      } else if (name.equals("trx_order")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.setTrx_order(null);
        } else {
          obj.setTrx_order((String) reader.nextString());
        }
      } else if (name.equals("trx_loading")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.setTrx_loading(null);
        } else {
          obj.setTrx_loading((String) reader.nextString());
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
          // reader.nextInt throws if the token cannot be read as an int, which aborts the loop
          // with the fields read so far already written.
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
      } else if (name.equals("order_type")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.setOrder_type(null);
        } else {
          obj.setOrder_type((String) reader.nextString());
        }
      } else {
        // Unknown names have their values skipped, nested objects or arrays included, so the loop
        // can go on to the next name instead of failing.
        reader.skipValue();
      }
    }
    // Closes the object once all names are consumed, leaving the reader positioned after it for
    // any caller reading further.
    reader.endObject();
    return obj;
  }

  /**
   * Returns the object unchanged if it already belongs to a Realm at the same path. Otherwise,
   * when update is true, it looks for an existing row by id and overwrites that row's fields; when
   * there is no match or no update, it copies the object into a new row. A null id is rejected on
   * the update path before any lookup.
   */
  public static RealmMaterialOrderDetail copyOrUpdate(Realm realm, RealmMaterialOrderDetail object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
    if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
      return object;
    }
    vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail realmObject = null;
    // canUpdate starts as the caller's flag and turns false when no row matches the id. A missed
    // lookup therefore still ends in a copy instead of failing.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(RealmMaterialOrderDetail.class);
      long pkColumnIndex = table.getPrimaryKey();
      long rowIndex = -1L;
      if (object.getId() == null) {
        throw new IllegalArgumentException("Primary key value must not be null.");
      }
      rowIndex = table.findFirstString(pkColumnIndex, object.getId());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        final ColumnInfo columnInfo = realm.schema.getColumnInfo(RealmMaterialOrderDetail.class);
        realmObject = new RealmMaterialOrderDetailRealmProxy(columnInfo);
        realmObject.realm = realm;
        realmObject.row = table.getUncheckedRow(rowIndex);
        // The source object is mapped to its managed proxy in the cache before any field is
        // written, so the caller's cache already holds this pair when update runs.
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates a row keyed by the source id and records the source-to-managed pair in the cache, then
   * copies all 13 fields through the setters. Because id is the primary key of the new row, the
   * Realm decides what happens if a row with that id already exists.
   */
  public static RealmMaterialOrderDetail copy(Realm realm, RealmMaterialOrderDetail newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
    RealmMaterialOrderDetail realmObject = realm.createObject(RealmMaterialOrderDetail.class, newObject.getId());
    cache.put(newObject, (RealmObjectProxy) realmObject);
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
   * Copies a managed object into a new plain model object, limited by depth and de-duplicated
   * through the cache. Example: with maxDepth 0, a call at currentDepth 0 copies the object, while
   * a call at currentDepth 1 returns null.
   */
  public static RealmMaterialOrderDetail createDetachedCopy(RealmMaterialOrderDetail realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
    // A null input or a depth past the limit yields null instead of an object.
    if (currentDepth > maxDepth || realmObject == null) {
        return null;
    }
    RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
    RealmMaterialOrderDetail standaloneObject;
    if (cachedObject != null) {
        // Reuse cached object or recreate it because it was encountered at a lower depth.
        if (currentDepth >= cachedObject.minDepth) {
            return (vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail)cachedObject.object;
        }
        standaloneObject = (vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail)cachedObject.object;
        // Records the shallower depth, so that a later visit at this depth or deeper reuses the
        // object instead of copying it again.
        cachedObject.minDepth = currentDepth;
    } else {
        standaloneObject = new vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail();
        // Caches the new plain object before filling it, tagged with the depth at which it was
        // first reached.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
    }
    // Values are read through the proxy's getters, so the plain object holds copied values and
    // keeps no link to the row.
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
   * Overwrites every field except id, which already equals the key the row was found by. Like the
   * JSON path, a null in the source becomes a stored null, so nullable fields are cleared rather
   * than kept.
   */
  static RealmMaterialOrderDetail update(Realm realm, RealmMaterialOrderDetail realmObject, RealmMaterialOrderDetail newObject, Map<RealmObject, RealmObjectProxy> cache) {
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
    // An invalid object (for example, one whose row is gone) is printed as a fixed marker instead
    // of being read, since reading it through the getters would fail.
    if (!isValid()) {
      return "Invalid object";
    }
    // The output has the form RealmMaterialOrderDetail =
    // [{id:A1},{trx_order:null},...,{order_type:X}], with one brace group per field in column
    // order.
    StringBuilder stringBuilder = new StringBuilder("RealmMaterialOrderDetail = [");
    stringBuilder.append("{id:");
    // id is appended without a null check because its column is non-nullable.
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trx_order:");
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
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines Realm path, table name and row index, the same three things equals compares, so equal
   * proxies always hash alike. For row index 5 the last term is (int)(5 ^ 0) = 5; the XOR with the
   * upper 32 bits folds large indices into the int.
   */
  @Override
  public int hashCode() {
    String realmName = realm.getPath();
    String tableName = row.getTable().getName();
    long rowIndex = row.getIndex();

    // 17 and 31 are the seed and multiplier of the usual accumulating hash; they give the three
    // parts different weights.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row of the same table in the same Realm
   * file, even if they are separate instances. Field values are never compared, so two rows
   * holding identical data are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    // getClass is used instead of instanceof, so a plain unmanaged model object never equals a
    // proxy, even one holding the same data.
    if (o == null || getClass() != o.getClass()) {
        return false;
    }

    RealmMaterialOrderDetailRealmProxy aRealmMaterialOrderDetail = (RealmMaterialOrderDetailRealmProxy)o;

    String path = realm.getPath();
    String otherPath = aRealmMaterialOrderDetail.realm.getPath();
    // Null-tolerant comparison: two null paths count as equal, and a null path never equals a
    // non-null one.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
    }

    String tableName = row.getTable().getName();
    String otherTableName = aRealmMaterialOrderDetail.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
        return false;
    }

    // Checked last because it is only meaningful once the file and the table are known to match.
    if (row.getIndex() != aRealmMaterialOrderDetail.row.getIndex()) {
        return false;
    }

    return true;
  }

  /**
   * Returns the same table name that initTable and validateTable use. All three must agree, or the
   * table created and the table looked up would differ.
   */
  public static String getTableName() {
    return "class_RealmMaterialOrderDetail";
  }
}
