/*
 * Connects a live RealmResults of loaded materials to AdapterRealmModel, passing the context,
 * results and auto-update flag to the base unchanged.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmMaterialLoading;

public class AdapterResumeStockRealm extends AdapterRealmModel<RealmMaterialLoading>{
    public AdapterResumeStockRealm(Context context, RealmResults<RealmMaterialLoading> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }
}
