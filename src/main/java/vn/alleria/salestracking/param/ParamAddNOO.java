/*
 * Carries the fields of a new outlet record as a Gson-mapped object. Each field is written under
 * the JSON key given in its @SerializedName, not under its Java name. Every value, including
 * coordinates and the is_wetmarket flag, is held as a String, so Gson emits each one as a JSON
 * string and does no numeric or boolean checking. Callers fill it either through the all-arguments
 * constructor or through the no-argument constructor and the setters. Gson reads and writes the
 * fields directly, so the getters and setters play no part in serialization.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParamAddNOO {
    @SerializedName("userreplacement_id") @Expose private String userreplacement_id;
    @SerializedName("version") @Expose private String version;
    @SerializedName("day") @Expose private String day;
    @SerializedName("week") @Expose private String week;
    @SerializedName("callplan_type") @Expose private String callplan_type;
    @SerializedName("route_code") @Expose private String route_code;
    @SerializedName("subroute_code") @Expose private String subroute_code;
    @SerializedName("outlet_name") @Expose private String outlet_name;
    @SerializedName("outlet_size") @Expose private String outlet_size;
    @SerializedName("owner") @Expose private String owner;
    @SerializedName("type_retail") @Expose private String type_retail;
    @SerializedName("type_location") @Expose private String type_location;
    @SerializedName("type_outlet") @Expose private String type_outlet;
    @SerializedName("province_code") @Expose private String province_code;
    @SerializedName("citydistrict_code") @Expose private String citydistrict_code;
    @SerializedName("ward_code") @Expose private String ward_code;
    @SerializedName("street_no") @Expose private String street_no;
    @SerializedName("street_name") @Expose private String street_name;
    /**
     * is_wetmarket is text, not a boolean, so whatever the caller sets is sent as is. Nothing here
     * ties wetmarket_name to is_wetmarket; each is sent when non-null, regardless of the other.
     */
    @SerializedName("is_wetmarket") @Expose private String is_wetmarket;
    @SerializedName("wetmarket_name") @Expose private String wetmarket_name;
    /**
     * Latitude and longitude are strings, so the caller decides their text format, such as the
     * number of decimal places, and Gson passes that text through unchanged.
     */
    @SerializedName("latitude") @Expose private String latitude;
    @SerializedName("longitude") @Expose private String longitude;
    /**
     * The Java name img_front differs from its JSON key, so the value goes out as "photo".
     * Renaming the field leaves the payload unchanged, but editing the annotation changes it. No
     * accessor is named after the key, so search for img_front.
     */
    @SerializedName("photo") @Expose private String img_front;

    /**
     * Gson uses this constructor when it builds an instance from JSON. It leaves every field null,
     * and Gson omits null fields when writing by default, so a partly filled object sends only the
     * keys that were set.
     */
    public ParamAddNOO() {
    }

    /**
     * Arguments are positional and all String, so swapping two of them still compiles and silently
     * puts values under the wrong keys. The order matches the field order and ends with img_front,
     * which is sent as "photo".
     */
    public ParamAddNOO(String userreplacement_id, String version, String day, String week, String callplan_type, String route_code, String subroute_code, String outlet_name, String outlet_size, String owner, String type_retail, String type_location, String type_outlet, String province_code, String citydistrict_code, String ward_code, String street_no, String street_name, String is_wetmarket, String wetmarket_name, String latitude, String longitude, String img_front) {
        this.userreplacement_id = userreplacement_id;
        this.version = version;
        this.day = day;
        this.week = week;
        this.callplan_type = callplan_type;
        this.route_code = route_code;
        this.subroute_code = subroute_code;
        this.outlet_name = outlet_name;
        this.outlet_size = outlet_size;
        this.owner = owner;
        this.type_retail = type_retail;
        this.type_location = type_location;
        this.type_outlet = type_outlet;
        this.province_code = province_code;
        this.citydistrict_code = citydistrict_code;
        this.ward_code = ward_code;
        this.street_no = street_no;
        this.street_name = street_name;
        this.is_wetmarket = is_wetmarket;
        this.wetmarket_name = wetmarket_name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.img_front = img_front;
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

    /**
     * Returns the value that Gson serializes under the key "photo".
     */
    public String getImg_front() {
        return img_front;
    }

    public void setImg_front(String img_front) {
        this.img_front = img_front;
    }

    public String getUserreplacement_id() {
        return userreplacement_id;
    }

    public void setUserreplacement_id(String userreplacement_id) {
        this.userreplacement_id = userreplacement_id;
    }

    public String getType_retail() {
        return type_retail;
    }

    public void setType_retail(String type_retail) {
        this.type_retail = type_retail;
    }


}
