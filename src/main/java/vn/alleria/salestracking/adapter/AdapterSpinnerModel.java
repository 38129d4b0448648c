/*
 * Populates a Spinner from a list of SpinnerModel items. getView and getDropDownView both use the
 * same builder, so the closed spinner and its dropdown rows look the same. Each call inflates a
 * new row and writes the item's id and display text into it.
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
import vn.alleria.salestracking.model.SpinnerModel;

public class AdapterSpinnerModel extends ArrayAdapter {
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final int mResource;
    private final List<SpinnerModel> items;

    /**
     * The raw list is passed to the base class and also kept as items, so both read the same list.
     * Every element must be a SpinnerModel, or items.get throws ClassCastException. A text view id
     * of 0 tells ArrayAdapter the row layout is itself the text view, although createItemView
     * replaces that default binding.
     */
    public AdapterSpinnerModel(@NonNull Context context, @LayoutRes int resource, @NonNull List objects) {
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
     * convertView is ignored, so a new row is inflated on every call. The layout must contain both
     * R.id.id and R.id.text.
     */
    private View createItemView(int position, View convertView, ViewGroup parent){

        View view = mInflater.inflate(mResource, parent, false);

        TextView id = (TextView) view.findViewById(R.id.id);
        TextView textView = (TextView) view.findViewById(R.id.text);

        SpinnerModel spinnerModel = items.get(position);

        id.setText(spinnerModel.getId());
        textView.setText(spinnerModel.getDisplay());

        return view;
    }
}
