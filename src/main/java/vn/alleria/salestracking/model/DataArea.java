/*
 * Gson target for the whole area download: three lists keyed "province", "citydistrict" and
 * "ward", each element mapped by its own class. A list whose key is absent from the JSON stays
 * null, not empty.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The area download: provinces, cities/districts and wards.
 */
public class DataArea {
    @Expose
    @SerializedName("province")
    public List<Province> province;
    @Expose
    @SerializedName("citydistrict")
    public List<CityDistrict> citydistrict;
    @Expose
    @SerializedName("ward")
    public List<Ward> ward;

    public List<Province> getProvince() {
        return province;
    }

    public List<CityDistrict> getCitydistrict() {
        return citydistrict;
    }

    public List<Ward> getWard() {
        return ward;
    }
}
