/*
 * Specialises the generic AdapterRealmModel for RealmPhotoCheckStock results, passing the context,
 * the result set and the automatic-update flag unchanged to its constructor.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmPhotoCheckStock;

public class AdapterFotoStockRealm extends AdapterRealmModel<RealmPhotoCheckStock> {
    public AdapterFotoStockRealm(Context context, RealmResults<RealmPhotoCheckStock> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }

}
