package vn.alleria.salestracking.realm_control;

import android.support.v7.widget.RecyclerView;

import io.realm.RealmBaseAdapter;
import io.realm.RealmObject;

/**
 * RecyclerView adapter whose items come from a RealmBaseAdapter over live results. Subclasses bind
 * the rows and count them through getRealmAdapter().
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmObject>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RealmBaseAdapter<T> realmBaseAdapter;

    public T getItem(int position) {
        return realmBaseAdapter.getItem(position);
    }

    public RealmBaseAdapter<T> getRealmAdapter() {
        return realmBaseAdapter;
    }

    public void setRealmAdapter(RealmBaseAdapter<T> realmAdapter) {
        realmBaseAdapter = realmAdapter;
    }
}
