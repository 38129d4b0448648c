/*
 * Pairs a material code with a quantity, both Strings, for the materials list of CashHeaderParam.
 * Gson writes them under material_code and qty. Because the quantity is text, any numeric check
 * falls to whoever builds or reads it.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashReturnDetailParam {
    @Expose
    @SerializedName("material_code")
    public String material_code;

    @Expose
    @SerializedName("qty")
    public String qty;

    public CashReturnDetailParam() {
    }

    public CashReturnDetailParam(String material_code, String qty) {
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
