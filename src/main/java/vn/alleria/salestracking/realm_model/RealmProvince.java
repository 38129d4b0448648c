/*
 * Realm row for a province keyed by provId; RealmCityDistrick rows point to it by storing the same
 * provId string.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm province of the area lists.
 */
public class RealmProvince extends RealmObject {

    /**
     * Primary key, so there is one row per province code, and copyToRealmOrUpdate replaces an
     * existing one.
     */
    @PrimaryKey
    private String provId;
    private String provName;

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }
}
