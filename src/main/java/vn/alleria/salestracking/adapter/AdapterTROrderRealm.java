package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmTROrder;

/**
 * Passes a live RealmResults of transaction orders, the context and the auto-update flag unchanged
 * to AdapterRealmModel.
 */
public class AdapterTROrderRealm extends AdapterRealmModel<RealmTROrder>{

    public AdapterTROrderRealm(Context context, RealmResults<RealmTROrder> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }
}
