/*
 * Maps RealmNOO objects onto rows of the "class_RealmNOO" table, where all 23 fields are string
 * columns keyed by a non-null "id". initTable creates the table with its primary key and search
 * index. validateTable checks an existing file against that same layout and returns a
 * RealmNOOColumnInfo, whose column indexes every getter and setter then uses against the inherited
 * row. Objects enter the table from a whole JSONObject (optionally updating by id), from a
 * streamed JsonReader, or by copying a standalone object through copyOrUpdate, which looks up the
 * id to choose between update and copy. createDetachedCopy goes the other way, and toString,
 * hashCode and equals identify a proxy by file path, table name and row index.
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

import vn.alleria.salestracking.realm_model.RealmNOO;

/**
 * Subclass of RealmNOO whose accessors read and write a table row instead of Java fields. The
 * inherited realm and row must both be assigned before any accessor runs, because each accessor
 * calls realm.checkIfValid() and then reads or writes row. The JSON and copy paths below assign
 * both right after constructing a proxy.
 */
public class RealmNOORealmProxy extends RealmNOO
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the 23 fields, resolved once per table by name so that
     * accessors never look columns up by string. The indexes come from the table actually opened,
     * so they stay correct even if the file stores the columns in a different order from the one
     * initTable adds them in.
     */
    static final class RealmNOOColumnInfo extends ColumnInfo {

        /**
         * Index of the primary key column; validateTable also checks, by the name "id", that the
         * table's primary key and search index sit on this column.
         */
        public final long idIndex;
        public final long versionIndex;
        public final long dayIndex;
        public final long weekIndex;
        public final long callplan_typeIndex;
        public final long route_codeIndex;
        public final long subroute_codeIndex;
        public final long outlet_nameIndex;
        public final long outlet_sizeIndex;
        public final long ownerIndex;
        public final long type_locationIndex;
        public final long type_outletIndex;
        public final long type_retailIndex;
        public final long province_codeIndex;
        public final long citydistrict_codeIndex;
        public final long ward_codeIndex;
        public final long street_noIndex;
        public final long street_nameIndex;
        /**
         * Points at a string column, not a boolean one, so whatever this field records is kept as
         * text.
         */
        public final long is_wetmarketIndex;
        public final long wetmarket_nameIndex;
        /**
         * Latitude and longitude resolve to string columns like every other field, so coordinates
         * are stored as text, not as numbers.
         */
        public final long latitudeIndex;
        public final long longitudeIndex;
        public final long img_frontIndex;

        /**
         * Each index is read from the table by field name and stored in two places: its final
         * field and, under the same name, indicesMap. Adding a field means adding both lines here,
         * as well as the matching entries in FIELD_NAMES, initTable and validateTable.
         */
        RealmNOOColumnInfo(String path, Table table) {
            // An initial capacity of 23 is rounded up to 32 buckets, which with the default load
            // factor of 0.75 gives a resize threshold of 24, so all 23 entries fit without a
            // rehash.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(23);
            this.idIndex = getValidColumnIndex(path, table, "RealmNOO", "id");
            indicesMap.put("id", this.idIndex);
            this.versionIndex = getValidColumnIndex(path, table, "RealmNOO", "version");
            indicesMap.put("version", this.versionIndex);
            this.dayIndex = getValidColumnIndex(path, table, "RealmNOO", "day");
            indicesMap.put("day", this.dayIndex);
            this.weekIndex = getValidColumnIndex(path, table, "RealmNOO", "week");
            indicesMap.put("week", this.weekIndex);
            this.callplan_typeIndex = getValidColumnIndex(path, table, "RealmNOO", "callplan_type");
            indicesMap.put("callplan_type", this.callplan_typeIndex);
            this.route_codeIndex = getValidColumnIndex(path, table, "RealmNOO", "route_code");
            indicesMap.put("route_code", this.route_codeIndex);
            this.subroute_codeIndex = getValidColumnIndex(path, table, "RealmNOO", "subroute_code");
            indicesMap.put("subroute_code", this.subroute_codeIndex);
            this.outlet_nameIndex = getValidColumnIndex(path, table, "RealmNOO", "outlet_name");
            indicesMap.put("outlet_name", this.outlet_nameIndex);
            this.outlet_sizeIndex = getValidColumnIndex(path, table, "RealmNOO", "outlet_size");
            indicesMap.put("outlet_size", this.outlet_sizeIndex);
            this.ownerIndex = getValidColumnIndex(path, table, "RealmNOO", "owner");
            indicesMap.put("owner", this.ownerIndex);
            this.type_locationIndex = getValidColumnIndex(path, table, "RealmNOO", "type_location");
            indicesMap.put("type_location", this.type_locationIndex);
            this.type_outletIndex = getValidColumnIndex(path, table, "RealmNOO", "type_outlet");
            indicesMap.put("type_outlet", this.type_outletIndex);
            this.type_retailIndex = getValidColumnIndex(path, table, "RealmNOO", "type_retail");
            indicesMap.put("type_retail", this.type_retailIndex);
            this.province_codeIndex = getValidColumnIndex(path, table, "RealmNOO", "province_code");
            indicesMap.put("province_code", this.province_codeIndex);
            this.citydistrict_codeIndex = getValidColumnIndex(path, table, "RealmNOO", "citydistrict_code");
            indicesMap.put("citydistrict_code", this.citydistrict_codeIndex);
            this.ward_codeIndex = getValidColumnIndex(path, table, "RealmNOO", "ward_code");
            indicesMap.put("ward_code", this.ward_codeIndex);
            this.street_noIndex = getValidColumnIndex(path, table, "RealmNOO", "street_no");
            indicesMap.put("street_no", this.street_noIndex);
            this.street_nameIndex = getValidColumnIndex(path, table, "RealmNOO", "street_name");
            indicesMap.put("street_name", this.street_nameIndex);
            this.is_wetmarketIndex = getValidColumnIndex(path, table, "RealmNOO", "is_wetmarket");
            indicesMap.put("is_wetmarket", this.is_wetmarketIndex);
            this.wetmarket_nameIndex = getValidColumnIndex(path, table, "RealmNOO", "wetmarket_name");
            indicesMap.put("wetmarket_name", this.wetmarket_nameIndex);
            this.latitudeIndex = getValidColumnIndex(path, table, "RealmNOO", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.longitudeIndex = getValidColumnIndex(path, table, "RealmNOO", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.img_frontIndex = getValidColumnIndex(path, table, "RealmNOO", "img_front");
            indicesMap.put("img_front", this.img_frontIndex);

            // The finished name-to-index map goes to the ColumnInfo base only after all 23 entries
            // are in it, so lookups by name see the full set.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Index table supplied by the schema when the proxy is built; every accessor of this proxy
     * takes its column positions from here and never looks them up by name on the row's table.
     */
    private final RealmNOOColumnInfo columnInfo;

    /**
     * The 23 field names, in the same order in which initTable adds the columns. The list is
     * wrapped as unmodifiable so that callers of getFieldNames cannot change the shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("version");
        fieldNames.add("day");
        fieldNames.add("week");
        fieldNames.add("callplan_type");
        fieldNames.add("route_code");
        fieldNames.add("subroute_code");
        fieldNames.add("outlet_name");
        fieldNames.add("outlet_size");
        fieldNames.add("owner");
        fieldNames.add("type_location");
        fieldNames.add("type_outlet");
        fieldNames.add("type_retail");
        fieldNames.add("province_code");
        fieldNames.add("citydistrict_code");
        fieldNames.add("ward_code");
        fieldNames.add("street_no");
        fieldNames.add("street_name");
        fieldNames.add("is_wetmarket");
        fieldNames.add("wetmarket_name");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("img_front");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the schema's ColumnInfo for RealmNOO and narrows it to RealmNOOColumnInfo; passing the
     * info of another class fails here with ClassCastException. Neither realm nor row is set here,
     * so whoever creates the proxy assigns both before using it.
     */
    RealmNOORealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmNOOColumnInfo) columnInfo;
    }

    @Override
    public String getId() {
        // Runs the realm's validity check before touching the row, then reads the id string
        // straight from the cached column index.
        realm.checkIfValid();
        return row.getString(columnInfo.idIndex);
    }

    /**
     * The id column is created non-nullable and is the primary key, so null is rejected with
     * IllegalArgumentException before anything reaches the row. Every other setter in this class
     * stores null instead.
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
     * A null value clears the column with setNull and returns early. The nullable columns accept
     * this because initTable creates them with nullable set to true, and validateTable refuses any
     * file where they are not nullable.
     */
    @Override
    public void setVersion(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.versionIndex);
            return;
        }
        row.setString(columnInfo.versionIndex, value);
    }

    /**
     * Returns null when the column holds null, for example after setDay(null), so callers must
     * handle a missing value.
     */
    @Override
    public String getDay() {
        realm.checkIfValid();
        return row.getString(columnInfo.dayIndex);
    }

    @Override
    public void setDay(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dayIndex);
            return;
        }
        row.setString(columnInfo.dayIndex, value);
    }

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
            return;
        }
        row.setString(columnInfo.weekIndex, value);
    }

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
            return;
        }
        row.setString(columnInfo.callplan_typeIndex, value);
    }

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
            return;
        }
        row.setString(columnInfo.route_codeIndex, value);
    }

    @Override
    public String getSubroute_code() {
        realm.checkIfValid();
        return row.getString(columnInfo.subroute_codeIndex);
    }

    @Override
    public void setSubroute_code(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.subroute_codeIndex);
            return;
        }
        row.setString(columnInfo.subroute_codeIndex, value);
    }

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
            return;
        }
        row.setString(columnInfo.outlet_nameIndex, value);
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
            return;
        }
        row.setString(columnInfo.outlet_sizeIndex, value);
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
            return;
        }
        row.setString(columnInfo.ownerIndex, value);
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
            return;
        }
        row.setString(columnInfo.type_locationIndex, value);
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
            return;
        }
        row.setString(columnInfo.type_outletIndex, value);
    }

    @Override
    public String getType_retail() {
        realm.checkIfValid();
        return row.getString(columnInfo.type_retailIndex);
    }

    @Override
    public void setType_retail(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.type_retailIndex);
            return;
        }
        row.setString(columnInfo.type_retailIndex, value);
    }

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
            return;
        }
        row.setString(columnInfo.province_codeIndex, value);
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
            return;
        }
        row.setString(columnInfo.citydistrict_codeIndex, value);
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
            return;
        }
        row.setString(columnInfo.ward_codeIndex, value);
    }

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
            return;
        }
        row.setString(columnInfo.street_noIndex, value);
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
            return;
        }
        row.setString(columnInfo.street_nameIndex, value);
    }

    /**
     * Returns the stored string unchanged; the column is a string, so no conversion to boolean
     * happens here.
     */
    @Override
    public String getIs_wetmarket() {
        realm.checkIfValid();
        return row.getString(columnInfo.is_wetmarketIndex);
    }

    @Override
    public void setIs_wetmarket(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.is_wetmarketIndex);
            return;
        }
        row.setString(columnInfo.is_wetmarketIndex, value);
    }

    @Override
    public String getWetmarket_name() {
        realm.checkIfValid();
        return row.getString(columnInfo.wetmarket_nameIndex);
    }

    @Override
    public void setWetmarket_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.wetmarket_nameIndex);
            return;
        }
        row.setString(columnInfo.wetmarket_nameIndex, value);
    }

    /**
     * Returns the coordinate as stored text. Callers that need a number must parse it themselves
     * and must also handle null, since the column is nullable.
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
            return;
        }
        row.setString(columnInfo.latitudeIndex, value);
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
            return;
        }
        row.setString(columnInfo.longitudeIndex, value);
    }

    @Override
    public String getImg_front() {
        realm.checkIfValid();
        return row.getString(columnInfo.img_frontIndex);
    }

    /**
     * Last of the field setters; like every setter except setId, it maps null to setNull, so a
     * JSON null or a null in a copied object clears img_front rather than failing.
     */
    @Override
    public void setImg_front(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.img_frontIndex);
            return;
        }
        row.setString(columnInfo.img_frontIndex, value);
    }

    /**
     * Creates the class_RealmNOO table on first use: 23 string columns, of which only id is
     * non-nullable, followed by a search index and primary key on id. If the table already exists
     * it is returned untouched, with no check of its columns; validateTable is the method that
     * performs that check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmNOO")) {
            Table table = transaction.getTable("class_RealmNOO");
            table.addColumn(RealmFieldType.STRING, "id", false);
            table.addColumn(RealmFieldType.STRING, "version", true);
            table.addColumn(RealmFieldType.STRING, "day", true);
            table.addColumn(RealmFieldType.STRING, "week", true);
            table.addColumn(RealmFieldType.STRING, "callplan_type", true);
            table.addColumn(RealmFieldType.STRING, "route_code", true);
            table.addColumn(RealmFieldType.STRING, "subroute_code", true);
            table.addColumn(RealmFieldType.STRING, "outlet_name", true);
            table.addColumn(RealmFieldType.STRING, "outlet_size", true);
            table.addColumn(RealmFieldType.STRING, "owner", true);
            table.addColumn(RealmFieldType.STRING, "type_location", true);
            table.addColumn(RealmFieldType.STRING, "type_outlet", true);
            table.addColumn(RealmFieldType.STRING, "type_retail", true);
            table.addColumn(RealmFieldType.STRING, "province_code", true);
            table.addColumn(RealmFieldType.STRING, "citydistrict_code", true);
            table.addColumn(RealmFieldType.STRING, "ward_code", true);
            table.addColumn(RealmFieldType.STRING, "street_no", true);
            table.addColumn(RealmFieldType.STRING, "street_name", true);
            table.addColumn(RealmFieldType.STRING, "is_wetmarket", true);
            table.addColumn(RealmFieldType.STRING, "wetmarket_name", true);
            table.addColumn(RealmFieldType.STRING, "latitude", true);
            table.addColumn(RealmFieldType.STRING, "longitude", true);
            table.addColumn(RealmFieldType.STRING, "img_front", true);
            // validateTable later requires both a search index and the primary key on id, so
            // removing either of these two lines would make the next validation of this file throw
            // RealmMigrationNeededException.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmNOO");
    }

    /**
     * Checks an existing file against this class. The table must be present with exactly 23
     * columns, and each field must have the right name, string type and nullability. The first
     * mismatch throws RealmMigrationNeededException carrying the file path; on success the method
     * returns the resolved column info.
     */
    public static RealmNOOColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmNOO")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmNOO class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmNOO");
        // An exact count is required, so a table with an extra column fails too; for example, 24
        // columns gives "expected 23 but was 24".
        if (table.getColumnCount() != 23) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 23 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects name-to-type pairs for columns 0 to 22; the count check above guarantees that
        // these indexes exist.
        for (long i = 0; i < 23; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks below, because its index fields are what the
        // nullability checks that follow read.
        final RealmNOOColumnInfo columnInfo = new RealmNOOColumnInfo(transaction.getPath(), table);

        // id is held to stricter rules than any other field: it must exist, be a string, be
        // non-nullable, be the table's primary key, and carry a search index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary key column with the index found under the name "id", so a
        // primary key set on any other column fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // Each remaining field gets the same three checks in turn: present, of string type, and
        // nullable, matching how initTable creates these columns.
        if (!columnTypes.containsKey("version")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("version") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'version' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.versionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'version' is required. Either set @Required to field 'version' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("day")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'day' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("day") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'day' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dayIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'day' is required. Either set @Required to field 'day' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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

        if (!columnTypes.containsKey("callplan_type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'callplan_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("callplan_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'callplan_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.callplan_typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'callplan_type' is required. Either set @Required to field 'callplan_type' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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

        if (!columnTypes.containsKey("subroute_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'subroute_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subroute_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'subroute_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.subroute_codeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'subroute_code' is required. Either set @Required to field 'subroute_code' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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

        if (!columnTypes.containsKey("outlet_size")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'outlet_size' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("outlet_size") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'outlet_size' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.outlet_sizeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'outlet_size' is required. Either set @Required to field 'outlet_size' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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

        if (!columnTypes.containsKey("type_retail")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type_retail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type_retail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'type_retail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.type_retailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type_retail' is required. Either set @Required to field 'type_retail' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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

        if (!columnTypes.containsKey("citydistrict_code")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'citydistrict_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("citydistrict_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'citydistrict_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.citydistrict_codeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'citydistrict_code' is required. Either set @Required to field 'citydistrict_code' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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

        if (!columnTypes.containsKey("is_wetmarket")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_wetmarket' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_wetmarket") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_wetmarket' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.is_wetmarketIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_wetmarket' is required. Either set @Required to field 'is_wetmarket' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("wetmarket_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'wetmarket_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wetmarket_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'wetmarket_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.wetmarket_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'wetmarket_name' is required. Either set @Required to field 'wetmarket_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        // Coordinates are validated as string columns like the rest, so a file that stores
        // latitude as a numeric column fails this type check.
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

        if (!columnTypes.containsKey("img_front")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img_front' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img_front") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'img_front' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.img_frontIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img_front' is required. Either set @Required to field 'img_front' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        // Only reached when all 23 fields have passed, so the returned indexes are known to match
        // the opened file.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy; any attempt by a caller to change
     * it throws UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmNOO";
    }

    /**
     * Builds or refreshes a managed RealmNOO from a JSONObject. With update true, it first tries
     * to reuse the row whose id matches the JSON id. When update is false, or no row matches, it
     * creates a new object keyed by the JSON id. It then applies every known field key present in
     * the JSON through the proxy's setters.
     */
    public static RealmNOO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmNOO obj = null;
        if (update) {
            // Looks up the key column through the table's primary key rather than
            // columnInfo.idIndex; initTable makes id that key.
            Table table = realm.getTable(RealmNOO.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The code treats -1 as "no matching row". It stays -1 when the JSON id is null, and
            // then the lookup is skipped.
            long rowIndex = -1;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1) {
                // Wraps the existing row in a fresh proxy that uses the schema's shared column
                // info. realm and row are assigned at once because the setters called below need
                // both.
                obj = new RealmNOORealmProxy(realm.schema.getColumnInfo(RealmNOO.class));
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        // Reached when update is false or no row matched. The JSON id, or null when that key holds
        // null, is passed to createObject; without an id key, the object is created with no key
        // argument.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObject(RealmNOO.class, null);
                } else {
                    obj = realm.createObject(RealmNOO.class, json.getString("id"));
                }
            } else {
                obj = realm.createObject(RealmNOO.class);
            }
        }
        // A key is applied only if it is present, so on the update path an absent key keeps the
        // stored value. Example: updating row A1 with {"id":"A1","day":"Mon"} rewrites id with the
        // same text and sets day, leaving version and every other field as it was. A JSON null for
        // id reaches setId(null), which throws IllegalArgumentException.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.setId(null);
            } else {
                obj.setId(json.getString("id"));
            }
        }
        // A null JSON value clears the column; a non-null value is read with getString and stored
        // as given.
        if (json.has("version")) {
            if (json.isNull("version")) {
                obj.setVersion(null);
            } else {
                obj.setVersion(json.getString("version"));
            }
        }
        if (json.has("day")) {
            if (json.isNull("day")) {
                obj.setDay(null);
            } else {
                obj.setDay(json.getString("day"));
            }
        }
        if (json.has("week")) {
            if (json.isNull("week")) {
                obj.setWeek(null);
            } else {
                obj.setWeek(json.getString("week"));
            }
        }
        if (json.has("callplan_type")) {
            if (json.isNull("callplan_type")) {
                obj.setCallplan_type(null);
            } else {
                obj.setCallplan_type(json.getString("callplan_type"));
            }
        }
        if (json.has("route_code")) {
            if (json.isNull("route_code")) {
                obj.setRoute_code(null);
            } else {
                obj.setRoute_code(json.getString("route_code"));
            }
        }
        if (json.has("subroute_code")) {
            if (json.isNull("subroute_code")) {
                obj.setSubroute_code(null);
            } else {
                obj.setSubroute_code(json.getString("subroute_code"));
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
        if (json.has("type_retail")) {
            if (json.isNull("type_retail")) {
                obj.setType_retail(null);
            } else {
                obj.setType_retail(json.getString("type_retail"));
            }
        }
        if (json.has("province_code")) {
            if (json.isNull("province_code")) {
                obj.setProvince_code(null);
            } else {
                obj.setProvince_code(json.getString("province_code"));
            }
        }
        if (json.has("citydistrict_code")) {
            if (json.isNull("citydistrict_code")) {
                obj.setCitydistrict_code(null);
            } else {
                obj.setCitydistrict_code(json.getString("citydistrict_code"));
            }
        }
        if (json.has("ward_code")) {
            if (json.isNull("ward_code")) {
                obj.setWard_code(null);
            } else {
                obj.setWard_code(json.getString("ward_code"));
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
        if (json.has("is_wetmarket")) {
            if (json.isNull("is_wetmarket")) {
                obj.setIs_wetmarket(null);
            } else {
                obj.setIs_wetmarket(json.getString("is_wetmarket"));
            }
        }
        if (json.has("wetmarket_name")) {
            if (json.isNull("wetmarket_name")) {
                obj.setWetmarket_name(null);
            } else {
                obj.setWetmarket_name(json.getString("wetmarket_name"));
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
        // Last key handled. Any other keys in the JSONObject are ignored, because only these 23
        // names are ever looked up.
        if (json.has("img_front")) {
            if (json.isNull("img_front")) {
                obj.setImg_front(null);
            } else {
                obj.setImg_front(json.getString("img_front"));
            }
        }
        // Returns the managed object, whether it wraps an existing row or a newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into a newly created RealmNOO. The object is created before any key
     * is read and without an id argument, so the id is only set when the id key is reached. No
     * existing row is looked up, so this path never updates a stored object.
     */
    public static RealmNOO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmNOO obj = realm.createObject(RealmNOO.class);
        // beginObject must come first; the reader throws if the next token is not the start of an
        // object.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched in whatever order they arrive. A key repeated in the input calls
            // its setter again, so its last occurrence wins.
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null still has to be consumed with skipValue before the field is set to
                // null. Otherwise the reader would stay on the null token, and the next nextName
                // call would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setId(null);
                } else {
                    // id is set after the object already exists, and a null id sent through the
                    // branch above throws IllegalArgumentException from setId.
                    obj.setId(reader.nextString());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVersion(null);
                } else {
                    obj.setVersion(reader.nextString());
                }
            } else if (name.equals("day")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDay(null);
                } else {
                    obj.setDay(reader.nextString());
                }
            } else if (name.equals("week")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWeek(null);
                } else {
                    obj.setWeek(reader.nextString());
                }
            } else if (name.equals("callplan_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCallplan_type(null);
                } else {
                    obj.setCallplan_type(reader.nextString());
                }
            } else if (name.equals("route_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRoute_code(null);
                } else {
                    obj.setRoute_code(reader.nextString());
                }
            } else if (name.equals("subroute_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSubroute_code(null);
                } else {
                    obj.setSubroute_code(reader.nextString());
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
            } else if (name.equals("type_retail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setType_retail(null);
                } else {
                    obj.setType_retail(reader.nextString());
                }
            } else if (name.equals("province_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProvince_code(null);
                } else {
                    obj.setProvince_code(reader.nextString());
                }
            } else if (name.equals("citydistrict_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCitydistrict_code(null);
                } else {
                    obj.setCitydistrict_code(reader.nextString());
                }
            } else if (name.equals("ward_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWard_code(null);
                } else {
                    obj.setWard_code(reader.nextString());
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
            } else if (name.equals("is_wetmarket")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIs_wetmarket(null);
                } else {
                    obj.setIs_wetmarket(reader.nextString());
                }
            } else if (name.equals("wetmarket_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWetmarket_name(null);
                } else {
                    obj.setWetmarket_name(reader.nextString());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLatitude(null);
                } else {
                    // A coordinate sent as a JSON number is accepted too, because nextString
                    // returns a number token as its text; for example, 10.76 is stored as "10.76".
                    obj.setLatitude(reader.nextString());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLongitude(null);
                } else {
                    obj.setLongitude(reader.nextString());
                }
            } else if (name.equals("img_front")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImg_front(null);
                } else {
                    obj.setImg_front(reader.nextString());
                }
            } else {
                // Unknown keys are skipped with skipValue, which also consumes a whole nested
                // object or array, so extra fields in the input do not stop parsing.
                reader.skipValue();
            }
        }
        // The loop exits only when hasNext is false, so the reader is at the end of the object
        // that endObject expects.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed RealmNOO for a given object. An object already managed by a realm with the
     * same file path is returned unchanged. Otherwise, with update true, a stored row with the
     * same id is reused and overwritten; in every other case a new row is copied in. cache maps
     * each source object to its managed result.
     */
    public static RealmNOO copyOrUpdate(Realm realm, RealmNOO object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmNOO realmObject = null;
        // canUpdate starts as update and is cleared when no matching row exists, which routes the
        // call to copy below while still passing the original update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmNOO.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            // An update needs a key to look up, so a null id fails early with
            // IllegalArgumentException instead of searching.
            if (object.getId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            rowIndex = table.findFirstString(pkColumnIndex, object.getId());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                realmObject = new RealmNOORealmProxy(realm.schema.getColumnInfo(RealmNOO.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The source is cached against the proxy over the existing row before update runs.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Example: with update true and id "A1" already stored, update overwrites that row; with
        // update true and "A1" absent, copy creates it; with update false, copy always runs.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by the source's id, records the mapping in cache, and then copies all 23
     * fields through the setters. So setId rejects a null id, and null in any other field clears
     * its column.
     */
    public static RealmNOO copy(Realm realm, RealmNOO newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RealmNOO realmObject = realm.createObject(RealmNOO.class, newObject.getId());
        // Cached before the fields are copied, so the mapping exists as soon as the row does.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setVersion(newObject.getVersion());
        realmObject.setDay(newObject.getDay());
        realmObject.setWeek(newObject.getWeek());
        realmObject.setCallplan_type(newObject.getCallplan_type());
        realmObject.setRoute_code(newObject.getRoute_code());
        realmObject.setSubroute_code(newObject.getSubroute_code());
        realmObject.setOutlet_name(newObject.getOutlet_name());
        realmObject.setOutlet_size(newObject.getOutlet_size());
        realmObject.setOwner(newObject.getOwner());
        realmObject.setType_location(newObject.getType_location());
        realmObject.setType_outlet(newObject.getType_outlet());
        realmObject.setType_retail(newObject.getType_retail());
        realmObject.setProvince_code(newObject.getProvince_code());
        realmObject.setCitydistrict_code(newObject.getCitydistrict_code());
        realmObject.setWard_code(newObject.getWard_code());
        realmObject.setStreet_no(newObject.getStreet_no());
        realmObject.setStreet_name(newObject.getStreet_name());
        realmObject.setIs_wetmarket(newObject.getIs_wetmarket());
        realmObject.setWetmarket_name(newObject.getWetmarket_name());
        realmObject.setLatitude(newObject.getLatitude());
        realmObject.setLongitude(newObject.getLongitude());
        realmObject.setImg_front(newObject.getImg_front());
        return realmObject;
    }

    /**
     * Builds a standalone RealmNOO from a managed one, copying field by field through the getters.
     * Returns null for a null input or when currentDepth exceeds maxDepth. For each source object,
     * cache keeps the standalone copy and the smallest depth at which it was filled.
     */
    public static RealmNOO createDetachedCopy(RealmNOO realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmNOO standaloneObject;
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmNOO)cachedObject.object;
            } else {
                // Example: a source first copied at depth 2 and met again at depth 3 returns the
                // cached copy unchanged; met again at depth 1, it is refilled below and minDepth
                // becomes 1.
                standaloneObject = (RealmNOO)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a new plain RealmNOO is registered in cache before its fields are set,
            // so any later lookup of the same source finds it.
            standaloneObject = new RealmNOO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // Each value is read from the managed object once, through its getter, and written to the
        // standalone copy.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setVersion(realmObject.getVersion());
        standaloneObject.setDay(realmObject.getDay());
        standaloneObject.setWeek(realmObject.getWeek());
        standaloneObject.setCallplan_type(realmObject.getCallplan_type());
        standaloneObject.setRoute_code(realmObject.getRoute_code());
        standaloneObject.setSubroute_code(realmObject.getSubroute_code());
        standaloneObject.setOutlet_name(realmObject.getOutlet_name());
        standaloneObject.setOutlet_size(realmObject.getOutlet_size());
        standaloneObject.setOwner(realmObject.getOwner());
        standaloneObject.setType_location(realmObject.getType_location());
        standaloneObject.setType_outlet(realmObject.getType_outlet());
        standaloneObject.setType_retail(realmObject.getType_retail());
        standaloneObject.setProvince_code(realmObject.getProvince_code());
        standaloneObject.setCitydistrict_code(realmObject.getCitydistrict_code());
        standaloneObject.setWard_code(realmObject.getWard_code());
        standaloneObject.setStreet_no(realmObject.getStreet_no());
        standaloneObject.setStreet_name(realmObject.getStreet_name());
        standaloneObject.setIs_wetmarket(realmObject.getIs_wetmarket());
        standaloneObject.setWetmarket_name(realmObject.getWetmarket_name());
        standaloneObject.setLatitude(realmObject.getLatitude());
        standaloneObject.setLongitude(realmObject.getLongitude());
        standaloneObject.setImg_front(realmObject.getImg_front());
        return standaloneObject;
    }

    /**
     * Overwrites every field of an existing managed row with the source's values, except id, which
     * already equals the source's id because the row was found by it. Null values in the source
     * clear the matching columns.
     */
    static RealmNOO update(Realm realm, RealmNOO realmObject, RealmNOO newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setVersion(newObject.getVersion());
        realmObject.setDay(newObject.getDay());
        realmObject.setWeek(newObject.getWeek());
        realmObject.setCallplan_type(newObject.getCallplan_type());
        realmObject.setRoute_code(newObject.getRoute_code());
        realmObject.setSubroute_code(newObject.getSubroute_code());
        realmObject.setOutlet_name(newObject.getOutlet_name());
        realmObject.setOutlet_size(newObject.getOutlet_size());
        realmObject.setOwner(newObject.getOwner());
        realmObject.setType_location(newObject.getType_location());
        realmObject.setType_outlet(newObject.getType_outlet());
        realmObject.setType_retail(newObject.getType_retail());
        realmObject.setProvince_code(newObject.getProvince_code());
        realmObject.setCitydistrict_code(newObject.getCitydistrict_code());
        realmObject.setWard_code(newObject.getWard_code());
        realmObject.setStreet_no(newObject.getStreet_no());
        realmObject.setStreet_name(newObject.getStreet_name());
        realmObject.setIs_wetmarket(newObject.getIs_wetmarket());
        realmObject.setWetmarket_name(newObject.getWetmarket_name());
        realmObject.setLatitude(newObject.getLatitude());
        realmObject.setLongitude(newObject.getLongitude());
        realmObject.setImg_front(newObject.getImg_front());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when isValid is false, before any getter would run its own
        // validity check.
        if (!isValid()) {
            return "Invalid object";
        }
        // Formats every field as {name:value} in schema order, separated by commas, for example
        // RealmNOO = [{id:A1},{version:null},{day:Mon},...].
        StringBuilder stringBuilder = new StringBuilder("RealmNOO = [");
        stringBuilder.append("{id:");
        // id is appended without a null check, since initTable creates its column as non-nullable.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(getVersion() != null ? getVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day:");
        stringBuilder.append(getDay() != null ? getDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{week:");
        stringBuilder.append(getWeek() != null ? getWeek() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callplan_type:");
        stringBuilder.append(getCallplan_type() != null ? getCallplan_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{route_code:");
        stringBuilder.append(getRoute_code() != null ? getRoute_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subroute_code:");
        stringBuilder.append(getSubroute_code() != null ? getSubroute_code() : "null");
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
        stringBuilder.append("{type_retail:");
        stringBuilder.append(getType_retail() != null ? getType_retail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province_code:");
        stringBuilder.append(getProvince_code() != null ? getProvince_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{citydistrict_code:");
        stringBuilder.append(getCitydistrict_code() != null ? getCitydistrict_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ward_code:");
        stringBuilder.append(getWard_code() != null ? getWard_code() : "null");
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
        stringBuilder.append("{is_wetmarket:");
        stringBuilder.append(getIs_wetmarket() != null ? getIs_wetmarket() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wetmarket_name:");
        stringBuilder.append(getWetmarket_name() != null ? getWetmarket_name() : "null");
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
        stringBuilder.append("{img_front:");
        stringBuilder.append(getImg_front() != null ? getImg_front() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from where the object lives, not from its field values: file path, table
     * name and row index, combined with the usual 17 and 31 multipliers. Changing a field
     * therefore leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        // Requires realm and row to be set, since both are dereferenced here without a check.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. For any index
        // below 2^32, such as 5, the high half is zero and the term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same class, same file path, same
     * table name and same row index. Field values are not compared, which keeps equals consistent
     * with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, a plain RealmNOO holding identical values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmNOORealmProxy aRealmNOO = (RealmNOORealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmNOO.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, while a null path and a
        // non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmNOO.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, once path and table already match, so the same index in
        // another table or file counts as a different object.
        if (row.getIndex() != aRealmNOO.row.getIndex()) return false;

        return true;
    }

}
