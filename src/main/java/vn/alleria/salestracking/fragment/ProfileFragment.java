/*
 * Shows the signed-in salesman's profile and controls logout. onCreateView reads the Salesman from
 * SessionManager, binds the views, fills them through setTextView and wires three click targets:
 * logout, the profile-confirmation screen and the about screen. Logout is refused while the
 * session reports loading or clock-in; otherwise a confirmation dialog clears Helper data and the
 * session, then replaces the host activity with LoginActivity. A Realm instance lives from
 * onCreateView to onDestroyView.
 */
package vn.alleria.salestracking.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import vn.alleria.salestracking.AboutActivity;
import vn.alleria.salestracking.ConfirmDataUserActivity;
import vn.alleria.salestracking.LoginActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class ProfileFragment extends Fragment {

    CircleImageView avatar;
    Button btnLogout;
    TextView fullname;
    TextView email;
    TextView salescode;
    TextView phone;
    RelativeLayout menu_profile;
    RelativeLayout menu_about;
    SessionManager sessionManager ;
    /**
     * Read once per view creation, so profile changes made elsewhere appear only after this view
     * is rebuilt.
     */
    Salesman salesman;
    Helper helper;
    private Realm realm;

    /**
     * Returns a new fragment carrying an empty argument Bundle.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment after a
     * configuration change or process restart.
     */
    public ProfileFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        sessionManager = new SessionManager(getContext());
        helper = new Helper(getActivity());
        // Loaded before setTextView runs, which uses it without a null check, so the session must
        // already hold a salesman.
        salesman = sessionManager.getSalesman();

        fullname = (TextView) view.findViewById(R.id.fullname);
        email = (TextView) view.findViewById(R.id.email);
        avatar = (CircleImageView) view.findViewById(R.id.profile_image);
        salescode = (TextView) view.findViewById(R.id.salesmancode);
        phone = (TextView) view.findViewById(R.id.phone);
        menu_profile = (RelativeLayout) view.findViewById(R.id.menu_profile);
        menu_about = (RelativeLayout) view.findViewById(R.id.menu_about);


        // The Realm instance is opened here but not read by anything in this fragment; it is
        // closed in onDestroyView.
        realm = Realm.getDefaultInstance();
        // Runs only after every TextView and the avatar view have been bound above, since
        // setTextView writes to all of them.
        setTextView();
        btnLogout = (Button) view.findViewById(R.id.btn_logout);
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: an in-progress load blocks logout before clock-in is looked
                // at, and only when both are false is the confirmation dialog built.
                if(sessionManager.isLoading()){
                    helper.createDialog(getResources().getString(R.string.title_information),getResources().getString(R.string.message_can_not_logout),false);
                }else if (sessionManager.isClockIn()){
                    helper.createDialog(getResources().getString(R.string.title_information)
                            ,getResources().getString(R.string.message_no_logout_clock_in)
                            ,false);
                }else {
                    final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                    dialog.setTitle(getResources().getString(R.string.title_information));
                    dialog.setMessage(getResources().getString(R.string.message_logout));
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Helper data is cleared before the session, and both before
                                    // LoginActivity starts; finishing the host activity removes it
                                    // from the back stack, so Back does not return to this
                                    // profile.
                                    helper.clearDataAll();
                                    sessionManager.clearSessionAll();
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                    getActivity().finish();
                                }
                            });
                    dialog.show();
                }
            }
        });
        menu_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ConfirmDataUserActivity.class));
            }
        });

        menu_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AboutActivity.class));
            }
        });

        return view;
    }



    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView do nothing; onCreateView opens a
        // fresh instance the next time the view is built.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    private void setTextView(){
        fullname.setText(salesman.getFullName());
        email.setText(salesman.getEmail());
        salescode.setText(salesman.getSalesmanCode());
        phone.setText(salesman.getPhone());
        // The exact text "avatar" selects the bundled drawable, and any other string goes to Glide
        // as the image source; getAvatar() must not return null, since equals is called on it.
        if(!salesman.getAvatar().equals("avatar")){
            // Glide first shows a thumbnail at half the target size, cross-fades to the full
            // image, and caches both the source and the resized result on disk.
            Glide.with(getContext()).load(salesman.getAvatar())
                    .thumbnail(0.5f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(avatar);
        }else {
            avatar.setImageDrawable(getResources().getDrawable(R.drawable.avatar));
        }
    }

}
