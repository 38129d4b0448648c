/*
 * Shows a searchable list of extra-call customers from Realm in a RecyclerView. onCreateView
 * inflates the check-in layout, sets up the recycler with an AdapterCustomersList, then loads
 * every extra-call customer and hands them, wrapped in an AdapterCustomerRealm, to that list
 * adapter. Each change of search text replaces the list adapter with one built from the
 * upper-cased query and loads the customers that getCustomerExtraCall returns for that query.
 */
package vn.alleria.salestracking.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.RealmResults;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.adapter.AdapterCustomerRealm;
import vn.alleria.salestracking.adapter.AdapterCustomersList;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;

public class CheckInExtraCallFragment extends Fragment {

    /**
     * Replaced on every query change; setRealmAdapter always feeds the current one.
     */
    private AdapterCustomersList adapter;
    private RecyclerView recycler;
    private View view;
    private SearchView searchView;
    private RealmResults<RealmCustomer> realmCustomers;

    public CheckInExtraCallFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.checkin_list, container, false);

        recycler = view.findViewById(R.id.recycler);
        searchView = view.findViewById(R.id.search);

        searchView.requestFocusFromTouch();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves submit to SearchView's default handling; filtering
                // happens only on text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is upper-cased for both the adapter and the Realm lookup, e.g. typing
                // "abc" passes "ABC" to each.
                adapter = new AdapterCustomersList(getActivity(), newText.toUpperCase());
                recycler.setAdapter(adapter);
                RealmController.with(getActivity()).refresh();
                setRealmAdapter(RealmController.with(getActivity()).getCustomerExtraCall(newText.toUpperCase()));
                adapter.notifyDataSetChanged();
                return false;
            }
        });

        // Must run before setRealmAdapter below, which calls methods on the adapter created here.
        setupRecycler();

        RealmController.with(this).refresh();
        // The overload without arguments supplies the initial list shown before any search.
        realmCustomers = RealmController.with(this).getCustomerExtraCall();
        setRealmAdapter(realmCustomers);

        return view;
    }

    private void setupRecycler() {
        recycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recycler.setLayoutManager(linearLayoutManager);

        // "0" goes in the same constructor slot that query changes later fill with the upper-cased
        // text.
        adapter = new AdapterCustomersList(getActivity(), "0");
        recycler.setAdapter(adapter);
    }

    /**
     * Wraps the results in a new AdapterCustomerRealm and attaches it to the current list adapter,
     * so adapter must not be null when this runs.
     */
    public void setRealmAdapter(RealmResults<RealmCustomer> realmCustomerRealmResults) {
        AdapterCustomerRealm realmAdapter = new AdapterCustomerRealm(getActivity(), realmCustomerRealmResults, true);
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }
}
