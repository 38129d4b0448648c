/*
 * Carries one outlet visit record as a Gson-mapped object: outlet code, phone and absent dates,
 * status, position, distance against a radius, note, photo and user. The fields are public and
 * also have getters and setters over the same storage, so direct writes and setter calls are
 * interchangeable. Every value is a String, so numeric items such as distance and limit_radius
 * reach the JSON as quoted text with no range checks.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParamUploadCheckInOut {

    /**
     * loadTrxId is the only field here whose Java name differs from its key. It is written as
     * "load_transactionno", the same key that ParamUploadCash and ParamUploadStock use.
     */
    @SerializedName("load_transactionno") @Expose
    public String loadTrxId;
    @SerializedName("outlet_code") @Expose public String outlet_code;
    @SerializedName("phone_date") @Expose public String phone_date;
    @SerializedName("absent_date") @Expose public String absent_date;
    @SerializedName("status_id") @Expose public String status_id;
    @SerializedName("latitude") @Expose public String latitude;
    @SerializedName("longitude") @Expose public String longitude;
    /**
     * limit_radius and distance are both carried as text. Nothing in this class compares them;
     * they are only passed through.
     */
    @SerializedName("limit_radius") @Expose public String limit_radius;
    @SerializedName("distance") @Expose public String distance;
    @SerializedName("note") @Expose public String note;
    @SerializedName("version") @Expose public String version;
    @SerializedName("is_extracallplan") @Expose public String is_extracallplan;
    /**
     * photo is a plain String, so an image must already be turned into text before it is set; this
     * class does no encoding.
     */
    @SerializedName("photo") @Expose public String photo;
    @SerializedName("userreplacement_id") @Expose public String userreplacement_id;

    /**
     * Gson uses this constructor when building an instance from JSON. All fields start null, and
     * null fields are left out of the output by default.
     */
    public ParamUploadCheckInOut() {
    }

    /**
     * Takes fourteen positional String arguments. A swap such as phone_date with absent_date
     * compiles and goes unnoticed, so call sites must keep this exact order.
     */
    public ParamUploadCheckInOut(String loadTrxId, String outlet_code, String phone_date, String absent_date, String status_id, String latitude, String longitude, String limit_radius, String distance, String note, String version, String is_extracallplan, String photo, String userreplacement_id) {
        this.loadTrxId = loadTrxId;
        this.outlet_code = outlet_code;
        this.phone_date = phone_date;
        this.absent_date = absent_date;
        this.status_id = status_id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.limit_radius = limit_radius;
        this.distance = distance;
        this.note = note;
        this.version = version;
        this.is_extracallplan = is_extracallplan;
        this.photo = photo;
        this.userreplacement_id = userreplacement_id;
    }

    public String getLoadTrxId() {
        return loadTrxId;
    }

    public void setLoadTrxId(String loadTrxId) {
        this.loadTrxId = loadTrxId;
    }

    public String getOutlet_code() {
        return outlet_code;
    }

    public void setOutlet_code(String outlet_code) {
        this.outlet_code = outlet_code;
    }

    public String getPhone_date() {
        return phone_date;
    }

    public void setPhone_date(String phone_date) {
        this.phone_date = phone_date;
    }

    public String getAbsent_date() {
        return absent_date;
    }

    public void setAbsent_date(String absent_date) {
        this.absent_date = absent_date;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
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

    public String getLimit_radius() {
        return limit_radius;
    }

    public void setLimit_radius(String limit_radius) {
        this.limit_radius = limit_radius;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getIs_extracallplan() {
        return is_extracallplan;
    }

    public void setIs_extracallplan(String is_extracallplan) {
        this.is_extracallplan = is_extracallplan;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserreplacement_id() {
        return userreplacement_id;
    }

    public void setUserreplacement_id(String userreplacement_id) {
        this.userreplacement_id = userreplacement_id;
    }
}
