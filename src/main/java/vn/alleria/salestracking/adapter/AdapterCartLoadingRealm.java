/*
 * Connects RealmMaterialLoading query results to AdapterRealmModel by passing the context, results
 * and automatic flag straight to its constructor.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmMaterialLoading;

public class AdapterCartLoadingRealm extends AdapterRealmModel<RealmMaterialLoading> {

    public AdapterCartLoadingRealm(Context mContext, RealmResults<RealmMaterialLoading> mRealmResults, boolean automatic) {
        super(mContext, mRealmResults, automatic);
    }
}
