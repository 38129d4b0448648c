/*
 * Defines a Realm-persisted check-in or check-out event at an outlet, tied to a loading
 * transaction. It holds the event's time, a flag, photo, note, position, radius, distance, upload
 * status and an extra-call-plan marker, and every value except is_extracallplan is a String. The
 * KEY_ constants carry the exact field names, so KEY_LATITUDE resolves to the field spelled
 * latitute, and a query that passes "latitude" would not find that field.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class RealmTRCheckInOut extends RealmObject {
    public static final String KEY_ID = "id";
    public static final String KEY_LOAD_TRX_ID = "loadTrxId";
    public static final String KEY_OUTLATE_CODE = "outlateCode";
    public static final String KEY_CREATE_DATE_TIME = "crateDateTime";
    public static final String KEY_FLAG = "flag";
    public static final String KEY_IMG = "img";
    public static final String KEY_NOTE = "note";
    public static final String KEY_LATITUDE = "latitute";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_RADIUS = "radius";
    public static final String KEY_DISTANCE = "distance";
    public static final String KEY_STATUS_UPLOAD = "statusUpload";
    public static final String KEY_IS_EXTRACALLPLAN = "is_extracallplan";
    /**
     * The primary key has no default, so the caller supplies it, and copyToRealmOrUpdate with an
     * existing id replaces that stored event.
     */
    @PrimaryKey
    private String id;
    private String loadTrxId;
    /**
     * This field is indexed, so equality queries on KEY_OUTLATE_CODE find matching events without
     * scanning every row, at the cost of extra work on each insert or update of this field.
     */
    @Index
    private String outlateCode;
    private String crateDateTime;
    private String flag;
    private String img;
    private String note;
    private String latitute;
    private String longitude;
    /**
     * Radius and distance are text, so comparing them needs parsing first, because string order
     * puts "100" before "20".
     */
    private String radius;
    private String distance;
    /**
     * The upload status is a String here, so queries must pass a String value; Realm rejects an
     * Integer argument to equalTo on this field because the types do not match.
     */
    private String statusUpload;
    private Integer is_extracallplan;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoadTrxId() {
        return loadTrxId;
    }

    public void setLoadTrxId(String loadTrxId) {
        this.loadTrxId = loadTrxId;
    }

    public String getOutlateCode() {
        return outlateCode;
    }

    public void setOutlateCode(String outlateCode) {
        this.outlateCode = outlateCode;
    }

    public String getCrateDateTime() {
        return crateDateTime;
    }

    public void setCrateDateTime(String crateDateTime) {
        this.crateDateTime = crateDateTime;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLatitute() {
        return latitute;
    }

    public void setLatitute(String latitute) {
        this.latitute = latitute;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStatusUpload() {
        return statusUpload;
    }

    public void setStatusUpload(String statusUpload) {
        this.statusUpload = statusUpload;
    }

    public Integer getIs_extracallplan() {
        return is_extracallplan;
    }

    public void setIs_extracallplan(Integer is_extracallplan) {
        this.is_extracallplan = is_extracallplan;
    }
}
