/*
 * Represents one stock line of a material: code, quantity, the meins value and an expiry date, all
 * Strings under lower-case JSON keys. No field has a default, so Gson leaves any missing key null.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stock {
    public Stock() {
    }

    /**
     * Arguments go in the order material_code, qty, meins, expired_date. All are Strings, so a
     * swapped pair is not caught at compile time.
     */
    public Stock(String material_code, String qty, String meins, String expired_date) {
        this.material_code = material_code;
        this.qty = qty;
        this.meins = meins;
        this.expired_date = expired_date;
    }

    @Expose
    @SerializedName("material_code")
    public String material_code;

    @Expose
    @SerializedName("qty")
    public String qty;

    @Expose
    @SerializedName("meins")
    public String meins;

    @Expose
    @SerializedName("expired_date")
    public String expired_date;

    public String getMaterial_code() {
        return material_code;
    }

    public void setMaterial_code(String material_code) {
        this.material_code = material_code;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getMeins() {
        return meins;
    }

    public void setMeins(String meins) {
        this.meins = meins;
    }

    public String getExpired_date() {
        return expired_date;
    }

    public void setExpired_date(String expired_date) {
        this.expired_date = expired_date;
    }
}
