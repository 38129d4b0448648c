/*
 * Realm row for a city or district, keyed by cityId. It is linked to its RealmProvince only
 * through the provId string, not through a Realm relation.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm city or district of a province.
 */
public class RealmCityDistrick extends RealmObject {

    /**
     * Primary key: copyToRealm rejects a second row with the same cityId, while
     * copyToRealmOrUpdate replaces the existing one.
     */
    @PrimaryKey
    private String cityId;
    private String cityName;
    private String provId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }
}
