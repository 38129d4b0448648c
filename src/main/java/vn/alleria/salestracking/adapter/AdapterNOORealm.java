/*
 * Ties the RealmNOO query results to the shared Realm adapter base class, adding nothing beyond
 * the constructor.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmNOO;

public class AdapterNOORealm extends AdapterRealmModel<RealmNOO> {

    public AdapterNOORealm(Context context, RealmResults<RealmNOO> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }

}
