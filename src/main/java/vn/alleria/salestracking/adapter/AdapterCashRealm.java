/*
 * Wraps the RealmTRCash results in AdapterRealmModel so AdapterCash can read rows and a count from
 * them.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmTRCash;

public class AdapterCashRealm extends AdapterRealmModel<RealmTRCash> {

    public AdapterCashRealm(Context context, RealmResults<RealmTRCash> realmResults,
                             boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }
}
