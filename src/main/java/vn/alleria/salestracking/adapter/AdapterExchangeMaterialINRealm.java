/*
 * Wraps a RealmResults of exchange-in lines in AdapterRealmModel, passing the context and the
 * automatic-update flag through unchanged.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;

public class AdapterExchangeMaterialINRealm extends AdapterRealmModel<RealmMaterialExcIN> {

    public AdapterExchangeMaterialINRealm(Context mContext, RealmResults<RealmMaterialExcIN> realmResults, boolean automaticUpdate){
        super(mContext,realmResults,automaticUpdate);
    }
}
