/*
 * Stores one ward as a Realm object keyed by wardId, with its name and the cityId of the city or
 * district it belongs to.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm ward of a city or district.
 */
public class RealmWard extends RealmObject {

    @PrimaryKey
    private String wardId;
    private String wardName;
    /**
     * This is a plain string, not a Realm link, so finding a ward's city needs a query on this
     * value.
     */
    private String cityId;

    public String getWardId() {
        return wardId;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
