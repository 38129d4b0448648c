/*
 * Gson serializes this object as the clock-in or clock-out request body, using each field's
 * serialized name as its JSON key. Every value travels as a string, coordinates and distances
 * included. Fields left unset stay null, and Gson's default settings leave null fields out of the
 * output.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for a clock-in (status_id "1") or clock-out (status_id "2").
 */
public class ClockInParam {
    /**
     * The Expose marks matter only when Gson is built to exclude unmarked fields. The fields are
     * public, so the setters are just one way of filling them.
     */
    @SerializedName("phone_date") @Expose public String phone_date;
    @SerializedName("status_id") @Expose public String status_id;
    @SerializedName("latitude") @Expose public String latitude;
    @SerializedName("longitude") @Expose public String longitude;
    @SerializedName("note") @Expose public String note;
    /**
     * limit_radius and distance are sent as text, so any number has to be formatted into a string
     * before it is set.
     */
    @SerializedName("limit_radius") @Expose public String limit_radius;
    @SerializedName("distance") @Expose public String distance;
    @SerializedName("userreplacement_id") @Expose public String userreplacement_id;

    public void setPhone_date(String phone_date) {
        this.phone_date = phone_date;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLimit_radius(String limit_radius) {
        this.limit_radius = limit_radius;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setUserreplacement_id(String userreplacement_id) {
        this.userreplacement_id = userreplacement_id;
    }
}
