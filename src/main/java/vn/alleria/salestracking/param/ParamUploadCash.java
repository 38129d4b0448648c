/*
 * Holds one cash upload as a Gson-mapped object. Its fields are public and also have getters and
 * setters, and both routes touch the same storage. Each field goes out under its @SerializedName
 * key, which here matches the field name.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParamUploadCash {
    @SerializedName("cash_transactionno") @Expose public String cash_transactionno;
    @SerializedName("load_transactionno") @Expose public String load_transactionno;
    @SerializedName("version") @Expose public String version;
    @SerializedName("phone_date") @Expose public String phone_date;
    /**
     * Gson writes the key exactly as spelled in the annotation, "ammount", so editing the
     * annotation changes the payload key. As an Integer it is written as a JSON number, unlike the
     * String fields beside it. It may be null, and Gson then omits it by default.
     */
    @SerializedName("ammount") @Expose public Integer ammount;
    @SerializedName("latitude") @Expose public String latitude;
    @SerializedName("longitude") @Expose public String longitude;

    public ParamUploadCash() {
    }

    /**
     * Arguments are positional, and the four leading ones are all Strings, so a swapped
     * transaction number or date compiles without error.
     */
    public ParamUploadCash(String cash_transactionno, String load_transactionno, String version, String phone_date, Integer ammount, String latitude, String longitude) {
        this.cash_transactionno = cash_transactionno;
        this.load_transactionno = load_transactionno;
        this.version = version;
        this.phone_date = phone_date;
        this.ammount = ammount;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCash_transactionno() {
        return cash_transactionno;
    }

    public void setCash_transactionno(String cash_transactionno) {
        this.cash_transactionno = cash_transactionno;
    }

    public String getLoad_transactionno() {
        return load_transactionno;
    }

    public void setLoad_transactionno(String load_transactionno) {
        this.load_transactionno = load_transactionno;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPhone_date() {
        return phone_date;
    }

    public void setPhone_date(String phone_date) {
        this.phone_date = phone_date;
    }

    public Integer getAmmount() {
        return ammount;
    }

    public void setAmmount(Integer ammount) {
        this.ammount = ammount;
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
}
