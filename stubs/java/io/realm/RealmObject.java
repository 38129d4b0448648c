// Stand-in for Realm Java 0.8x: io.realm.RealmObject. A managed object is the app's proxy of its
// class, bound to a row of its table.
package io.realm;

import io.realm.internal.UncheckedRow;

public abstract class RealmObject {

    protected Realm realm;
    protected UncheckedRow row;

    public boolean isValid() {
        return row != null && row.getIndex() >= 0;
    }
}
