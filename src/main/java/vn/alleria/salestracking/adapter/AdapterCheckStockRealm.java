/*
 * Wraps the RealmOutletStock results in AdapterRealmModel so AdapterCheckStock can read rows and a
 * count from them.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmOutletStock;

public class AdapterCheckStockRealm extends AdapterRealmModel<RealmOutletStock> {

    public AdapterCheckStockRealm(Context context, RealmResults<RealmOutletStock> realmResults,
                             boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }

}
