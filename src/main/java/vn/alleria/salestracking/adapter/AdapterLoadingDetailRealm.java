/*
 * Wraps a RealmResults of materials in the shared AdapterRealmModel base, passing context, results
 * and auto-update flag through unchanged.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmMaterial;

public class AdapterLoadingDetailRealm extends AdapterRealmModel<RealmMaterial> {

    public AdapterLoadingDetailRealm(Context context, RealmResults<RealmMaterial> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }
}
