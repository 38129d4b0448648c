/*
 * Gson fills these public fields from one city or district entry of the area download, using the
 * serialized keys; a key missing from the JSON leaves its field null. provId ties the entry to a
 * Province through PROVINCE_CODE.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city or district of the area download, with its province.
 */
public class CityDistrict {
    @Expose
    @SerializedName("CITYDISTRICT_CODE")
    public String cityId;
    @Expose
    @SerializedName("CITYDISTRICT_DESC")
    public String cityName;
    @Expose
    @SerializedName("PROVINCE_CODE")
    public String provId;

    public String getCityID() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvId() {
        return provId;
    }
}
