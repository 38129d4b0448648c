/*
 * Groups a sales id, an imei string and a language code into one Gson-mapped object with keys
 * sales_id, imei and language. It reads no device data itself, so the caller must supply every
 * value. Fields left null are dropped from Gson output by default.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginParam {
    @Expose
    @SerializedName("sales_id")
    public String sales_id;

    @Expose
    @SerializedName("imei")
    public String imei;

    @Expose
    @SerializedName("language")
    public String language;

    public LoginParam() {
    }

    public LoginParam(String sales_id, String imei, String language) {
        this.sales_id = sales_id;
        this.imei = imei;
        this.language = language;
    }

    public String getSales_id() {
        return sales_id;
    }

    public void setSales_id(String sales_id) {
        this.sales_id = sales_id;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
