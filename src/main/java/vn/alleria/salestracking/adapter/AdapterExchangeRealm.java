/*
 * Specialises the generic AdapterRealmModel for RealmTROrder results, passing the context, the
 * result set and the automatic-update flag straight to it.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmTROrder;

public class AdapterExchangeRealm extends AdapterRealmModel<RealmTROrder> {

    public AdapterExchangeRealm(Context context, RealmResults<RealmTROrder> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }

}
