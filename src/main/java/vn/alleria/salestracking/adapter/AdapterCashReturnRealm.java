/*
 * Wraps the RealmTRCashReturn results in AdapterRealmModel so AdapterCashReturn can read rows and
 * a count from them.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;

import io.realm.RealmResults;

import vn.alleria.salestracking.realm_model.RealmTRCashReturn;

public class AdapterCashReturnRealm extends AdapterRealmModel<RealmTRCashReturn> {

    public AdapterCashReturnRealm(Context context, RealmResults<RealmTRCashReturn> realmResults,
                            boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }


}
