/*
 * Generic adapter that passes a Realm result set and an auto-update flag to RealmBaseAdapter. Its
 * getView returns null, so it supplies no row views of its own.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.realm.RealmBaseAdapter;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class AdapterRealmModel<T extends RealmObject> extends RealmBaseAdapter<T> {


    public AdapterRealmModel(Context context, RealmResults<T> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
