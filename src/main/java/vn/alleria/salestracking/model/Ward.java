/*
 * Gson fills a ward's code and name from WARD_CODE and WARD_DESC. cityId carries
 * CITYDISTRICT_CODE, which links the ward to its CityDistrict just as provId links a city to its
 * province.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A ward of the area download, with its city or district.
 */
public class Ward {
    @Expose
    @SerializedName("WARD_CODE")
    public String wardId;
    @Expose
    @SerializedName("WARD_DESC")
    public String wardName;
    @Expose
    @SerializedName("CITYDISTRICT_CODE")
    public String cityId;

    public String getWardId() {
        return wardId;
    }

    public String getWardName() {
        return wardName;
    }

    public String getCityId() {
        return cityId;
    }
}
