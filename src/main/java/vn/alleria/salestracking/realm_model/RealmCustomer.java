/*
 * Defines the Realm-persisted customer record, with one row per id and every attribute kept as a
 * nullable String, including coordinates and flag-like values such as is_checkin and isActive. The
 * KEY_ constants repeat the field names so that Realm queries and sorts can name columns without
 * inline literals. Realm takes column names from the Java field names, so renaming a field must be
 * matched in its constant and needs a schema migration. The getters and setters add no logic. On a
 * managed object Realm routes them to the database, so calling a setter then needs an open write
 * transaction.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class RealmCustomer extends RealmObject {

    /**
     * Each constant's value equals the name of one field below. Realm resolves these strings
     * against the schema only when a query runs, so a wrong value shows up as a runtime error, not
     * a compile error.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_VERSION = "version";
    public static final String KEY_CALLPLAN_TYPE = "callplan_type";
    public static final String KEY_WEEK = "week";
    public static final String KEY_DAY1 = "day1";
    public static final String KEY_OUTLET_CODE = "outlet_code";
    public static final String KEY_OUTLET_NAME = "outlet_name";
    public static final String KEY_OUTLET_SIZE = "outlet_size";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_OWNER = "owner";
    public static final String KEY_TYPE_LOCATION = "type_location";
    public static final String KEY_TYPE_OUTLET = "type_outlet";
    public static final String KEY_PROVINCE_CODE = "province_code";
    public static final String KEY_PROVINCE_DESC = "province_desc";
    public static final String KEY_WARD_CODE = "ward_code";
    public static final String KEY_WARD_DESC = "ward_desc";
    public static final String KEY_STREET_NO = "street_no";
    public static final String KEY_STREET_NAME = "street_name";
    /**
     * The value matches the field is_watmarket, not the spelling of the constant's own name. When
     * editing, keep the string identical to the field.
     */
    public static final String KEY_IS_WETMARKET = "is_watmarket";
    public static final String KEY_IS_WETMARKET_NAME = "watmarket_name";
    public static final String KEY_CITYDISTRICT_CODE = "citydistrict_code";
    public static final String KEY_CITYDISTRICT_DESC = "citydistrict_desc";
    public static final String KEY_IS_EXTRACALLPLAN = "is_extracallplan";
    public static final String KEY_IS_CHECKIN = "is_checkin";
    public static final String KEY_IMG = "img";
    public static final String KEY_ROUTE_CODE = "route_code";
    public static final String KEY_SUB_ROUTE_CODE = "sub_route_code";
    public static final String KEY_IS_ACTIVE = "isActive";

    /**
     * Realm keeps id unique across all RealmCustomer rows, so inserting a second object with an
     * existing id fails unless an insert-or-update call is used. Unlike the UUID ids of the
     * loading and order classes, it has no default, so the id comes from whoever builds the
     * object.
     */
    @PrimaryKey
    private String id;
    private String version;
    private String callplan_type;
    private String week;
    private String day1;
    /**
     * The index on outlet_name speeds equality lookups on that column, at the cost of extra
     * storage and slower writes. No other field here is indexed.
     */
    @Index
    private String outlet_name;
    private String outlet_code;
    private String outlet_size;
    /**
     * Coordinates are stored as text, so any numeric use needs parsing, and the reader must handle
     * a null or non-numeric value.
     */
    private String latitude;
    private String longitude;
    private String owner;
    private String type_location;
    private String type_outlet;
    private String province_code;
    private String province_desc;
    private String ward_code;
    private String ward_desc;
    private String street_no;
    private String street_name;
    /**
     * This flag and is_extracallplan, is_checkin and isActive are Strings, so their true/false
     * encoding is whatever the writer stores. Comparisons must use exactly the same string.
     */
    private String is_watmarket;
    private String watmarket_name;
    private String citydistrict_code;
    private String citydistrict_desc;
    private String is_extracallplan;
    private String is_checkin;
    private String img;
    private String route_code;
    private String sub_route_code;
    private String isActive;

    /**
     * On a managed instance each getter reads the current database value. On an unmanaged one it
     * returns the plain field.
     */
    public String getId() {
        return id;
    }

    /**
     * Realm does not allow changing the primary key of an object already stored. Set the id only
     * on an unmanaged instance, before it is copied into the Realm.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCallplan_type() {
        return callplan_type;
    }

    public void setCallplan_type(String callplan_type) {
        this.callplan_type = callplan_type;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDay1() {
        return day1;
    }

    public void setDay1(String day1) {
        this.day1 = day1;
    }

    public String getOutlet_code() {
        return outlet_code;
    }

    public void setOutlet_code(String outlet_code) {
        this.outlet_code = outlet_code;
    }

    public String getOutlet_name() {
        return outlet_name;
    }

    public void setOutlet_name(String outlet_name) {
        this.outlet_name = outlet_name;
    }

    public String getOutlet_size() {
        return outlet_size;
    }

    public void setOutlet_size(String outlet_size) {
        this.outlet_size = outlet_size;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getType_location() {
        return type_location;
    }

    public void setType_location(String type_location) {
        this.type_location = type_location;
    }

    public String getType_outlet() {
        return type_outlet;
    }

    public void setType_outlet(String type_outlet) {
        this.type_outlet = type_outlet;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getProvince_desc() {
        return province_desc;
    }

    public void setProvince_desc(String province_desc) {
        this.province_desc = province_desc;
    }

    public String getWard_code() {
        return ward_code;
    }

    public void setWard_code(String ward_code) {
        this.ward_code = ward_code;
    }

    public String getWard_desc() {
        return ward_desc;
    }

    public void setWard_desc(String ward_desc) {
        this.ward_desc = ward_desc;
    }

    public String getStreet_no() {
        return street_no;
    }

    public void setStreet_no(String street_no) {
        this.street_no = street_no;
    }

    public String getStreet_name() {
        return street_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    public String getIs_watmarket() {
        return is_watmarket;
    }

    public void setIs_watmarket(String is_watmarket) {
        this.is_watmarket = is_watmarket;
    }

    public String getWatmarket_name() {
        return watmarket_name;
    }

    public void setWatmarket_name(String watmarket_name) {
        this.watmarket_name = watmarket_name;
    }

    public String getCitydistrict_code() {
        return citydistrict_code;
    }

    public void setCitydistrict_code(String citydistrict_code) {
        this.citydistrict_code = citydistrict_code;
    }

    public String getCitydistrict_desc() {
        return citydistrict_desc;
    }

    public void setCitydistrict_desc(String citydistrict_desc) {
        this.citydistrict_desc = citydistrict_desc;
    }

    public String getIs_extracallplan() {
        return is_extracallplan;
    }

    public void setIs_extracallplan(String is_extracallplan) {
        this.is_extracallplan = is_extracallplan;
    }

    public String getIs_checkin() {
        return is_checkin;
    }

    public void setIs_checkin(String is_checkin) {
        this.is_checkin = is_checkin;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRoute_code() {
        return route_code;
    }

    public void setRoute_code(String route_code) {
        this.route_code = route_code;
    }

    public String getSub_route_code() {
        return sub_route_code;
    }

    public void setSub_route_code(String sub_route_code) {
        this.sub_route_code = sub_route_code;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
