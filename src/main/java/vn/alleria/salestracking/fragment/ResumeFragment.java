/*
 * Shows the salesman's summary figures and links to detail screens. onCreateView binds the
 * TextViews, queries each total from RealmController once, writes them as text, then attaches
 * click handlers that start the matching detail activity. The figures are read only when the view
 * is created, so they refresh only when the fragment's view is rebuilt. Three of the rows share
 * ResumeVisited and differ only by the KEY extra they pass.
 */
package vn.alleria.salestracking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.ResumeExchangeActivity;
import vn.alleria.salestracking.ResumeOrder;
import vn.alleria.salestracking.ResumePreOrderActivity;
import vn.alleria.salestracking.ResumeStockActivity;
import vn.alleria.salestracking.ResumeVisited;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.utils.Helper;

public class ResumeFragment extends Fragment {


    /**
     * Rows that open detail screens; they are looked up after the totals are written and only
     * receive click listeners.
     */
    private RelativeLayout menu_detail_order, menu_exchange, menu_extra_call, menu_noo, menu_preOrder, menu_stock, menu_total_visited;
    /**
     * Display fields for the summary numbers, each written once in onCreateView.
     */
    private TextView total_Order, total_preOrder, total_exchange, total_cash_order, total_credit, total_trx_preOrder, total_all,
            total_actual_call, total_extra_call, total_noo;

    /**
     * Returns a new fragment carrying an empty argument Bundle.
     */
    public static ResumeFragment newInstance(String param1, String param2) {
        ResumeFragment fragment = new ResumeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No-argument constructor that Android uses when it recreates the fragment.
     */
    public ResumeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_resmue, container, false);
        total_all = (TextView) view.findViewById(R.id.total_all_order);
        total_Order = (TextView) view.findViewById(R.id.total_Order);
        total_preOrder = (TextView) view.findViewById(R.id.total_preOrder);
        total_cash_order = (TextView) view.findViewById(R.id.totalCash);
        total_credit = (TextView) view.findViewById(R.id.totalCredit);
        total_trx_preOrder = (TextView) view.findViewById(R.id.totalPreOrder);
        total_actual_call = (TextView) view.findViewById(R.id.total_actual_call);
        total_extra_call = (TextView) view.findViewById(R.id.total_extra_call);
        total_noo = (TextView) view.findViewById(R.id.total_noo);
        total_exchange = (TextView) view.findViewById(R.id.total_exchange);


        // Every query goes through RealmController.with(getActivity()), so the fragment must be
        // attached to its activity when the view is created; all eleven values are read as longs
        // in one pass before any view is written.
        long totalAllOrder = RealmController.with(getActivity()).getTotalAllOrder();
        long totalCashOrder = RealmController.with(getActivity()).getTotalCashOrder();
        long totalCreditOrder = RealmController.with(getActivity()).getTotalCreditOrder();
        long totalTrxPreOrder = RealmController.with(getActivity()).getTotalTrxPreOrder();
        long totalExchange= RealmController.with(getActivity()).getTotalExchange();

        long totalNormalOrder = RealmController.with(getActivity()).getTotalNormalOrder();
        long totalPreOrder = RealmController.with(getActivity()).getTotalPreOrder();
        long totalActualCall = RealmController.with(getActivity()).getTotalActualCall();
        // totalCP appears only as the second number of the actual-call text below.
        long totalCP = RealmController.with(getActivity()).getTotalCP();
        long totalExtraCall = RealmController.with(getActivity()).getTotalExtraCall();
        long totalNOO = RealmController.with(getActivity()).getTotalNOO();

        // The two order counts are written with String.valueOf, so they show raw digits, while
        // every other figure goes through Helper.format_number.
        total_preOrder.setText(String.valueOf(totalPreOrder));
        total_Order.setText(String.valueOf(totalNormalOrder));
        total_exchange.setText(Helper.format_number(totalExchange));
        // Only the overall order total carries the " VND" suffix; the cash, credit and pre-order
        // totals are shown without a unit.
        total_all.setText(Helper.format_number(totalAllOrder)+" VND");
        total_cash_order.setText(Helper.format_number(totalCashOrder)+"");
        total_credit.setText(Helper.format_number(totalCreditOrder)+"");
        total_trx_preOrder.setText(Helper.format_number(totalTrxPreOrder)+"");
        // The text is the formatted actual-call count, the word "of", then the formatted totalCP,
        // so 3 calls against 5 planned read as 3 of 5 in whatever form format_number gives.
        total_actual_call.setText(Helper.format_number(totalActualCall)+" of "+Helper.format_number(totalCP));
        total_extra_call.setText(Helper.format_number(totalExtraCall)+"");
        total_noo.setText(Helper.format_number(totalNOO));

        menu_preOrder = (RelativeLayout) view.findViewById(R.id.menu_preOrder);
        menu_detail_order = (RelativeLayout) view.findViewById(R.id.menu_detail_order);
        menu_stock = (RelativeLayout) view.findViewById(R.id.menu_stock);
        menu_total_visited = (RelativeLayout) view.findViewById(R.id.menu_total_visited);
        menu_extra_call = (RelativeLayout) view.findViewById(R.id.menu_total_extraCall);
        menu_noo = (RelativeLayout) view.findViewById(R.id.menu_total_noo);
        menu_exchange = (RelativeLayout)view.findViewById(R.id.menu_exchange);



        // Each row starts its own activity with no extras, except the three ResumeVisited rows
        // further down.
        menu_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ResumeExchangeActivity.class));
            }
        });

        menu_preOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ResumePreOrderActivity.class));
            }
        });

        menu_detail_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ResumeOrder.class));
            }
        });

        menu_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ResumeStockActivity.class));
            }
        });

        menu_total_visited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ResumeVisited receives KEY=INCALL here, while the extra-call and NOO rows open
                // the same activity with EXTRA and NOO, so this string is the only difference
                // between the three launches.
                Intent intent = new Intent(getActivity(), ResumeVisited.class);
                intent.putExtra("KEY", "INCALL");
                startActivity(intent);
            }
        });

        menu_extra_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ResumeVisited.class);
                intent.putExtra("KEY", "EXTRA");
                startActivity(intent);
            }
        });

        menu_noo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ResumeVisited.class);
                intent.putExtra("KEY", "NOO");
                startActivity(intent);
            }
        });

        return view;
    }
}
