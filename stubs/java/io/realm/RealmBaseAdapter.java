// Stand-in for Realm Java 0.8x: io.realm.RealmBaseAdapter, a list adapter over live results.
package io.realm;

import android.content.Context;
import android.widget.BaseAdapter;

public abstract class RealmBaseAdapter<T extends RealmObject> extends BaseAdapter {

    protected RealmResults<T> realmResults;

    /**
     * The context and automaticUpdate are ignored, so the list is never told of changes; Realm's
     * adapter with automaticUpdate listens and calls notifyDataSetChanged.
     */
    public RealmBaseAdapter(Context context, RealmResults<T> realmResults, boolean automaticUpdate) {
        this.realmResults = realmResults;
    }

    @Override
    public int getCount() {
        return realmResults.size();
    }

    @Override
    public T getItem(int i) {
        return realmResults.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
