/*
 * Binds the given Realm results of loaded materials to the base Realm model adapter, passing
 * automaticUpdate through unchanged, and adds nothing else.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmMaterialLoading;

public class AdapterAddExchangeRealm extends AdapterRealmModel<RealmMaterialLoading> {

    public AdapterAddExchangeRealm(Context context,
                      RealmResults<RealmMaterialLoading> realmResults,
                      boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }


}
