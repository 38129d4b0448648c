/*
 * Shows the salesperson's main menu as a grid of tiles and decides which tiles are usable from
 * session flags (clocked in, downloaded, loaded, checked in, stock checked) kept in
 * SessionManager. onCreateView binds the views, attaches one click handler per tile, then calls
 * setRoleMenu, and onResume calls setRoleMenu again so the tiles follow the current flags. Most
 * tiles just start an activity. Check-out refuses while unfinished order lines remain, asks for
 * confirmation, writes a check-out row to Realm, clears the check-in flags and restarts
 * MainActivity. The checked-in customer loaded by setRoleMenu is shared with the check-stock
 * handler.
 */
package vn.alleria.salestracking.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import vn.alleria.salestracking.CashListActivity;
import vn.alleria.salestracking.CheckInTabActivity;
import vn.alleria.salestracking.CheckStockActivity;
import vn.alleria.salestracking.ClockInActivity;
import vn.alleria.salestracking.DownloadActivity;
import vn.alleria.salestracking.ExchangeActivity;
import vn.alleria.salestracking.LoadingActivity;
import vn.alleria.salestracking.MainActivity;
import vn.alleria.salestracking.NOOActivity;
import vn.alleria.salestracking.OrderActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.TakePhotoStockActivity;
import vn.alleria.salestracking.UploadAcitivity;
import vn.alleria.salestracking.adapter.AdapterSpinnerModel;
import vn.alleria.salestracking.model.SpinnerModel;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class MenuFragment extends Fragment {

    /**
     * Tile containers; each btnX helper toggles setEnabled on one of these, and a disabled View
     * does not deliver its click to the listener.
     */
    RelativeLayout btn_clockin, btn_download, btn_loading, btn_check_in, btn_check_out, btn_check_stock, btn_order, btn_noo, btn_cash, btn_exchange, btn_upload;
    /**
     * Tile icons, swapped between a normal and a greyed "_dis" drawable in step with the matching
     * container's enabled state.
     */
    ImageView img_clockin, img_download, img_loading, img_checkin, img_checkout, img_checkstock, img_order, img_noo, img_cash, img_exchange, img_upload;

    /**
     * Stays null until setRoleMenu finds both a check-in row and a checked-in customer; the
     * check-stock click and the store card read it.
     */
    RealmCustomer realmCustomer;
    RealmTRCheckInOut realmTRCheckInOut;
    SessionManager sessionManager;
    Helper helper;

    RelativeLayout area_store;
    TextView store_name, store_street, store_status,store_id;
    CircleImageView store_foto;


    /**
     * Reason row inside the check-out dialog; rebound from a freshly inflated dialog view on every
     * check-out click.
     */
    LinearLayout lay_reason;
    private LayoutInflater inflater;

    AlertDialog alertDialog;


    public MenuFragment() {
    }

    /**
     * Both arguments are ignored and the fragment gets an empty arguments Bundle.
     */
    public static MenuFragment newInstance(String text, String text2) {

        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate the layout
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        // These must exist before setClickListener and setRoleMenu run, because both read the
        // session and the helper.
        sessionManager = new SessionManager(getActivity());
        helper = new Helper(getActivity());
        // Runs before setRoleMenu so the check-in queries it makes go through a refreshed
        // controller.
        RealmController.with(this).refresh();

        btn_clockin = (RelativeLayout) view.findViewById(R.id.btn_clockin);
        btn_download = (RelativeLayout) view.findViewById(R.id.btn_download);
        btn_loading = (RelativeLayout) view.findViewById(R.id.btn_loading);
        btn_check_in = (RelativeLayout) view.findViewById(R.id.btn_checkin);
        btn_check_out = (RelativeLayout) view.findViewById(R.id.btn_checkout);
        btn_check_stock = (RelativeLayout) view.findViewById(R.id.btn_check_stock);
        btn_order = (RelativeLayout) view.findViewById(R.id.btn_order);
        btn_noo = (RelativeLayout) view.findViewById(R.id.btn_noo);
        btn_cash = (RelativeLayout) view.findViewById(R.id.btn_cashier);
        btn_exchange = (RelativeLayout) view.findViewById(R.id.btn_preorder);
        btn_upload = (RelativeLayout) view.findViewById(R.id.btn_upload);

        img_clockin = (ImageView) view.findViewById(R.id.img_clockin);
        img_download = (ImageView) view.findViewById(R.id.img_download);
        img_loading = (ImageView) view.findViewById(R.id.img_loading);
        img_checkin = (ImageView) view.findViewById(R.id.img_checkin);
        img_checkout = (ImageView) view.findViewById(R.id.img_checkout);
        img_checkstock = (ImageView) view.findViewById(R.id.img_check_stock);
        img_order = (ImageView) view.findViewById(R.id.img_order);
        img_noo = (ImageView) view.findViewById(R.id.img_noo);
        img_cash = (ImageView) view.findViewById(R.id.img_cash);
        img_exchange = (ImageView) view.findViewById(R.id.img_preorder);
        img_upload = (ImageView) view.findViewById(R.id.img_upload);

        area_store = (RelativeLayout) view.findViewById(R.id.area_store);
        store_name = (TextView) view.findViewById(R.id.store_name);
        store_street= (TextView) view.findViewById(R.id.store_street);
        store_foto= (CircleImageView) view.findViewById(R.id.store_foto);
        store_status= (TextView) view.findViewById(R.id.store_status);

        // Listeners are attached first; setRoleMenu then enables or disables the tiles, which
        // decides which of these listeners can fire.
        setClickListener();
        setRoleMenu();
        return view;
    }

    /**
     * Wires every tile. Only check-out does more than start an activity; check-stock picks between
     * two activities.
     */
    private void setClickListener() {
        btn_clockin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ClockInActivity.class));
            }
        });

        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DownloadActivity.class));

            }
        });

        btn_loading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoadingActivity.class));
                // Loading is the only tile that applies a custom enter/exit animation, and it must
                // follow startActivity to take effect.
                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

            }
        });

        btn_check_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CheckInTabActivity.class));

            }
        });

        btn_check_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up leftover order-detail rows for the regular, pre-order and exchange
                // order ids held in the session, plus exchange-IN rows; any non-empty result
                // blocks check-out.
                final RealmResults<RealmMaterialOrderDetail> orderHangeOrder = RealmController.with(getActivity()).getOrderHange(sessionManager.getKeyOrderId());
                final RealmResults<RealmMaterialOrderDetail> orderHangeOrderPre = RealmController.with(getActivity()).getOrderHange(sessionManager.getKeyOrderPreId());
                final RealmResults<RealmMaterialOrderDetail> orderHangeOrderEx = RealmController.with(getActivity()).getOrderHange(sessionManager.getKeyOrderExId());
                final RealmResults<RealmMaterialExcIN> orderExINHange = RealmController.with(getActivity()).getOrderHangeIN(sessionManager.getKeyOrderExId());

                // Checked in priority order, so only one message appears: regular order first,
                // then pre-order, then either exchange list.
                if (orderHangeOrder.size() > 0) {
                    helper.createDialogClosed(getResources().getString(R.string.title_information), getResources().getString(R.string.message_order_stuck), getResources().getString(R.string.btn_close));

                } else if (orderHangeOrderPre.size() > 0) {
                    helper.createDialogClosed(getResources().getString(R.string.title_information), getResources().getString(R.string.message_preorder_stuck), getResources().getString(R.string.btn_close));
                } else if (orderHangeOrderEx.size() > 0 || orderExINHange.size() > 0) {
                    helper.createDialogClosed(getResources().getString(R.string.title_information), getResources().getString(R.string.message_exorder_stuck), getResources().getString(R.string.btn_close));

                } else {

                    // The dialog layout is inflated with a null parent because the AlertDialog
                    // supplies its own container when setView is called.
                    inflater = LayoutInflater.from(getContext());
                    final View dialogView = inflater.inflate(R.layout.content_dialog_check_out, null);
                    lay_reason = (LinearLayout) dialogView.findViewById(R.id.lay_reason);

                    // Orders recorded for the checked-in outlet; their count decides whether a
                    // no-order reason is mandatory.
                    final RealmResults realmTROrders = RealmController.getInstance().getTROrder(sessionManager.getOutletCheckIn());

                    TextView msg = (TextView) dialogView.findViewById(R.id.content_dialog);

                    //Spinner Reason
                    final Spinner spinnerReason = (Spinner) dialogView.findViewById(R.id.spReasonCO);
                    // One-element array so the anonymous spinner and button listeners can write
                    // it. "-" means no reason chosen.
                    final String[] selectedReason = {"-"};
                    int size = realmTROrders.size();

                    // The reason row shows only when the outlet has no orders, e.g. 0 orders shows
                    // it, 2 orders hides it.
                    if (size == 0) {
                        lay_reason.setVisibility(View.VISIBLE);
                    } else {
                        lay_reason.setVisibility(View.GONE);
                    }

                    String arrayString[] = getResources().getStringArray(R.array.array_reason_no_order);
                    List<SpinnerModel> arrayAdapter = new ArrayList<>();
                    // Builds exactly three fixed entries by index: id "0" for the "select" prompt,
                    // then ids "3" and "4" for the two reasons.
                    for (int i = 0; i < 3; i++) {
                        final SpinnerModel spinnerStoreType = new SpinnerModel();
                        if (i == 0) {
                            spinnerStoreType.setId("0");
                            spinnerStoreType.setDisplay(getResources().getString(R.string.spinner_select));
                        }

                        if (i == 1) {
                            spinnerStoreType.setId("3");
                            spinnerStoreType.setDisplay(getResources().getString(R.string.reason_stock_is_available));
                        }

                        if (i == 2) {
                            spinnerStoreType.setId("4");
                            spinnerStoreType.setDisplay(getResources().getString(R.string.reason_seller_do_not_buy));
                        }
                        arrayAdapter.add(spinnerStoreType);
                    }
                    final AdapterSpinnerModel adapterStoreType = new AdapterSpinnerModel(getContext(), R.layout.item_spinner, arrayAdapter);
                    ArrayAdapter<String> aa = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, arrayString);
                    adapterStoreType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // The spinner uses the SpinnerModel adapter, so each row view carries its id
                    // in a TextView that the listener reads back.
                    spinnerReason.setAdapter(adapterStoreType);
                    spinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                                   long id) {
                            // Get Id From Model
                            TextView textIdFromView;
                            // The id is read from the selected row's own view, not from the
                            // adapter item. Picking the second entry gives "3", which is stored as
                            // is.
                            textIdFromView = (TextView) view.findViewById(R.id.id);
                            String ress = parent.getItemAtPosition(position).toString();
                            String txtFromModel = textIdFromView.getText().toString();
                            // parseInt only sees the three numeric ids built above; 0 maps back to
                            // "-" so the prompt counts as no reason.
                            int id_reason = Integer.parseInt(txtFromModel);
                            if (id_reason == 0) {
                                selectedReason[0] = "-";
                            } else {
                                selectedReason[0] = txtFromModel;

                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                            // we do nothing
                        }
                    });

                    // The customer for the checked-in outlet supplies the name and code in the
                    // confirmation text, giving "<message> Name (CODE) ?".
                    RealmCustomer singleCustomer = RealmController.getInstance().getSingleCustomer(sessionManager.getOutletCheckIn());

                    msg.setText(MenuFragment.this.getContext().getResources().getString(R.string.message_check_out) + " " + singleCustomer.getOutlet_name() + " (" + singleCustomer.getOutlet_code() + ") ?");

                    AlertDialog.Builder alertDialogBuilder =
                            new AlertDialog.Builder(MenuFragment.this.getContext());
                    alertDialogBuilder
                            .setView(dialogView)
                            .setTitle(MenuFragment.this.getContext().getResources().getString(R.string.title_confirmation))
                            .setPositiveButton(R.string.btn_ok,
                                    new DialogInterface.OnClickListener() {
                                        // Confirm handler: builds the full check-out record first,
                                        // then decides whether it may be saved.
                                        public void onClick(DialogInterface dialog, int id) {

                                            // Expects at least one active loading header, because
                                            // the record is linked to the first one's transaction
                                            // id.
                                            final RealmResults<RealmHeaderMaterialLoading> headerMaterialLoadings = RealmController.getInstance().getMaterialHeaderLoadingActive();


                                            RealmTRCheckInOut realmTRCheckInOut = new RealmTRCheckInOut();
                                            // Each check-out row gets a fresh random UUID, so
                                            // repeated check-outs never collide on id.
                                            realmTRCheckInOut.setId(UUID.randomUUID().toString());
                                            realmTRCheckInOut.setLoadTrxId(headerMaterialLoadings.get(0).getTrx_id());
                                            realmTRCheckInOut.setOutlateCode(sessionManager.getOutletCheckIn());
                                            realmTRCheckInOut.setCrateDateTime(Helper.getDateTime());
                                            realmTRCheckInOut.setFlag("2");
                                            realmTRCheckInOut.setImg("");
                                            realmTRCheckInOut.setLatitute("0");
                                            realmTRCheckInOut.setLongitude("0");
                                            realmTRCheckInOut.setDistance("0");
                                            realmTRCheckInOut.setRadius("0");
                                            // Stores the chosen reason id ("3" or "4") or "-" when
                                            // none was picked.
                                            realmTRCheckInOut.setNote(selectedReason[0]);
                                            realmTRCheckInOut.setStatusUpload("0");

                                            // without any order a reason is required
                                            if (realmTROrders.size() == 0) {
                                                if (selectedReason[0].equals("-")) {
                                                    Toast.makeText(MenuFragment.this.getContext(), getResources().getString(R.string.message_reason_empty), Toast.LENGTH_LONG).show();
                                                } else {
                                                    // Saves the row, then clears check-in, the outlet
                                                    // code and the stock-check flag, so setRoleMenu next
                                                    // treats the salesperson as not checked in;
                                                    // MainActivity is then started and this host
                                                    // activity finished.
                                                    RealmController.with(getActivity()).insertTRCheckInOut(realmTRCheckInOut);
                                                    sessionManager.setCheckIn(false);
                                                    sessionManager.setOutletCheckIn("");
                                                    sessionManager.setCheckStock(false);
                                                    Intent intent = new Intent(MenuFragment.this.getContext(), MainActivity.class);
                                                    startActivity(intent);
                                                    getActivity().finish();
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                }
                                            } else {
                                                // With at least one order the reason is optional,
                                                // and the same save-and-reset sequence runs with
                                                // whatever note is held.
                                                RealmController.with(getActivity()).insertTRCheckInOut(realmTRCheckInOut);
                                                sessionManager.setCheckIn(false);
                                                sessionManager.setOutletCheckIn("");
                                                sessionManager.setCheckStock(false);
                                                Intent intent = new Intent(MenuFragment.this.getContext(), MainActivity.class);
                                                startActivity(intent);
                                                getActivity().finish();
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            }
                                        }
                                    })
                            .setNegativeButton(android.R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        // Cancel only closes the dialog; nothing is written and
                                        // the session is unchanged.
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
        });

        btn_check_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the stock check only when exactly 3 stock photos exist for the outlet; 0,
                // 1 or 2 photos lead to the photo screen instead. This reads realmCustomer, so it
                // relies on setRoleMenu having loaded it.
                if (RealmController.with(getActivity()).countPhotoStock(realmCustomer.getOutlet_code()) == 3) {
                    startActivity(new Intent(getActivity(), CheckStockActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), TakePhotoStockActivity.class));

                }
            }
        });

        btn_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OrderActivity.class));

            }
        });

        btn_noo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NOOActivity.class));

            }
        });

        btn_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CashListActivity.class));

            }
        });

        btn_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ExchangeActivity.class));

            }
        });

        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), UploadAcitivity.class));
            }
        });
    }

    /**
     * Recomputes every tile from the session flags as a decision tree: clock-in, then download,
     * then loading, then check-in, then stock check. Later calls in a branch override earlier ones
     * for the same tile.
     */
    private void setRoleMenu() {

        // The customer is loaded only when a check-in row exists and a checked-in customer is
        // found; otherwise realmCustomer keeps its previous value.
        if (RealmController.with(this).countTRCheckin() > 0 && !RealmController.with(this).getCustomerChekcIn().isEmpty()) {
            realmCustomer = RealmController.with(this).getSingleCustomer(sessionManager.getOutletCheckIn());
        }

        // Default: store card hidden and status text shown; only the checked-in branch reverses
        // this.
        area_store.setVisibility(View.GONE);
        store_status.setVisibility(View.VISIBLE);

        // The clock-in tile is enabled in both outer branches, so it is always usable.
        if (sessionManager.isClockIn()) {
            btnClockin(true);
            // Provisional cash and exchange state from the loading flag; every inner branch below
            // sets both tiles again.
            if (sessionManager.isLoading()) {
                btnExchange(true);
                btnCash(true);
            }else{
                btnCash(false);
                btnExchange(false);
            }

            if (sessionManager.isDownload()) {
                // Once downloaded, download stays disabled in every sub-branch.
                btnDownload(false);

                if (sessionManager.isLoading()) {
                    btnLoading(true);

                    // Checked in at an outlet: show the store card and restrict the menu to the
                    // visit actions.
                    if (sessionManager.isCheckIn()) {
                        area_store.setVisibility(View.VISIBLE);
                        store_status.setVisibility(View.GONE);

                        // Any exception while filling the card is logged and ends in
                        // helper.sessionExpired. A null realmCustomer, for example, throws
                        // NullPointerException here and lands in that catch.
                        try {
                            store_name.setText(realmCustomer.getOutlet_name() + " (" + realmCustomer.getOutlet_code() + ")");
                            store_street.setText(realmCustomer.getStreet_name());
                            // The store image is stored as a string and decoded by the helper,
                            // only when it is non-empty.
                            if (realmCustomer.getImg().length() > 0) {
                                Bitmap bitmap = helper.StringToBitMap(realmCustomer.getImg());
                                store_foto.setImageBitmap(bitmap);
                            }
                        } catch (Exception ex) {
                            Log.e("ERROR", String.valueOf(ex.getMessage()));
                            helper.sessionExpired();
                        }

                        btnCheckIn(false);
                        // The stock check gates the visit. Before it, only check-stock is enabled;
                        // after it, order, exchange and check-out open and check-stock closes.
                        if (sessionManager.isCheckStock()) {
                            btnOrder(true);
                            btnExchange(true);
                            btnCheckOut(true);
                            btnCheckStock(false);
                        } else {
                            btnOrder(false);
                            btnExchange(false);
                            btnCheckOut(false);
                            btnCheckStock(true);
                        }
                        // During a visit NOO, cash and upload stay disabled whatever the stock
                        // state.
                        btnNOO(false);
                        btnCash(false);
                        btnUpload(false);

                    } else {
                        // Loaded but not at an outlet: check-in, NOO, cash and upload are usable;
                        // visit-only tiles are off.
                        btnCheckIn(true);
                        btnCheckOut(false);
                        btnCheckStock(false);
                        btnOrder(false);
                        btnExchange(false);
                        btnNOO(true);
                        btnCash(true);
                        btnUpload(true);
                    }
                } else {
                    // Downloaded but not loaded: besides clock-in, only loading and cash are
                    // enabled.
                    btnDownload(false);
                    btnLoading(true);
                    btnCheckIn(false);
                    btnCheckOut(false);
                    btnCheckStock(false);
                    btnOrder(false);
                    btnExchange(false);
                    btnNOO(false);
                    btnCash(true);
                    btnUpload(false);
                }
            } else {
                // Not yet downloaded: besides clock-in, only download is enabled.
                btnDownload(true);
                btnLoading(false);
                btnCheckIn(false);
                btnCheckOut(false);
                btnCheckStock(false);
                btnOrder(false);
                btnExchange(false);
                btnNOO(false);
                btnCash(false);
                btnUpload(false);
            }
        } else {
            // Not clocked in: only clock-in is forced on; cash and upload then follow the loading
            // flag.
            btnClockin(true);
            btnDownload(false);
            btnLoading(false);
            btnCheckIn(false);
            btnCheckOut(false);
            btnCheckStock(false);
            btnOrder(false);
            btnNOO(false);
            if (sessionManager.isLoading()) {
                btnExchange(true);
                btnCash(true);
                btnUpload(true);
            }else{
                btnCash(false);
                btnExchange(false);
                btnUpload(false);
            }
            // Runs after the loading branch, so exchange ends disabled here. E.g. loading true:
            // cash and upload on, exchange off.
            btnExchange(false);
        }
    }


    /**
     * Each btnX helper sets the tile's enabled state and its matching icon together, so the
     * picture always shows whether a tap will work.
     */
    private void btnClockin(boolean statusButton) {
        btn_clockin.setEnabled(statusButton);
        if (statusButton) {
            img_clockin.setImageDrawable(getResources().getDrawable(R.drawable.ic_absensi));
        } else {
            img_clockin.setImageDrawable(getResources().getDrawable(R.drawable.ic_absensi_dis));
        }
    }

    private void btnDownload(boolean statusButton) {
        btn_download.setEnabled(statusButton);
        if (statusButton) {
            img_download.setImageDrawable(getResources().getDrawable(R.drawable.ic_download));
        } else {
            img_download.setImageDrawable(getResources().getDrawable(R.drawable.ic_download_dis));
        }
    }

    private void btnLoading(boolean statusButton) {
        btn_loading.setEnabled(statusButton);
        if (statusButton) {
            img_loading.setImageDrawable(getResources().getDrawable(R.drawable.ic_loading_items));
        } else {
            img_loading.setImageDrawable(getResources().getDrawable(R.drawable.ic_loading_items_dis));
        }
    }

    private void btnCheckIn(boolean statusButton) {
        btn_check_in.setEnabled(statusButton);
        if (statusButton) {
            img_checkin.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkin));
        } else {
            img_checkin.setImageDrawable(getResources().getDrawable(R.drawable.ic_checin_dis));
        }
    }

    /**
     * The disabled check-out tile uses the same greyed drawable as the disabled check-in tile.
     */
    private void btnCheckOut(boolean statusButton) {
        btn_check_out.setEnabled(statusButton);
        if (statusButton) {
            img_checkout.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkout));
        } else {
            img_checkout.setImageDrawable(getResources().getDrawable(R.drawable.ic_checin_dis));
        }
    }

    private void btnCheckStock(boolean statusButton) {
        btn_check_stock.setEnabled(statusButton);
        if (statusButton) {
            img_checkstock.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_stock));
        } else {
            img_checkstock.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_stock_dis));
        }
    }

    private void btnOrder(boolean statusButton) {
        btn_order.setEnabled(statusButton);
        if (statusButton) {
            img_order.setImageDrawable(getResources().getDrawable(R.drawable.ic_cart));
        } else {
            img_order.setImageDrawable(getResources().getDrawable(R.drawable.ic_cart_dis));
        }
    }

    private void btnNOO(boolean statusButton) {
        btn_noo.setEnabled(statusButton);
        if (statusButton) {
            img_noo.setImageDrawable(getResources().getDrawable(R.drawable.icon_store));
        } else {
            img_noo.setImageDrawable(getResources().getDrawable(R.drawable.icon_store_dis));
        }
    }

    private void btnCash(boolean statusButton) {
        btn_cash.setEnabled(statusButton);
        if (statusButton) {
            img_cash.setImageDrawable(getResources().getDrawable(R.drawable.ic_cashier));
        } else {
            img_cash.setImageDrawable(getResources().getDrawable(R.drawable.ic_cashier_dis));
        }
    }

    private void btnExchange(boolean statusButton) {
        btn_exchange.setEnabled(statusButton);
        if (statusButton) {
            img_exchange.setImageDrawable(getResources().getDrawable(R.drawable.ic_preorder));
        } else {
            img_exchange.setImageDrawable(getResources().getDrawable(R.drawable.ic_preorder_dis));
        }
    }

    private void btnUpload(boolean statusButton) {
        btn_upload.setEnabled(statusButton);
        if (statusButton) {
            img_upload.setImageDrawable(getResources().getDrawable(R.drawable.icon_upload));
        } else {
            img_upload.setImageDrawable(getResources().getDrawable(R.drawable.icon_upload_dis));
        }
    }

    /**
     * Re-runs setRoleMenu on every resume, including the first one right after onCreateView, so
     * the tiles reflect the session flags current at that moment rather than those read when the
     * view was built.
     */
    @Override
    public void onResume() {
        super.onResume();
        setRoleMenu();

    }
}
