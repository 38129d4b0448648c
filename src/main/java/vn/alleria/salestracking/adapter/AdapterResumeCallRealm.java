/*
 * Specialises AdapterRealmModel for RealmTRCheckInOut rows, passing the results and auto-update
 * flag straight through without adding behaviour.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;

public class AdapterResumeCallRealm extends AdapterRealmModel<RealmTRCheckInOut> {

    public AdapterResumeCallRealm(Context context, RealmResults<RealmTRCheckInOut> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }


}
