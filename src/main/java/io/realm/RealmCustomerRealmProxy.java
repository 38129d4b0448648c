/*
 * Maps the RealmCustomer model onto a Realm table named class_RealmCustomer with 29 string
 * columns. Getters and setters on a proxy read and write the bound row instead of Java fields.
 * Schema work comes first: initTable creates the table when it is absent, and validateTable checks
 * an existing table and returns the RealmCustomerColumnInfo whose indices every accessor uses.
 * Objects are written in through createOrUpdateUsingJsonObject, createUsingJsonStream or
 * copyOrUpdate (which hands off to copy or update), and read back out into plain objects by
 * createDetachedCopy. Equality and hashing follow the realm path, table name and row index rather
 * than field values.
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

import vn.alleria.salestracking.realm_model.RealmCustomer;

/**
 * The proxy keeps no copies of the values; every accessor goes through the inherited realm and row
 * fields. A proxy is only usable once both are set, which the lookups below do right after
 * construction and before any setter runs.
 */
public class RealmCustomerRealmProxy extends RealmCustomer
        implements RealmObjectProxy {

    /**
     * Holds the 29 persisted field names in the same order initTable adds the columns;
     * validateTable's column count of 29 and the 29-entry index map must stay in step with this
     * list.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // The names are gathered in a local list and wrapped once it is complete, so the published
        // list is read-only and any add, remove or set on it throws UnsupportedOperationException.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("version");
        fieldNames.add("callplan_type");
        fieldNames.add("week");
        fieldNames.add("day1");
        fieldNames.add("route_code");
        fieldNames.add("sub_route_code");
        fieldNames.add("outlet_code");
        fieldNames.add("outlet_name");
        fieldNames.add("outlet_size");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("owner");
        fieldNames.add("type_location");
        fieldNames.add("type_outlet");
        fieldNames.add("province_code");
        fieldNames.add("province_desc");
        fieldNames.add("citydistrict_code");
        fieldNames.add("citydistrict_desc");
        fieldNames.add("ward_code");
        fieldNames.add("ward_desc");
        fieldNames.add("street_no");
        fieldNames.add("street_name");
        fieldNames.add("is_watmarket");
        fieldNames.add("watmarket_name");
        fieldNames.add("is_extracallplan");
        fieldNames.add("is_checkin");
        fieldNames.add("img");
        fieldNames.add("isActive");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for the table this proxy reads, resolved by name; the field is final, so a
     * proxy keeps the indices it was built with for its whole life.
     */
    private final RealmCustomerColumnInfo columnInfo;

    /**
     * Narrows the generic ColumnInfo handed out by the schema; info built for another model class
     * fails here with a ClassCastException rather than later on a wrong column.
     */
    RealmCustomerRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmCustomerColumnInfo) columnInfo;
    }

    /**
     * Every getter runs the realm validity check before touching the row, so a read is stopped
     * there if the check rejects the realm; the column index comes from columnInfo, so the read
     * reaches id wherever that column sits in the file.
     */
    @Override
    public String getId() {
        realm.checkIfValid();
        return row.getString(columnInfo.idIndex);
    }

    /**
     * Unlike every other setter, null is refused with an IllegalArgumentException, because
     * initTable creates id as the non-nullable primary key and validateTable requires it to stay
     * non-nullable.
     */
    @Override
    public void setId(String value) {
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
        }
        row.setString(columnInfo.idIndex, value);
    }

    @Override
    public String getVersion() {
        realm.checkIfValid();
        return row.getString(columnInfo.versionIndex);
    }

    /**
     * Nullable setters map a Java null to setNull on the column rather than storing an empty
     * string, so getVersion returns null again afterwards; the same branch is repeated for every
     * field after id.
     */
    @Override
    public void setVersion(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.versionIndex);
        } else {
            row.setString(columnInfo.versionIndex, value);
        }
    }

    /**
     * Returns null when the column holds null, which is how a JSON null, a null from a copied
     * object, or an explicit setter call with null ends up stored.
     */
    @Override
    public String getCallplan_type() {
        realm.checkIfValid();
        return row.getString(columnInfo.callplan_typeIndex);
    }

    @Override
    public void setCallplan_type(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.callplan_typeIndex);
        } else {
            row.setString(columnInfo.callplan_typeIndex, value);
        }
    }

    /**
     * week and day1 are plain text columns; neither the getters nor the setters check a range or
     * format, so whatever string an importer passes in is stored and returned unchanged.
     */
    @Override
    public String getWeek() {
        realm.checkIfValid();
        return row.getString(columnInfo.weekIndex);
    }

    @Override
    public void setWeek(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.weekIndex);
        } else {
            row.setString(columnInfo.weekIndex, value);
        }
    }

    @Override
    public String getDay1() {
        realm.checkIfValid();
        return row.getString(columnInfo.day1Index);
    }

    @Override
    public void setDay1(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.day1Index);
        } else {
            row.setString(columnInfo.day1Index, value);
        }
    }

    /**
     * route_code and sub_route_code are independent columns; setting one never changes the other,
     * and neither receives a search index in initTable.
     */
    @Override
    public String getRoute_code() {
        realm.checkIfValid();
        return row.getString(columnInfo.route_codeIndex);
    }

    @Override
    public void setRoute_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.route_codeIndex);
        } else {
            row.setString(columnInfo.route_codeIndex, value);
        }
    }

    @Override
    public String getSub_route_code() {
        realm.checkIfValid();
        return row.getString(columnInfo.sub_route_codeIndex);
    }

    @Override
    public void setSub_route_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.sub_route_codeIndex);
        } else {
            row.setString(columnInfo.sub_route_codeIndex, value);
        }
    }

    /**
     * outlet_code is an ordinary nullable column with no index; only id is declared as the primary
     * key, so lookups by key never use this value.
     */
    @Override
    public String getOutlet_code() {
        realm.checkIfValid();
        return row.getString(columnInfo.outlet_codeIndex);
    }

    @Override
    public void setOutlet_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.outlet_codeIndex);
        } else {
            row.setString(columnInfo.outlet_codeIndex, value);
        }
    }

    /**
     * Reads the one column besides id that initTable gives a search index and validateTable
     * requires to keep it.
     */
    @Override
    public String getOutlet_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.outlet_nameIndex);
    }

    @Override
    public void setOutlet_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.outlet_nameIndex);
        } else {
            row.setString(columnInfo.outlet_nameIndex, value);
        }
    }

    @Override
    public String getOutlet_size() {
        realm.checkIfValid();
        return row.getString(columnInfo.outlet_sizeIndex);
    }

    @Override
    public void setOutlet_size(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.outlet_sizeIndex);
        } else {
            row.setString(columnInfo.outlet_sizeIndex, value);
        }
    }

    /**
     * Coordinates are kept as text in a STRING column, so callers must parse them themselves and
     * receive the stored formatting exactly as it was written.
     */
    @Override
    public String getLatitude() {
        realm.checkIfValid();
        return row.getString(columnInfo.latitudeIndex);
    }

    @Override
    public void setLatitude(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.latitudeIndex);
        } else {
            row.setString(columnInfo.latitudeIndex, value);
        }
    }

    @Override
    public String getLongitude() {
        realm.checkIfValid();
        return row.getString(columnInfo.longitudeIndex);
    }

    @Override
    public void setLongitude(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.longitudeIndex);
        } else {
            row.setString(columnInfo.longitudeIndex, value);
        }
    }

    @Override
    public String getOwner() {
        realm.checkIfValid();
        return row.getString(columnInfo.ownerIndex);
    }

    @Override
    public void setOwner(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.ownerIndex);
        } else {
            row.setString(columnInfo.ownerIndex, value);
        }
    }

    @Override
    public String getType_location() {
        realm.checkIfValid();
        return row.getString(columnInfo.type_locationIndex);
    }

    @Override
    public void setType_location(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.type_locationIndex);
        } else {
            row.setString(columnInfo.type_locationIndex, value);
        }
    }

    @Override
    public String getType_outlet() {
        realm.checkIfValid();
        return row.getString(columnInfo.type_outletIndex);
    }

    @Override
    public void setType_outlet(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.type_outletIndex);
        } else {
            row.setString(columnInfo.type_outletIndex, value);
        }
    }

    /**
     * The address is split into code and description pairs for province, city district and ward;
     * each column is set on its own, so nothing here keeps a code and its description consistent
     * with each other.
     */
    @Override
    public String getProvince_code() {
        realm.checkIfValid();
        return row.getString(columnInfo.province_codeIndex);
    }

    @Override
    public void setProvince_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.province_codeIndex);
        } else {
            row.setString(columnInfo.province_codeIndex, value);
        }
    }

    @Override
    public String getProvince_desc() {
        realm.checkIfValid();
        return row.getString(columnInfo.province_descIndex);
    }

    @Override
    public void setProvince_desc(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.province_descIndex);
        } else {
            row.setString(columnInfo.province_descIndex, value);
        }
    }

    @Override
    public String getCitydistrict_code() {
        realm.checkIfValid();
        return row.getString(columnInfo.citydistrict_codeIndex);
    }

    @Override
    public void setCitydistrict_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.citydistrict_codeIndex);
        } else {
            row.setString(columnInfo.citydistrict_codeIndex, value);
        }
    }

    @Override
    public String getCitydistrict_desc() {
        realm.checkIfValid();
        return row.getString(columnInfo.citydistrict_descIndex);
    }

    @Override
    public void setCitydistrict_desc(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.citydistrict_descIndex);
        } else {
            row.setString(columnInfo.citydistrict_descIndex, value);
        }
    }

    @Override
    public String getWard_code() {
        realm.checkIfValid();
        return row.getString(columnInfo.ward_codeIndex);
    }

    @Override
    public void setWard_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.ward_codeIndex);
        } else {
            row.setString(columnInfo.ward_codeIndex, value);
        }
    }

    @Override
    public String getWard_desc() {
        realm.checkIfValid();
        return row.getString(columnInfo.ward_descIndex);
    }

    @Override
    public void setWard_desc(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.ward_descIndex);
        } else {
            row.setString(columnInfo.ward_descIndex, value);
        }
    }

    /**
     * street_no is stored as text rather than a number, so values with letters or separators fit,
     * and an empty string stays distinct from null.
     */
    @Override
    public String getStreet_no() {
        realm.checkIfValid();
        return row.getString(columnInfo.street_noIndex);
    }

    @Override
    public void setStreet_no(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.street_noIndex);
        } else {
            row.setString(columnInfo.street_noIndex, value);
        }
    }

    @Override
    public String getStreet_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.street_nameIndex);
    }

    @Override
    public void setStreet_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.street_nameIndex);
        } else {
            row.setString(columnInfo.street_nameIndex, value);
        }
    }

    /**
     * Flag-like fields such as this one are held as nullable strings, not booleans; the getter
     * returns the stored text unchanged, or null when the column holds null.
     */
    @Override
    public String getIs_watmarket() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_watmarketIndex);
    }

    @Override
    public void setIs_watmarket(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_watmarketIndex);
        } else {
            row.setString(columnInfo.is_watmarketIndex, value);
        }
    }

    @Override
    public String getWatmarket_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.watmarket_nameIndex);
    }

    @Override
    public void setWatmarket_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.watmarket_nameIndex);
        } else {
            row.setString(columnInfo.watmarket_nameIndex, value);
        }
    }

    @Override
    public String getIs_extracallplan() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_extracallplanIndex);
    }

    @Override
    public void setIs_extracallplan(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_extracallplanIndex);
        } else {
            row.setString(columnInfo.is_extracallplanIndex, value);
        }
    }

    @Override
    public String getIs_checkin() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_checkinIndex);
    }

    @Override
    public void setIs_checkin(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_checkinIndex);
        } else {
            row.setString(columnInfo.is_checkinIndex, value);
        }
    }

    /**
     * img is a STRING column like the rest; its value is copied field for field by copy, update
     * and createDetachedCopy, and printed in full by toString.
     */
    @Override
    public String getImg() {
        realm.checkIfValid();
        return row.getString(columnInfo.imgIndex);
    }

    @Override
    public void setImg(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.imgIndex);
        } else {
            row.setString(columnInfo.imgIndex, value);
        }
    }

    /**
     * Like the other is_ fields, isActive is a nullable string, and validateTable expects the
     * column to have STRING type and to allow null.
     */
    @Override
    public String getIsActive() {
        realm.checkIfValid();
        return row.getString(columnInfo.isActiveIndex);
    }

    @Override
    public void setIsActive(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.isActiveIndex);
        } else {
            row.setString(columnInfo.isActiveIndex, value);
        }
    }

    /**
     * Creates the customer table on first use and returns it; when the file already has the table,
     * that table is returned untouched, leaving every schema check to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // getTable is reached in this branch only after hasTable reports the name missing; the
        // columns are then added to the returned table in FIELD_NAMES order.
        if (!transaction.hasTable("class_RealmCustomer")) {
            Table table = transaction.getTable("class_RealmCustomer");
            // id is the one column added with nullable set to false; every other column passes
            // true, which matches the setNull branch in their setters.
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "version", true);
            table.addColumn(RealmFieldType.STRING, "callplan_type", true);
            table.addColumn(RealmFieldType.STRING, "week", true);
            table.addColumn(RealmFieldType.STRING, "day1", true);
            table.addColumn(RealmFieldType.STRING, "route_code", true);
            table.addColumn(RealmFieldType.STRING, "sub_route_code", true);
            table.addColumn(RealmFieldType.STRING, "outlet_code", true);
            table.addColumn(RealmFieldType.STRING, "outlet_name", true);
            table.addColumn(RealmFieldType.STRING, "outlet_size", true);
            table.addColumn(RealmFieldType.STRING, "latitude", true);
            table.addColumn(RealmFieldType.STRING, "longitude", true);
            table.addColumn(RealmFieldType.STRING, "owner", true);
            table.addColumn(RealmFieldType.STRING, "type_location", true);
            table.addColumn(RealmFieldType.STRING, "type_outlet", true);
            table.addColumn(RealmFieldType.STRING, "province_code", true);
            table.addColumn(RealmFieldType.STRING, "province_desc", true);
            table.addColumn(RealmFieldType.STRING, "citydistrict_code", true);
            table.addColumn(RealmFieldType.STRING, "citydistrict_desc", true);
            table.addColumn(RealmFieldType.STRING, "ward_code", true);
            table.addColumn(RealmFieldType.STRING, "ward_desc", true);
            table.addColumn(RealmFieldType.STRING, "street_no", true);
            table.addColumn(RealmFieldType.STRING, "street_name", true);
            table.addColumn(RealmFieldType.STRING, "is_watmarket", true);
            table.addColumn(RealmFieldType.STRING, "watmarket_name", true);
            table.addColumn(RealmFieldType.STRING, "is_extracallplan", true);
            table.addColumn(RealmFieldType.STRING, "is_checkin", true);
            table.addColumn(RealmFieldType.STRING, "img", true);
            table.addColumn(RealmFieldType.STRING, "isActive", true);
            // Search indexes go on id and outlet_name; validateTable demands both, so a table set
            // up here without either would be rejected when it is next validated.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.addSearchIndex(table.getColumnIndex("outlet_name"));
            // The primary key is set by column name after the column exists; copyOrUpdate and the
            // JSON update path read it back through getPrimaryKey to find rows by id.
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmCustomer");
    }

    /**
     * Checks an existing file's customer table against the expected schema and returns its column
     * indices, throwing RealmMigrationNeededException with the file path at the first mismatch.
     * The checks run in a fixed order and stop at the first failure, so one run reports a single
     * problem.
     */
    public static RealmCustomerColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmCustomer")) {
            // A file with no customer table fails here, before any column is read; initTable is
            // the method that creates the table.
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmCustomer class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmCustomer");
        // The column count must be exactly 29, so a file with an extra column fails here even if
        // every expected field is present. Example: a table with 30 columns yields the message
        // expected 29 but was 30.
        if (table.getColumnCount() != 29) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 29 but was " + table.getColumnCount());
        }
        // Maps each existing column name to its type so the checks below find fields by name, not
        // by position; the loop stops at 29, which the count check above guarantees is every
        // column.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 29; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before any per-field check, so the nullability tests below
        // can use columnInfo's index fields; a failure inside the ColumnInfo constructor therefore
        // surfaces before any of the field-specific messages.
        final RealmCustomerColumnInfo columnInfo = new RealmCustomerColumnInfo(transaction.getPath(), table);

        // id gets the strictest checks: present, STRING, not nullable, the table's primary key,
        // and search indexed; each other field needs only presence, STRING type and nullability.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The test is inverted compared with the other fields: a nullable id column is the failure
        // here, since setId refuses null.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey yields a column index, which is compared with the index of id; a table
        // whose key is set on another column fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id is checked separately from the primary key, so a table with the
        // key set but the index removed still fails.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From version on, each field follows the same three checks: present by name, STRING type,
        // and nullable, since the setters write null through setNull.
        if (!columnTypes.containsKey("version")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("version") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'version' in existing Realm file.");
        }
        // A column marked required in the file would reject the setNull calls the setter makes, so
        // a non-nullable version column is treated as a mismatch here.
        if (!table.isColumnNullable(columnInfo.versionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'version' is required. Either set @Required to field 'version' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("callplan_type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'callplan_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("callplan_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'callplan_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.callplan_typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'callplan_type' is required. Either set @Required to field 'callplan_type' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("route_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'route_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("route_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'route_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.route_codeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'route_code' is required. Either set @Required to field 'route_code' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("sub_route_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sub_route_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sub_route_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sub_route_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sub_route_codeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sub_route_code' is required. Either set @Required to field 'sub_route_code' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("outlet_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'outlet_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("outlet_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'outlet_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.outlet_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'outlet_name' is required. Either set @Required to field 'outlet_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // outlet_name is the only non-key field also required to carry a search index; the other
        // columns are never checked for an index, so an extra index on them passes.
        if (!table.hasSearchIndex(table.getColumnIndex("outlet_name"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'outlet_name' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("outlet_size")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'outlet_size' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("outlet_size") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'outlet_size' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.outlet_sizeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'outlet_size' is required. Either set @Required to field 'outlet_size' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'latitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'latitude' is required. Either set @Required to field 'latitude' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'longitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'longitude' is required. Either set @Required to field 'longitude' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("owner")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'owner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("owner") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'owner' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ownerIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'owner' is required. Either set @Required to field 'owner' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("type_location")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type_location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type_location") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'type_location' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.type_locationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type_location' is required. Either set @Required to field 'type_location' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("type_outlet")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type_outlet' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type_outlet") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'type_outlet' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.type_outletIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type_outlet' is required. Either set @Required to field 'type_outlet' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("province_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'province_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("province_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'province_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.province_codeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'province_code' is required. Either set @Required to field 'province_code' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("province_desc")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'province_desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("province_desc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'province_desc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.province_descIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'province_desc' is required. Either set @Required to field 'province_desc' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("citydistrict_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'citydistrict_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("citydistrict_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'citydistrict_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.citydistrict_codeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'citydistrict_code' is required. Either set @Required to field 'citydistrict_code' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("citydistrict_desc")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'citydistrict_desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("citydistrict_desc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'citydistrict_desc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.citydistrict_descIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'citydistrict_desc' is required. Either set @Required to field 'citydistrict_desc' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("ward_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ward_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ward_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ward_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ward_codeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ward_code' is required. Either set @Required to field 'ward_code' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("ward_desc")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ward_desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ward_desc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ward_desc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ward_descIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ward_desc' is required. Either set @Required to field 'ward_desc' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("street_no")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'street_no' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("street_no") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'street_no' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.street_noIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'street_no' is required. Either set @Required to field 'street_no' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("street_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'street_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("street_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'street_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.street_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'street_name' is required. Either set @Required to field 'street_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("is_watmarket")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_watmarket' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_watmarket") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_watmarket' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_watmarketIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_watmarket' is required. Either set @Required to field 'is_watmarket' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("watmarket_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'watmarket_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("watmarket_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'watmarket_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.watmarket_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'watmarket_name' is required. Either set @Required to field 'watmarket_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("is_extracallplan")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_extracallplan' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_extracallplan") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_extracallplan' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_extracallplanIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_extracallplan' is required. Either set @Required to field 'is_extracallplan' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("is_checkin")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_checkin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_checkin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_checkin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_checkinIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_checkin' is required. Either set @Required to field 'is_checkin' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("img")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'img' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imgIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img' is required. Either set @Required to field 'img' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("isActive")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isActive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isActive") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'isActive' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isActiveIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isActive' is required. Either set @Required to field 'isActive' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when every check above has passed, so a caller never receives indices for a
        // table that failed validation.
        return columnInfo;
    }

    /**
     * Returns the shared read-only list itself rather than a copy; callers can iterate it but any
     * attempt to change it throws.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one JSON object into the realm, updating the row whose id matches when update is true
     * and otherwise creating a row. Only keys present in the JSON are written, so on an update the
     * absent keys keep their stored values. Example: update true, a row with id C01 exists, and
     * the JSON holds id C01 and week 2; week is changed, id is rewritten with the same value, and
     * every other column stays as it was.
     */
    public static RealmCustomer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        RealmCustomer obj = null;
        if (update) {
            // The table and its key column index are fetched only on the update path; the search
            // uses the key column reported by the table rather than columnInfo.
            Table table = realm.getTable(RealmCustomer.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 stands for no match, the value findFirstString is compared against;
            // JSONObject.isNull is true for a missing key as well as a JSON null, so either case
            // leaves -1 and falls through to creating a row.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A match is wrapped in a fresh proxy bound directly to the row by index; realm and
            // row are assigned before any setter runs, since every accessor reads through them.
            if (rowIndex != -1L) {
                obj = new RealmCustomerRealmProxy(realm.schema.getColumnInfo(RealmCustomer.class));
                obj.realm = realm;
                // getUncheckedRow binds the index without a further check, relying on its having
                // just come from findFirstString on the same table.
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        // Reached when update is false or no row matched. A non-null id is passed to createObject
        // as the key value, a JSON null is passed as a null key, and with no id key at all the
        // keyless createObject overload is used.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObject(RealmCustomer.class, null);
                } else {
                    obj = realm.createObject(RealmCustomer.class, json.getString("id"));
                }
            } else {
                obj = realm.createObject(RealmCustomer.class);
            }
        }
        // id is applied again after the row is found or created; for a non-null id this writes the
        // same key, while a JSON null id that gets this far is passed to setId, which rejects null
        // with IllegalArgumentException.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.setId(null);
            } else {
                obj.setId(json.getString("id"));
            }
        }
        // Each remaining key follows one pattern: absent keys are skipped, a JSON null clears the
        // column through the setter's setNull branch, and any other value is written as the text
        // returned by getString.
        if (json.has("version")) {
            if (json.isNull("version")) {
                obj.setVersion(null);
            } else {
                obj.setVersion(json.getString("version"));
            }
        }
        if (json.has("callplan_type")) {
            if (json.isNull("callplan_type")) {
                obj.setCallplan_type(null);
            } else {
                obj.setCallplan_type(json.getString("callplan_type"));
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
        if (json.has("route_code")) {
            if (json.isNull("route_code")) {
                obj.setRoute_code(null);
            } else {
                obj.setRoute_code(json.getString("route_code"));
            }
        }
        if (json.has("sub_route_code")) {
            if (json.isNull("sub_route_code")) {
                obj.setSub_route_code(null);
            } else {
                obj.setSub_route_code(json.getString("sub_route_code"));
            }
        }
        if (json.has("outlet_code")) {
            if (json.isNull("outlet_code")) {
                obj.setOutlet_code(null);
            } else {
                obj.setOutlet_code(json.getString("outlet_code"));
            }
        }
        if (json.has("outlet_name")) {
            if (json.isNull("outlet_name")) {
                obj.setOutlet_name(null);
            } else {
                obj.setOutlet_name(json.getString("outlet_name"));
            }
        }
        if (json.has("outlet_size")) {
            if (json.isNull("outlet_size")) {
                obj.setOutlet_size(null);
            } else {
                obj.setOutlet_size(json.getString("outlet_size"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                obj.setLatitude(null);
            } else {
                obj.setLatitude(json.getString("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                obj.setLongitude(null);
            } else {
                obj.setLongitude(json.getString("longitude"));
            }
        }
        if (json.has("owner")) {
            if (json.isNull("owner")) {
                obj.setOwner(null);
            } else {
                obj.setOwner(json.getString("owner"));
            }
        }
        if (json.has("type_location")) {
            if (json.isNull("type_location")) {
                obj.setType_location(null);
            } else {
                obj.setType_location(json.getString("type_location"));
            }
        }
        if (json.has("type_outlet")) {
            if (json.isNull("type_outlet")) {
                obj.setType_outlet(null);
            } else {
                obj.setType_outlet(json.getString("type_outlet"));
            }
        }
        if (json.has("province_code")) {
            if (json.isNull("province_code")) {
                obj.setProvince_code(null);
            } else {
                obj.setProvince_code(json.getString("province_code"));
            }
        }
        if (json.has("province_desc")) {
            if (json.isNull("province_desc")) {
                obj.setProvince_desc(null);
            } else {
                obj.setProvince_desc(json.getString("province_desc"));
            }
        }
        if (json.has("citydistrict_code")) {
            if (json.isNull("citydistrict_code")) {
                obj.setCitydistrict_code(null);
            } else {
                obj.setCitydistrict_code(json.getString("citydistrict_code"));
            }
        }
        if (json.has("citydistrict_desc")) {
            if (json.isNull("citydistrict_desc")) {
                obj.setCitydistrict_desc(null);
            } else {
                obj.setCitydistrict_desc(json.getString("citydistrict_desc"));
            }
        }
        if (json.has("ward_code")) {
            if (json.isNull("ward_code")) {
                obj.setWard_code(null);
            } else {
                obj.setWard_code(json.getString("ward_code"));
            }
        }
        if (json.has("ward_desc")) {
            if (json.isNull("ward_desc")) {
                obj.setWard_desc(null);
            } else {
                obj.setWard_desc(json.getString("ward_desc"));
            }
        }
        if (json.has("street_no")) {
            if (json.isNull("street_no")) {
                obj.setStreet_no(null);
            } else {
                obj.setStreet_no(json.getString("street_no"));
            }
        }
        if (json.has("street_name")) {
            if (json.isNull("street_name")) {
                obj.setStreet_name(null);
            } else {
                obj.setStreet_name(json.getString("street_name"));
            }
        }
        if (json.has("is_watmarket")) {
            if (json.isNull("is_watmarket")) {
                obj.setIs_watmarket(null);
            } else {
                obj.setIs_watmarket(json.getString("is_watmarket"));
            }
        }
        if (json.has("watmarket_name")) {
            if (json.isNull("watmarket_name")) {
                obj.setWatmarket_name(null);
            } else {
                obj.setWatmarket_name(json.getString("watmarket_name"));
            }
        }
        if (json.has("is_extracallplan")) {
            if (json.isNull("is_extracallplan")) {
                obj.setIs_extracallplan(null);
            } else {
                obj.setIs_extracallplan(json.getString("is_extracallplan"));
            }
        }
        if (json.has("is_checkin")) {
            if (json.isNull("is_checkin")) {
                obj.setIs_checkin(null);
            } else {
                obj.setIs_checkin(json.getString("is_checkin"));
            }
        }
        if (json.has("img")) {
            if (json.isNull("img")) {
                obj.setImg(null);
            } else {
                obj.setImg(json.getString("img"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                obj.setIsActive(null);
            } else {
                obj.setIsActive(json.getString("isActive"));
            }
        }
        // The result is either the proxy bound to the matched row or the object returned by
        // createObject, now holding every value the JSON supplied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created row; unlike the JSONObject path
     * it never looks for an existing row, so there is no update mode here.
     */
    public static RealmCustomer createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The row is created before any key is read and with no key value, so id is only filled in
        // later by setId, when and if the id key appears in the stream.
        RealmCustomer obj = realm.createObject(RealmCustomer.class);
        // The reader must be positioned at the start of an object; beginObject here and endObject
        // at the end consume its braces, so the caller's reader finishes just past this object.
        reader.beginObject();
        // Keys are handled in stream order, so a repeated key ends with its last value; the loop
        // ends when hasNext reports the object's closing brace.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token is consumed with skipValue before the setter runs; leaving it
                // unread would put the reader out of step for the next nextName call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setId(null);
                } else {
                    // nextString also accepts a number token and returns its text, but a boolean,
                    // object or array value makes the reader throw IllegalStateException.
                    obj.setId(reader.nextString());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVersion(null);
                } else {
                    obj.setVersion(reader.nextString());
                }
            } else if (name.equals("callplan_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCallplan_type(null);
                } else {
                    obj.setCallplan_type(reader.nextString());
                }
            } else if (name.equals("week")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWeek(null);
                } else {
                    obj.setWeek(reader.nextString());
                }
            } else if (name.equals("day1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDay1(null);
                } else {
                    obj.setDay1(reader.nextString());
                }
            } else if (name.equals("route_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRoute_code(null);
                } else {
                    obj.setRoute_code(reader.nextString());
                }
            } else if (name.equals("sub_route_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSub_route_code(null);
                } else {
                    obj.setSub_route_code(reader.nextString());
                }
            } else if (name.equals("outlet_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOutlet_code(null);
                } else {
                    obj.setOutlet_code(reader.nextString());
                }
            } else if (name.equals("outlet_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOutlet_name(null);
                } else {
                    obj.setOutlet_name(reader.nextString());
                }
            } else if (name.equals("outlet_size")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOutlet_size(null);
                } else {
                    obj.setOutlet_size(reader.nextString());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLatitude(null);
                } else {
                    obj.setLatitude(reader.nextString());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLongitude(null);
                } else {
                    obj.setLongitude(reader.nextString());
                }
            } else if (name.equals("owner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOwner(null);
                } else {
                    obj.setOwner(reader.nextString());
                }
            } else if (name.equals("type_location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setType_location(null);
                } else {
                    obj.setType_location(reader.nextString());
                }
            } else if (name.equals("type_outlet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setType_outlet(null);
                } else {
                    obj.setType_outlet(reader.nextString());
                }
            } else if (name.equals("province_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProvince_code(null);
                } else {
                    obj.setProvince_code(reader.nextString());
                }
            } else if (name.equals("province_desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProvince_desc(null);
                } else {
                    obj.setProvince_desc(reader.nextString());
                }
            } else if (name.equals("citydistrict_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCitydistrict_code(null);
                } else {
                    obj.setCitydistrict_code(reader.nextString());
                }
            } else if (name.equals("citydistrict_desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCitydistrict_desc(null);
                } else {
                    obj.setCitydistrict_desc(reader.nextString());
                }
            } else if (name.equals("ward_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWard_code(null);
                } else {
                    obj.setWard_code(reader.nextString());
                }
            } else if (name.equals("ward_desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWard_desc(null);
                } else {
                    obj.setWard_desc(reader.nextString());
                }
            } else if (name.equals("street_no")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStreet_no(null);
                } else {
                    obj.setStreet_no(reader.nextString());
                }
            } else if (name.equals("street_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStreet_name(null);
                } else {
                    obj.setStreet_name(reader.nextString());
                }
            } else if (name.equals("is_watmarket")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_watmarket(null);
                } else {
                    obj.setIs_watmarket(reader.nextString());
                }
            } else if (name.equals("watmarket_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWatmarket_name(null);
                } else {
                    obj.setWatmarket_name(reader.nextString());
                }
            } else if (name.equals("is_extracallplan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_extracallplan(null);
                } else {
                    obj.setIs_extracallplan(reader.nextString());
                }
            } else if (name.equals("is_checkin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_checkin(null);
                } else {
                    obj.setIs_checkin(reader.nextString());
                }
            } else if (name.equals("img")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImg(null);
                } else {
                    obj.setImg(reader.nextString());
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIsActive(null);
                } else {
                    obj.setIsActive(reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array value, so
                // extra fields in the input do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Stores an object in realm. An object already bound to a realm with the same path is returned
     * as is; otherwise its values are copied into a new row or, when update is set and a row with
     * the same id exists, written over that row. The cache maps each source object to the proxy
     * that now stands for it.
     */
    public static RealmCustomer copyOrUpdate(Realm realm, RealmCustomer object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Only the file path is compared, so an object bound to another realm instance on the same
        // file also counts as already stored and no copy is made.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmCustomer realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row matches, so an update
        // request for a new id falls back to copy. Example: update true, id C07 not found,
        // rowIndex is -1, and copy runs with the object's values.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmCustomer.class);
            long pkColumnIndex = table.getPrimaryKey();
            // With update set, a null id is refused here before any search, because the lookup
            // needs a key value; without update the id goes straight to createObject inside copy.
            if (object.getId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            // findFirstString looks for an exact string match in the key column; -1 means no row
            // has that id.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy takes its column info from the realm's schema, the same source the
                // JSON update path uses, and is bound to the found row before it is cached.
                realmObject = new RealmCustomerRealmProxy(realm.schema.getColumnInfo(RealmCustomer.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Exactly one of update or copy runs; update receives the bound proxy, while copy receives
        // the original update flag and creates its own row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by the source's id and copies all 29 values from the source's getters,
     * writing id once more through setId after createObject has used it as the key.
     */
    public static RealmCustomer copy(Realm realm, RealmCustomer newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RealmCustomer realmObject = realm.createObject(RealmCustomer.class, newObject.getId());
        // The source is cached against the new proxy right after the row exists and before any
        // value is filled in.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setVersion(newObject.getVersion());
        realmObject.setCallplan_type(newObject.getCallplan_type());
        realmObject.setWeek(newObject.getWeek());
        realmObject.setDay1(newObject.getDay1());
        realmObject.setRoute_code(newObject.getRoute_code());
        realmObject.setSub_route_code(newObject.getSub_route_code());
        realmObject.setOutlet_code(newObject.getOutlet_code());
        realmObject.setOutlet_name(newObject.getOutlet_name());
        realmObject.setOutlet_size(newObject.getOutlet_size());
        realmObject.setLatitude(newObject.getLatitude());
        realmObject.setLongitude(newObject.getLongitude());
        realmObject.setOwner(newObject.getOwner());
        realmObject.setType_location(newObject.getType_location());
        realmObject.setType_outlet(newObject.getType_outlet());
        realmObject.setProvince_code(newObject.getProvince_code());
        realmObject.setProvince_desc(newObject.getProvince_desc());
        realmObject.setCitydistrict_code(newObject.getCitydistrict_code());
        realmObject.setCitydistrict_desc(newObject.getCitydistrict_desc());
        realmObject.setWard_code(newObject.getWard_code());
        realmObject.setWard_desc(newObject.getWard_desc());
        realmObject.setStreet_no(newObject.getStreet_no());
        realmObject.setStreet_name(newObject.getStreet_name());
        realmObject.setIs_watmarket(newObject.getIs_watmarket());
        realmObject.setWatmarket_name(newObject.getWatmarket_name());
        realmObject.setIs_extracallplan(newObject.getIs_extracallplan());
        realmObject.setIs_checkin(newObject.getIs_checkin());
        realmObject.setImg(newObject.getImg());
        realmObject.setIsActive(newObject.getIsActive());
        return realmObject;
    }

    /**
     * Produces a plain RealmCustomer holding the values read from a stored object; depth limits
     * how far copying reaches, and the cache lets repeated requests for the same object share one
     * plain copy.
     */
    public static RealmCustomer createDetachedCopy(RealmCustomer realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Past maxDepth, or for a null source, the result is null rather than a copy. Example:
        // maxDepth 1 with currentDepth 2 returns null, while currentDepth 1 proceeds.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache keys use the equals and hashCode defined below, so two proxy instances for the
        // same row share one cache entry and one plain copy.
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmCustomer standaloneObject;
        if (cachedObject != null) {
            // Reuse the cached copy if it was already made at this depth or shallower
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCustomer)cachedObject.object;
            }
            // A cached copy first reached at a greater depth is reused and refilled, and its
            // minDepth drops to the current depth. Example: cached at depth 3 and now asked for at
            // depth 1, so 1 >= 3 fails, the same instance is refilled, and minDepth becomes 1.
            standaloneObject = (RealmCustomer)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmCustomer();
            // A new copy is cached before its fields are filled, keyed by the source with the
            // depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // All 29 fields are strings, so every value is copied directly with no nested call back
        // into this method, and depth only decides whether a copy is made at all.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setVersion(realmObject.getVersion());
        standaloneObject.setCallplan_type(realmObject.getCallplan_type());
        standaloneObject.setWeek(realmObject.getWeek());
        standaloneObject.setDay1(realmObject.getDay1());
        standaloneObject.setRoute_code(realmObject.getRoute_code());
        standaloneObject.setSub_route_code(realmObject.getSub_route_code());
        standaloneObject.setOutlet_code(realmObject.getOutlet_code());
        standaloneObject.setOutlet_name(realmObject.getOutlet_name());
        standaloneObject.setOutlet_size(realmObject.getOutlet_size());
        standaloneObject.setLatitude(realmObject.getLatitude());
        standaloneObject.setLongitude(realmObject.getLongitude());
        standaloneObject.setOwner(realmObject.getOwner());
        standaloneObject.setType_location(realmObject.getType_location());
        standaloneObject.setType_outlet(realmObject.getType_outlet());
        standaloneObject.setProvince_code(realmObject.getProvince_code());
        standaloneObject.setProvince_desc(realmObject.getProvince_desc());
        standaloneObject.setCitydistrict_code(realmObject.getCitydistrict_code());
        standaloneObject.setCitydistrict_desc(realmObject.getCitydistrict_desc());
        standaloneObject.setWard_code(realmObject.getWard_code());
        standaloneObject.setWard_desc(realmObject.getWard_desc());
        standaloneObject.setStreet_no(realmObject.getStreet_no());
        standaloneObject.setStreet_name(realmObject.getStreet_name());
        standaloneObject.setIs_watmarket(realmObject.getIs_watmarket());
        standaloneObject.setWatmarket_name(realmObject.getWatmarket_name());
        standaloneObject.setIs_extracallplan(realmObject.getIs_extracallplan());
        standaloneObject.setIs_checkin(realmObject.getIs_checkin());
        standaloneObject.setImg(realmObject.getImg());
        standaloneObject.setIsActive(realmObject.getIsActive());
        return standaloneObject;
    }

    /**
     * Overwrites every field of a stored row with the source's values, nulls included, so a null
     * source field clears its column; id is skipped because the row was found by that key and
     * already holds it.
     */
    static RealmCustomer update(Realm realm, RealmCustomer realmObject, RealmCustomer newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setVersion(newObject.getVersion());
        realmObject.setCallplan_type(newObject.getCallplan_type());
        realmObject.setWeek(newObject.getWeek());
        realmObject.setDay1(newObject.getDay1());
        realmObject.setRoute_code(newObject.getRoute_code());
        realmObject.setSub_route_code(newObject.getSub_route_code());
        realmObject.setOutlet_code(newObject.getOutlet_code());
        realmObject.setOutlet_name(newObject.getOutlet_name());
        realmObject.setOutlet_size(newObject.getOutlet_size());
        realmObject.setLatitude(newObject.getLatitude());
        realmObject.setLongitude(newObject.getLongitude());
        realmObject.setOwner(newObject.getOwner());
        realmObject.setType_location(newObject.getType_location());
        realmObject.setType_outlet(newObject.getType_outlet());
        realmObject.setProvince_code(newObject.getProvince_code());
        realmObject.setProvince_desc(newObject.getProvince_desc());
        realmObject.setCitydistrict_code(newObject.getCitydistrict_code());
        realmObject.setCitydistrict_desc(newObject.getCitydistrict_desc());
        realmObject.setWard_code(newObject.getWard_code());
        realmObject.setWard_desc(newObject.getWard_desc());
        realmObject.setStreet_no(newObject.getStreet_no());
        realmObject.setStreet_name(newObject.getStreet_name());
        realmObject.setIs_watmarket(newObject.getIs_watmarket());
        realmObject.setWatmarket_name(newObject.getWatmarket_name());
        realmObject.setIs_extracallplan(newObject.getIs_extracallplan());
        realmObject.setIs_checkin(newObject.getIs_checkin());
        realmObject.setImg(newObject.getImg());
        realmObject.setIsActive(newObject.getIsActive());
        return realmObject;
    }

    /**
     * Builds a one-line listing such as RealmCustomer = [{id:C01},{version:null},...] with every
     * field in FIELD_NAMES order and null values spelled out as null; when isValid fails, only
     * Invalid object is returned and no column is read.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCustomer = [");
        stringBuilder.append("{id:");
        // id is appended without a null check; StringBuilder.append writes the text null for a
        // null String, so the output matches the other fields either way.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(getVersion() != null ? getVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callplan_type:");
        stringBuilder.append(getCallplan_type() != null ? getCallplan_type() : "null");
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
        stringBuilder.append("{route_code:");
        stringBuilder.append(getRoute_code() != null ? getRoute_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sub_route_code:");
        stringBuilder.append(getSub_route_code() != null ? getSub_route_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outlet_code:");
        stringBuilder.append(getOutlet_code() != null ? getOutlet_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outlet_name:");
        stringBuilder.append(getOutlet_name() != null ? getOutlet_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outlet_size:");
        stringBuilder.append(getOutlet_size() != null ? getOutlet_size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(getLatitude() != null ? getLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(getLongitude() != null ? getLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        stringBuilder.append(getOwner() != null ? getOwner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type_location:");
        stringBuilder.append(getType_location() != null ? getType_location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type_outlet:");
        stringBuilder.append(getType_outlet() != null ? getType_outlet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province_code:");
        stringBuilder.append(getProvince_code() != null ? getProvince_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province_desc:");
        stringBuilder.append(getProvince_desc() != null ? getProvince_desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{citydistrict_code:");
        stringBuilder.append(getCitydistrict_code() != null ? getCitydistrict_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{citydistrict_desc:");
        stringBuilder.append(getCitydistrict_desc() != null ? getCitydistrict_desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ward_code:");
        stringBuilder.append(getWard_code() != null ? getWard_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ward_desc:");
        stringBuilder.append(getWard_desc() != null ? getWard_desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street_no:");
        stringBuilder.append(getStreet_no() != null ? getStreet_no() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street_name:");
        stringBuilder.append(getStreet_name() != null ? getStreet_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_watmarket:");
        stringBuilder.append(getIs_watmarket() != null ? getIs_watmarket() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{watmarket_name:");
        stringBuilder.append(getWatmarket_name() != null ? getWatmarket_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_extracallplan:");
        stringBuilder.append(getIs_extracallplan() != null ? getIs_extracallplan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_checkin:");
        stringBuilder.append(getIs_checkin() != null ? getIs_checkin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img:");
        stringBuilder.append(getImg() != null ? getImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(getIsActive() != null ? getIsActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the storage location, not the field values: realm path, table name and row index,
     * combined with the usual 17 and 31 scheme. Example: with path hash p, table hash t and row 7,
     * the result is 31 * (31 * (31 * 17 + p) + t) + 7. Realm and row are read directly here,
     * without checkIfValid.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR of its upper and lower halves; for
        // index 7 the upper half is zero, so 7 goes in unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same-named table in a
     * realm with the same path, whatever their field values; hashCode uses the same three parts,
     * so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the classes are compared with getClass, a plain RealmCustomer never equals a
        // proxy, even when every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        RealmCustomerRealmProxy aRealmCustomer = (RealmCustomerRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmCustomer.realm.getPath();
        // The comparison tolerates null: two null paths count as equal, while one null and one
        // non-null do not; the table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmCustomer.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table equal, a different row index means two distinct customers.
        if (row.getIndex() != aRealmCustomer.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns the same class_RealmCustomer name that initTable and validateTable look up; changing
     * one without the others would point them at different tables.
     */
    public static String getTableName() {
        return "class_RealmCustomer";
    }

    /**
     * Holds the position of each customer column in the open table, found by name, plus a
     * name-to-index map handed to the ColumnInfo base class; the accessors above read the fields
     * directly rather than the map.
     */
    static final class RealmCustomerColumnInfo extends ColumnInfo {

        /**
         * One index per persisted field, fixed at construction; because the indices are found by
         * name, the columns may sit in any order in the file without breaking the accessors.
         */
        public final long idIndex;
        public final long versionIndex;
        public final long callplan_typeIndex;
        public final long weekIndex;
        public final long day1Index;
        public final long route_codeIndex;
        public final long sub_route_codeIndex;
        public final long outlet_codeIndex;
        public final long outlet_nameIndex;
        public final long outlet_sizeIndex;
        public final long latitudeIndex;
        public final long longitudeIndex;
        public final long ownerIndex;
        public final long type_locationIndex;
        public final long type_outletIndex;
        public final long province_codeIndex;
        public final long province_descIndex;
        public final long citydistrict_codeIndex;
        public final long citydistrict_descIndex;
        public final long ward_codeIndex;
        public final long ward_descIndex;
        public final long street_noIndex;
        public final long street_nameIndex;
        public final long is_watmarketIndex;
        public final long watmarket_nameIndex;
        public final long is_extracallplanIndex;
        public final long is_checkinIndex;
        public final long imgIndex;
        public final long isActiveIndex;

        /**
         * Each index is resolved through getValidColumnIndex, given the file path, table, model
         * name and field name, and then recorded in the map under that field name; the map is
         * sized for its 29 entries.
         */
        RealmCustomerColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(29);
            this.idIndex = getValidColumnIndex(path, table, "RealmCustomer", "id");
            indicesMap.put("id", this.idIndex);
            this.versionIndex = getValidColumnIndex(path, table, "RealmCustomer", "version");
            indicesMap.put("version", this.versionIndex);
            this.callplan_typeIndex = getValidColumnIndex(path, table, "RealmCustomer", "callplan_type");
            indicesMap.put("callplan_type", this.callplan_typeIndex);
            this.weekIndex = getValidColumnIndex(path, table, "RealmCustomer", "week");
            indicesMap.put("week", this.weekIndex);
            this.day1Index = getValidColumnIndex(path, table, "RealmCustomer", "day1");
            indicesMap.put("day1", this.day1Index);
            this.route_codeIndex = getValidColumnIndex(path, table, "RealmCustomer", "route_code");
            indicesMap.put("route_code", this.route_codeIndex);
            this.sub_route_codeIndex = getValidColumnIndex(path, table, "RealmCustomer", "sub_route_code");
            indicesMap.put("sub_route_code", this.sub_route_codeIndex);
            this.outlet_codeIndex = getValidColumnIndex(path, table, "RealmCustomer", "outlet_code");
            indicesMap.put("outlet_code", this.outlet_codeIndex);
            this.outlet_nameIndex = getValidColumnIndex(path, table, "RealmCustomer", "outlet_name");
            indicesMap.put("outlet_name", this.outlet_nameIndex);
            this.outlet_sizeIndex = getValidColumnIndex(path, table, "RealmCustomer", "outlet_size");
            indicesMap.put("outlet_size", this.outlet_sizeIndex);
            this.latitudeIndex = getValidColumnIndex(path, table, "RealmCustomer", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.longitudeIndex = getValidColumnIndex(path, table, "RealmCustomer", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.ownerIndex = getValidColumnIndex(path, table, "RealmCustomer", "owner");
            indicesMap.put("owner", this.ownerIndex);
            this.type_locationIndex = getValidColumnIndex(path, table, "RealmCustomer", "type_location");
            indicesMap.put("type_location", this.type_locationIndex);
            this.type_outletIndex = getValidColumnIndex(path, table, "RealmCustomer", "type_outlet");
            indicesMap.put("type_outlet", this.type_outletIndex);
            this.province_codeIndex = getValidColumnIndex(path, table, "RealmCustomer", "province_code");
            indicesMap.put("province_code", this.province_codeIndex);
            this.province_descIndex = getValidColumnIndex(path, table, "RealmCustomer", "province_desc");
            indicesMap.put("province_desc", this.province_descIndex);
            this.citydistrict_codeIndex = getValidColumnIndex(path, table, "RealmCustomer", "citydistrict_code");
            indicesMap.put("citydistrict_code", this.citydistrict_codeIndex);
            this.citydistrict_descIndex = getValidColumnIndex(path, table, "RealmCustomer", "citydistrict_desc");
            indicesMap.put("citydistrict_desc", this.citydistrict_descIndex);
            this.ward_codeIndex = getValidColumnIndex(path, table, "RealmCustomer", "ward_code");
            indicesMap.put("ward_code", this.ward_codeIndex);
            this.ward_descIndex = getValidColumnIndex(path, table, "RealmCustomer", "ward_desc");
            indicesMap.put("ward_desc", this.ward_descIndex);
            this.street_noIndex = getValidColumnIndex(path, table, "RealmCustomer", "street_no");
            indicesMap.put("street_no", this.street_noIndex);
            this.street_nameIndex = getValidColumnIndex(path, table, "RealmCustomer", "street_name");
            indicesMap.put("street_name", this.street_nameIndex);
            this.is_watmarketIndex = getValidColumnIndex(path, table, "RealmCustomer", "is_watmarket");
            indicesMap.put("is_watmarket", this.is_watmarketIndex);
            this.watmarket_nameIndex = getValidColumnIndex(path, table, "RealmCustomer", "watmarket_name");
            indicesMap.put("watmarket_name", this.watmarket_nameIndex);
            this.is_extracallplanIndex = getValidColumnIndex(path, table, "RealmCustomer", "is_extracallplan");
            indicesMap.put("is_extracallplan", this.is_extracallplanIndex);
            this.is_checkinIndex = getValidColumnIndex(path, table, "RealmCustomer", "is_checkin");
            indicesMap.put("is_checkin", this.is_checkinIndex);
            this.imgIndex = getValidColumnIndex(path, table, "RealmCustomer", "img");
            indicesMap.put("img", this.imgIndex);
            this.isActiveIndex = getValidColumnIndex(path, table, "RealmCustomer", "isActive");
            indicesMap.put("isActive", this.isActiveIndex);

            // The map is registered with the base class only after all 29 entries are in, so the
            // base class never sees a partial map.
            setIndicesMap(indicesMap);
        }
    }
}
