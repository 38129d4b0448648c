/*
 * Shows a date picker set to today and sends the picked date, or a cancel, to the host activity
 * through Listener. The host activity must implement Listener, or the cast in both callbacks
 * throws ClassCastException.
 */
package vn.alleria.salestracking.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker whose host activity, a Listener, gets the picked date as yyyy-MM-dd.
 */
public class MyDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Implemented by the host activity, not registered on the fragment.
     */
    public interface Listener {
        void onOkay(String date);

        void onCancel();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Opens on the device's current date in its default time zone.
        Calendar today = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), this, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * DatePicker months start at 0, so month + 1 is formatted and month index 0 becomes "01".
     * Locale.US keeps the digits ASCII and zero-padded to yyyy-MM-dd.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        ((Listener) getActivity()).onOkay(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
    }

    /**
     * Runs when the dialog is dismissed by back or an outside touch, and forwards it to the host.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        ((Listener) getActivity()).onCancel();
    }
}
