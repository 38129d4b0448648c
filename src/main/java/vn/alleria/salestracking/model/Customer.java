/*
 * Holds one outlet record of a call plan as exchanged with Gson: each public String field is bound
 * to an upper-case JSON key through @SerializedName, and each field also has a getter and setter
 * that read or write that same field. All values, including the coordinates and the is-prefixed
 * fields, are kept as text, so any numeric or boolean meaning is worked out by the caller. The
 * no-argument constructor seeds every field with its own name, and the full constructor takes the
 * 26 values in declaration order.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    @Expose
    @SerializedName("VERSION")
    public String version;
    /**
     * CALLPLAN_TYPE, WEEK and DAY1 arrive as strings and are not parsed here, so any check against
     * them is a text comparison.
     */
    @Expose
    @SerializedName("CALLPLAN_TYPE")
    public String callplanType;
    @Expose
    @SerializedName("WEEK")
    public String week;
    @Expose
    @SerializedName("DAY1")
    public String day1;
    /**
     * ROUTE_CODE and SUBROUTE_CODE are independent strings; nothing in this class ties a sub-route
     * to its route.
     */
    @Expose
    @SerializedName("ROUTE_CODE")
    public String routeCode;
    @Expose
    @SerializedName("SUBROUTE_CODE")
    public String subRouteCode;
    /**
     * Gson uses the OUTLET_CODE key while getters and setters use the Java name, so renaming the
     * field leaves the JSON unchanged, but changing the annotation value changes what is read and
     * written.
     */
    @Expose
    @SerializedName("OUTLET_CODE")
    public String outlateCode;
    @Expose
    @SerializedName("OUTLET_NAME")
    public String outlateName;
    @Expose
    @SerializedName("OUTLET_SIZE")
    public String outlateSize;
    /**
     * Coordinates are strings; a caller needing a number must parse them, e.g.
     * Double.parseDouble("10.77") gives 10.77, while the default text "latitude" throws
     * NumberFormatException.
     */
    @Expose
    @SerializedName("LATITUDE")
    public String latitude;
    @Expose
    @SerializedName("LONGITUDE")
    public String longitude;
    @Expose
    @SerializedName("OWNER")
    public String owner;
    @Expose
    @SerializedName("TYPE_LOCATION")
    public String typeLocation;
    @Expose
    @SerializedName("TYPE_OUTLET")
    public String typeOutlate;
    /**
     * The address levels each come as a code and a description pair, from the PROVINCE_*,
     * CITYDISTRICT_* and WARD_* keys.
     */
    @Expose
    @SerializedName("PROVINCE_CODE")
    public String provinceCode;
    @Expose
    @SerializedName("PROVINCE_DESC")
    public String provinceDesc;
    @Expose
    @SerializedName("CITYDISTRICT_CODE")
    public String cityCode;
    @Expose
    @SerializedName("CITYDISTRICT_DESC")
    public String cityDesc;
    @Expose
    @SerializedName("WARD_CODE")
    public String wardCode;
    @Expose
    @SerializedName("WARD_DESC")
    public String wardDesc;
    /**
     * STREET_NO is a string, so values containing letters or slashes are kept exactly as sent.
     */
    @Expose
    @SerializedName("STREET_NO")
    public String streetNo;
    @Expose
    @SerializedName("STREET_NAME")
    public String streetNanme;
    /**
     * IS_WETMARKET and WETMARKET_NAME are stored separately; nothing here keeps the name
     * consistent with the flag.
     */
    @Expose
    @SerializedName("IS_WETMARKET")
    public String isWetmarket;
    @Expose
    @SerializedName("WETMARKET_NAME")
    public String wetmarketName;
    /**
     * IS_EXTRACALLPLAN is text as well, so testing it means comparing strings rather than reading
     * a boolean.
     */
    @Expose
    @SerializedName("IS_EXTRACALLPLAN")
    public String isExtraCallplan;
    /**
     * PHOTO is stored exactly as received; this class neither loads nor checks it.
     */
    @Expose
    @SerializedName("PHOTO")
    public String photo;

    /**
     * Gson uses this constructor when it is present, so any key missing from the JSON keeps the
     * seeded text; for example, a record without PHOTO ends up with photo equal to "photo", not
     * null.
     */
    public Customer() {
        version = "version";
        callplanType = "callplanType";
        week = "week";
        day1 = "day1";
        routeCode = "routeCode";
        subRouteCode = "subRouteCode";
        outlateCode = "outlateCode";
        outlateName = "outlateName";
        outlateSize = "outlateSize";
        latitude = "latitude";
        longitude ="longitude";
        owner = "owner";
        typeLocation = "typeLocation";
        typeOutlate = "typeOutlate";
        provinceCode = "provinceCode";
        provinceDesc ="provinceDesc";
        cityCode = "cityCode";
        cityDesc = "cityDesc";
        wardCode = "wardCode";
        wardDesc = "wardDesc";
        streetNo = "streetNo";
        streetNanme ="streetNanme";
        isWetmarket = "isWetmarket";
        wetmarketName = "wetmarketName";
        isExtraCallplan = "isExtraCallplan";
        photo = "photo";
    }

    /**
     * Arguments are assigned in declaration order with no checks, null is accepted for any of
     * them, and because all 26 are Strings a swapped pair of arguments still compiles.
     */
    public Customer(String version, String callplanType, String week, String day1, String routeCode, String subRouteCode, String outlateCode, String outlateName, String outlateSize, String latitude, String longitude, String owner, String typeLocation, String typeOutlate, String provinceCode, String provinceDesc, String cityCode, String cityDesc, String wardCode, String wardDesc, String streetNo, String streetNanme, String isWetmarket, String wetmarketName, String isExtraCallplan, String photo) {
        this.version = version;
        this.callplanType = callplanType;
        this.week = week;
        this.day1 = day1;
        this.routeCode = routeCode;
        this.subRouteCode = subRouteCode;
        this.outlateCode = outlateCode;
        this.outlateName = outlateName;
        this.outlateSize = outlateSize;
        this.latitude = latitude;
        this.longitude = longitude;
        this.owner = owner;
        this.typeLocation = typeLocation;
        this.typeOutlate = typeOutlate;
        this.provinceCode = provinceCode;
        this.provinceDesc = provinceDesc;
        this.cityCode = cityCode;
        this.cityDesc = cityDesc;
        this.wardCode = wardCode;
        this.wardDesc = wardDesc;
        this.streetNo = streetNo;
        this.streetNanme = streetNanme;
        this.isWetmarket = isWetmarket;
        this.wetmarketName = wetmarketName;
        this.isExtraCallplan = isExtraCallplan;
        this.photo = photo;
    }

    /**
     *
     * @return
     * The version
     */
    public String getVersion() {
        // Each getter returns its field as stored, including null if a setter or the full
        // constructor put one there.
        return version;
    }

    /**
     *
     * @param version
     * The VERSION
     */
    public void setVersion(String version) {
        // Setters assign without validation, and the public field can also be written directly,
        // bypassing them.
        this.version = version;
    }

    /**
     *
     * @return
     * The callplanType
     */
    public String getCallplanType() {
        return callplanType;
    }

    /**
     *
     * @param callplanType
     * The CALLPLAN_TYPE
     */
    public void setCallplanType(String callplanType) {
        this.callplanType = callplanType;
    }

    /**
     *
     * @return
     * The week
     */
    public String getWeek() {
        return week;
    }

    /**
     *
     * @param week
     * The WEEK
     */
    public void setWeek(String week) {
        this.week = week;
    }

    /**
     *
     * @return
     * The day1
     */
    public String getDay1() {
        return day1;
    }

    /**
     *
     * @param day1
     * The DAY1
     */
    public void setDay1(String day1) {
        this.day1 = day1;
    }

    /**
     *
     * @return
     * The routeCode
     */
    public String getRouteCode() {
        return routeCode;
    }

    /**
     *
     * @param routeCode
     * The ROUTE_CODE
     */
    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    /**
     *
     * @return
     * The subRouteCode
     */
    public String getSubRouteCode() {
        return subRouteCode;
    }

    /**
     *
     * @param subRouteCode
     * The SUBROUTE_CODE
     */
    public void setSubRouteCode(String subRouteCode) {
        this.subRouteCode = subRouteCode;
    }

    /**
     *
     * @return
     * The outlateCode
     */
    public String getOutlateCode() {
        // Returns the value Gson read from OUTLET_CODE, or the seeded text if the key was absent.
        return outlateCode;
    }

    /**
     *
     * @param outlateCode
     * The OUTLET_CODE
     */
    public void setOutlateCode(String outlateCode) {
        this.outlateCode = outlateCode;
    }

    /**
     *
     * @return
     * The outlateName
     */
    public String getOutlateName() {
        return outlateName;
    }

    /**
     *
     * @param outlateName
     * The OUTLET_NAME
     */
    public void setOutlateName(String outlateName) {
        this.outlateName = outlateName;
    }

    /**
     *
     * @return
     * The outlateSize
     */
    public String getOutlateSize() {
        return outlateSize;
    }

    /**
     *
     * @param outlateSize
     * The OUTLET_SIZE
     */
    public void setOutlateSize(String outlateSize) {
        this.outlateSize = outlateSize;
    }

    /**
     *
     * @return
     * The latitude
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     *
     * @param latitude
     * The LATITUDE
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     *
     * @return
     * The longitude
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     *
     * @param longitude
     * The LONGITUDE
     */
    public void setLongitude(String longitude) {
        // Accepts any text; conversion to a coordinate happens only where a caller does it.
        this.longitude = longitude;
    }

    /**
     *
     * @return
     * The owner
     */
    public String getOwner() {
        return owner;
    }

    /**
     *
     * @param owner
     * The OWNER
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     *
     * @return
     * The typeLocation
     */
    public String getTypeLocation() {
        return typeLocation;
    }

    /**
     *
     * @param typeLocation
     * The TYPE_LOCATION
     */
    public void setTypeLocation(String typeLocation) {
        this.typeLocation = typeLocation;
    }

    /**
     *
     * @return
     * The typeOutlate
     */
    public String getTypeOutlate() {
        return typeOutlate;
    }

    /**
     *
     * @param typeOutlate
     * The TYPE_OUTLET
     */
    public void setTypeOutlate(String typeOutlate) {
        this.typeOutlate = typeOutlate;
    }

    /**
     *
     * @return
     * The provinceCode
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     *
     * @param provinceCode
     * The PROVINCE_CODE
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     *
     * @return
     * The provinceDesc
     */
    public String getProvinceDesc() {
        return provinceDesc;
    }

    /**
     *
     * @param provinceDesc
     * The PROVINCE_DESC
     */
    public void setProvinceDesc(String provinceDesc) {
        this.provinceDesc = provinceDesc;
    }

    /**
     *
     * @return
     * The cityCode
     */
    public String getCityCode() {
        // Returns the CITYDISTRICT_CODE value; city and district share this single field.
        return cityCode;
    }

    /**
     *
     * @param cityCode
     * The CITYDISTRICT_CODE
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     *
     * @return
     * The cityDesc
     */
    public String getCityDesc() {
        return cityDesc;
    }

    /**
     *
     * @param cityDesc
     * The CITYDISTRICT_DESC
     */
    public void setCityDesc(String cityDesc) {
        this.cityDesc = cityDesc;
    }

    /**
     *
     * @return
     * The wardCode
     */
    public String getWardCode() {
        return wardCode;
    }

    /**
     *
     * @param wardCode
     * The WARD_CODE
     */
    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    /**
     *
     * @return
     * The wardDesc
     */
    public String getWardDesc() {
        return wardDesc;
    }

    /**
     *
     * @param wardDesc
     * The WARD_DESC
     */
    public void setWardDesc(String wardDesc) {
        this.wardDesc = wardDesc;
    }

    /**
     *
     * @return
     * The streetNo
     */
    public String getStreetNo() {
        return streetNo;
    }

    /**
     *
     * @param streetNo
     * The STREET_NO
     */
    public void setStreetNo(String streetNo) {
        this.streetNo = streetNo;
    }

    /**
     *
     * @return
     * The streetNanme
     */
    public String getStreetNanme() {
        return streetNanme;
    }

    /**
     *
     * @param streetNanme
     * The STREET_NAME
     */
    public void setStreetNanme(String streetNanme) {
        this.streetNanme = streetNanme;
    }

    /**
     *
     * @return
     * The isWetmarket
     */
    public String getIsWetmarket() {
        return isWetmarket;
    }

    /**
     *
     * @param isWetmarket
     * The IS_WETMARKET
     */
    public void setIsWetmarket(String isWetmarket) {
        this.isWetmarket = isWetmarket;
    }

    /**
     *
     * @return
     * The wetmarketName
     */
    public String getWetmarketName() {
        return wetmarketName;
    }

    /**
     *
     * @param wetmarketName
     * The WETMARKET_NAME
     */
    public void setWetmarketName(String wetmarketName) {
        this.wetmarketName = wetmarketName;
    }

    /**
     *
     * @return
     * The isExtraCallplan
     */
    public String getIsExtraCallplan() {
        // Returns text, not a boolean, so callers compare it as a string.
        return isExtraCallplan;
    }

    /**
     *
     * @param isExtraCallplan
     * The IS_EXTRACALLPLAN
     */
    public void setIsExtraCallplan(String isExtraCallplan) {
        this.isExtraCallplan = isExtraCallplan;
    }

    /**
     *
     * @return
     * The photo
     */
    public String getPhoto() {
        // Returns the stored PHOTO text unchanged.
        return photo;
    }

    /**
     *
     * @param photo
     * The PHOTO
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
