/*
 * Wraps the RealmCustomer query results in AdapterRealmModel, passing the context and the
 * automatic update flag straight through.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmCustomer;

public class AdapterCustomerRealm extends AdapterRealmModel<RealmCustomer> {

    public AdapterCustomerRealm(Context context, RealmResults<RealmCustomer> realmResults,
                                boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }
}
