/*
 * Fills a Spinner with UserCP users to choose from. The closed view and the dropdown rows are
 * built by the same method. Each row holds the user id in its own field and shows a label made of
 * the id and the full name.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.model.UserCP;

public class AdapterSpinnerUserReplace extends ArrayAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final int mResource;
    private final List<UserCP> items;

    /**
     * Keeps the raw list as items alongside the base class. Every element must be a UserCP, or
     * reading a row throws ClassCastException.
     */
    public AdapterSpinnerUserReplace(@NonNull Context context, @LayoutRes int resource, @NonNull List objects) {
        super(context, resource, 0, objects);

        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        items = objects;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    /**
     * A new row is inflated on every call, because convertView is not reused. The layout must
     * provide R.id.replacement_id and R.id.text.
     */
    private View createItemView(int position, View convertView, ViewGroup parent){

        View view = mInflater.inflate(mResource, parent, false);

        TextView replacementId = (TextView) view.findViewById(R.id.replacement_id);
        TextView textView = (TextView) view.findViewById(R.id.text);

        UserCP user = items.get(position);

        // The bare user id goes into its own field, so the selected id can be read from the row
        // without parsing the label.
        replacementId.setText(user.getUser_id());
        // The label joins the id and the name. For example, id "U01" with first name "A" and last
        // name "B" gives "U01 - A B".
        textView.setText(user.getUser_id() +" - "+user.getFirstname()+" "+user.getLastname());

        return view;
    }
}
