/*
 * Gson model that pairs a material_code with a quantity, qty_db, read as an int.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadingDetailResponse {
    @SerializedName("material_code")
    @Expose
    public String material_code;

    /**
     * Gson accepts a quoted number such as "5" here, but a non-numeric string throws
     * JsonSyntaxException, and an absent key leaves 0.
     */
    @SerializedName("qty_db")
    @Expose
    public int qty_db;

    // Setter - Getter

    public LoadingDetailResponse() {
    }

    public LoadingDetailResponse(String material_code, int qty_db) {
        this.material_code = material_code;
        this.qty_db = qty_db;
    }

    public String getMaterial_code() {
        return material_code;
    }

    public void setMaterial_code(String material_code) {
        this.material_code = material_code;
    }

    public int getQty_db() {
        return qty_db;
    }

    public void setQty_db(int qty_db) {
        this.qty_db = qty_db;
    }


}
