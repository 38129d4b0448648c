/*
 * Ties the RealmHeaderMaterialLoading query results to the shared Realm adapter base class,
 * passing the context, results and auto-update flag on unchanged.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;

public class AdapterLoadingHeadRealm extends AdapterRealmModel<RealmHeaderMaterialLoading> {

    public AdapterLoadingHeadRealm(Context context, RealmResults<RealmHeaderMaterialLoading> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }
}
