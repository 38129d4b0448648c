/*
 * Pairs a material code with a quantity, both as Strings, under lower-case JSON keys for Gson.
 * Neither field has a default, so both stay null until they are set or read from input.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialLoadRes {
    @Expose
    @SerializedName("material_code")
    public String material_code;

    @Expose
    @SerializedName("qty")
    public String qty;

    public MaterialLoadRes() {
    }

    public MaterialLoadRes(String material_code, String qty) {
        this.material_code = material_code;
        this.qty = qty;
    }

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
}
