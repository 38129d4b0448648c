/*
 * Connects RealmMaterialOrderDetail query results to AdapterRealmModel by passing the context,
 * results and automatic flag straight to its constructor.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;

public class AdapterCartOrderExchangeRealm extends AdapterRealmModel<RealmMaterialOrderDetail> {

    public AdapterCartOrderExchangeRealm(Context mContext, RealmResults<RealmMaterialOrderDetail> mRealmResults, boolean automatic) {
        super(mContext, mRealmResults, automatic);
    }
}
