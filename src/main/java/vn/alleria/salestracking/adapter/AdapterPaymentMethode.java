/*
 * Supplies payment-method rows to a spinner from a list of SpinnerPaymentMethode objects, showing
 * each method's id and name in item_payment_methode.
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
import vn.alleria.salestracking.model.SpinnerPaymentMethode;

/**
 * Custom Spinner Adapter
 */
public class AdapterPaymentMethode extends BaseAdapter
{
    Context context;
    ArrayList<SpinnerPaymentMethode> objects;

    public AdapterPaymentMethode(Context context, ArrayList<SpinnerPaymentMethode> objects) {
        this.context = context;
        // The caller's list is stored as given, and count and rows are read from it on each call.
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
        // Every row reports id 0, so callers must tell rows apart by position or through getItem.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SpinnerPaymentMethode payment_methode = objects.get(position);
        // The context must be an Activity for this cast. Each call inflates a new row and does not
        // reuse convertView.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View row = inflater.inflate(R.layout.item_payment_methode, parent, false);

        TextView id_payment = (TextView)row.findViewById(R.id.payment_id);
        TextView name_payment = (TextView)row.findViewById(R.id.payment_name);

        id_payment.setText(String.valueOf(payment_methode.getId_payment()));
        name_payment.setText(payment_methode.getName_payment());

        return row;
    }
}
