/*
 * Holds one material line of an exchange, with code, name and quantity all kept as strings under
 * the MATERIAL_CODE, MATERIAL_NAME and QTY keys.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExchangeMaterial {

    @Expose
    @SerializedName("MATERIAL_CODE")
    public String material_code;
    @Expose
    @SerializedName("MATERIAL_NAME")
    public String material_name;
    /**
     * The quantity is text, so any arithmetic needs an explicit parse.
     */
    @Expose
    @SerializedName("QTY")
    public String qty;


    /**
     * Seeds each field with its own name, so after Gson parsing a missing QTY leaves qty as the
     * text "qty" rather than null.
     */
    public ExchangeMaterial() {

        this.material_code = "material_code";
        this.material_name = "material_name";
        this.qty = "qty";
    }

    public ExchangeMaterial(String material_code, String material_name, String qty) {
        this.material_code = material_code;
        this.material_name = material_name;
        this.qty = qty;
    }

    public String getMaterial_code() {
        return material_code;
    }

    public void setMaterial_code(String material_code) {
        this.material_code = material_code;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public void setMaterial_name(String material_name) {
        this.material_name = material_name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
