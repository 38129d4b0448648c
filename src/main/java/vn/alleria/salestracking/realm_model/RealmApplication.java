/*
 * Realm stores one row per object, holding an int id, a version string and a flag. id is not a
 * primary key, so Realm does not stop two rows from sharing the same id.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;

/**
 * Realm record of the installed app version.
 */
public class RealmApplication extends RealmObject {

    private int id;
    private String version;
    /**
     * A new object holds false until setFlag is called.
     */
    private boolean flag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
