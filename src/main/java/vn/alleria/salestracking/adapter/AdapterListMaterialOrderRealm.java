/*
 * Binds RealmMaterialLoading results to the generic AdapterRealmModel base, passing the context,
 * the results and the automatic-update flag straight through.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmMaterialLoading;

public class AdapterListMaterialOrderRealm extends AdapterRealmModel<RealmMaterialLoading> {

    public AdapterListMaterialOrderRealm(Context context, RealmResults<RealmMaterialLoading> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }
}
