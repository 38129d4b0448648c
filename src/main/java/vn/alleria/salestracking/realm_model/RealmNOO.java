/*
 * Defines a Realm-persisted outlet record holding its call-plan slot (day, week, type, route),
 * owner, size, location codes, street address, wet-market details, coordinates and front image,
 * with every value stored as a String. The KEY_ constants hold the exact field names, so queries
 * built with them stay in step with the schema, and renaming a field without its constant breaks
 * those queries at run time. Once an instance is managed by a Realm, the generated proxy serves
 * these getters and setters from the database, and setters must then run inside a write
 * transaction.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmNOO extends RealmObject {
    /**
     * Each KEY_ value equals a field name below, because Realm queries such as equalTo(KEY_ID,
     * value) resolve fields by this string; KEY_LANG refers to the longitude field and
     * KEY_IMG_PRONT to img_front.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_VERSION = "version";
    public static final String KEY_DAY = "day";
    public static final String KEY_WEEK = "week";
    public static final String KEY_CALLPLAN_TYPE = "callplan_type";
    public static final String KEY_ROUTE_CODE = "route_code";
    public static final String KEY_OUTLET_NAME = "outlet_name";
    public static final String KEY_OUTLET_SIZE = "outlet_size";
    public static final String KEY_OWNER = "owner";
    public static final String KEY_TYPE_LOCATION = "type_location";
    public static final String KEY_PROV_CODE = "province_code";
    public static final String KEY_CITY_CODE = "citydistrict_code";
    public static final String KEY_WARD_CODE = "ward_code";
    public static final String KEY_STREET_NO = "street_no";
    public static final String KEY_STREET_NAME = "street_name";
    public static final String KEY_IS_WETMARKET = "is_wetmarket";
    public static final String KEY_WETMARKET_NAME = "wetmarket_name";
    public static final String KEY_LAT = "latitude";
    public static final String KEY_LANG = "longitude";
    public static final String KEY_IMG_PRONT = "img_front";
    public static final String KEY_TYPE_RETAIL = "type_retail";

    /**
     * The primary key has no default value, so callers assign it. Realm keeps at most one object
     * per id: copyToRealm with an id that is already stored throws, while copyToRealmOrUpdate
     * replaces the stored object.
     */
    @PrimaryKey
    private String id;
    private String version;
    /**
     * Day and week are text, so sorting or range queries on them compare character by character,
     * and "10" sorts before "9".
     */
    private String day;
    private String week;
    private String callplan_type;
    private String route_code;
    /**
     * subroute_code and type_outlet have no KEY_ constant, so queries on them must spell out the
     * field name directly.
     */
    private String subroute_code;
    private String outlet_name;
    private String outlet_size;
    private String owner;
    private String type_location;
    private String type_outlet;
    private String province_code;
    private String citydistrict_code;
    private String ward_code;
    private String street_no;
    private String street_name;
    /**
     * This flag is kept as text rather than a boolean, so a query must match the exact stored
     * string.
     */
    private String is_wetmarket;
    private String wetmarket_name;
    /**
     * Coordinates are stored as strings, so code that needs numbers must parse them, for example
     * with Double.parseDouble(getLatitude()), which throws on a null or non-numeric value.
     */
    private String latitude;
    private String longitude;
    private String img_front;
    private String type_retail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getCallplan_type() {
        return callplan_type;
    }

    public void setCallplan_type(String callplan_type) {
        this.callplan_type = callplan_type;
    }

    public String getRoute_code() {
        return route_code;
    }

    public void setRoute_code(String route_code) {
        this.route_code = route_code;
    }

    public String getSubroute_code() {
        return subroute_code;
    }

    public void setSubroute_code(String subroute_code) {
        this.subroute_code = subroute_code;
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

    public String getCitydistrict_code() {
        return citydistrict_code;
    }

    public void setCitydistrict_code(String citydistrict_code) {
        this.citydistrict_code = citydistrict_code;
    }

    public String getWard_code() {
        return ward_code;
    }

    public void setWard_code(String ward_code) {
        this.ward_code = ward_code;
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

    public String getIs_wetmarket() {
        return is_wetmarket;
    }

    public void setIs_wetmarket(String is_wetmarket) {
        this.is_wetmarket = is_wetmarket;
    }

    public String getWetmarket_name() {
        return wetmarket_name;
    }

    public void setWetmarket_name(String wetmarket_name) {
        this.wetmarket_name = wetmarket_name;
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

    public String getImg_front() {
        return img_front;
    }

    public void setImg_front(String img_front) {
        this.img_front = img_front;
    }

    public String getType_retail() {
        return type_retail;
    }

    public void setType_retail(String type_retail) {
        this.type_retail = type_retail;
    }
}
