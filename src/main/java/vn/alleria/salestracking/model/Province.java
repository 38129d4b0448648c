/*
 * Gson fills the province code and name from PROVINCE_CODE and PROVINCE_DESC, and CityDistrict
 * entries point back to it through the same code.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A province of the area download.
 */
public class Province {
    @Expose
    @SerializedName("PROVINCE_CODE")
    public String provId;
    @Expose
    @SerializedName("PROVINCE_DESC")
    public String provName;

    public String getProvId() {
        return provId;
    }

    public String getProvName() {
        return provName;
    }
}
