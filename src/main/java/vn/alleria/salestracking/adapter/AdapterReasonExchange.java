/*
 * Spinner adapter that shows each exchange reason as an id and name pair, reusing the
 * payment-method row layout and its view ids.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.model.SpinnerReasonExchange;

public class AdapterReasonExchange extends BaseAdapter {
    Context c;
    ArrayList<SpinnerReasonExchange> objects;


    public AdapterReasonExchange(Context context,
                                 ArrayList<SpinnerReasonExchange> objects) {
        c = context;
        this.objects = objects;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers must use position or getItem to tell reasons apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SpinnerReasonExchange model = (SpinnerReasonExchange) objects.get(position);

        // The stored context is cast to Activity to get its inflater, so it must be one.
        LayoutInflater inflater = ((Activity) c).getLayoutInflater();
        // A new row is inflated on every call and the passed convertView is not reused.
        convertView = inflater.inflate(R.layout.item_payment_methode, parent, false);
        TextView id = (TextView) convertView.findViewById(R.id.payment_id);
        TextView name = (TextView) convertView.findViewById(R.id.payment_name);

        id.setText(String.valueOf(model.getId_reason()));
        name.setText(model.getName_reason());

        return convertView;
    }
}
