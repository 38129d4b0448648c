/*
 * Binds RealmResults of order-detail rows to AdapterRealmModel, passing the context, results and
 * automatic-update flag straight to its constructor.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;

public class AdapterOrderMaterialRealm extends AdapterRealmModel<RealmMaterialOrderDetail> {
    public AdapterOrderMaterialRealm(Context context, RealmResults<RealmMaterialOrderDetail> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }
}
