/*
 * Gson model for one loading row: an overload value, distributor and material codes, and two
 * quantities, qty_db and qty_input. Unlike in LoadingDetailResponse, qty_db here is a String, so
 * comparing it with qty_input means parsing both first.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadingDetailSubResponse {
    /**
     * overload is kept as raw text, and nothing in this class checks its value.
     */
    @SerializedName("overload")
    @Expose
    public String overload;

    @SerializedName("distributor_code")
    @Expose
    public String distributor_code;

    @SerializedName("material_code")
    @Expose
    public String material_code;

    /**
     * A JSON number such as 5 is stored as the String "5"; a missing key leaves null.
     */
    @SerializedName("qty_db")
    @Expose
    public String qty_db;

    @SerializedName("qty_input")
    @Expose
    public String qty_input;

    public LoadingDetailSubResponse() {
    }

    /**
     * Arguments follow declaration order, starting with overload, not the order of the getters
     * below; all five are Strings, so a swap compiles silently.
     */
    public LoadingDetailSubResponse(String overload, String distributor_code, String material_code, String qty_db, String qty_input) {
        this.overload = overload;
        this.distributor_code = distributor_code;
        this.material_code = material_code;
        this.qty_db = qty_db;
        this.qty_input = qty_input;
    }

    public String getMaterial_code() {
        return material_code;
    }

    public void setMaterial_code(String material_code) {
        this.material_code = material_code;
    }

    public String getOverload() {
        return overload;
    }

    public void setOverload(String overload) {
        this.overload = overload;
    }

    public String getDistributor_code() {
        return distributor_code;
    }

    public void setDistributor_code(String distributor_code) {
        this.distributor_code = distributor_code;
    }

    public String getQty_db() {
        return qty_db;
    }

    public void setQty_db(String qty_db) {
        this.qty_db = qty_db;
    }

    public String getQty_input() {
        return qty_input;
    }

    public void setQty_input(String qty_input) {
        this.qty_input = qty_input;
    }
}
