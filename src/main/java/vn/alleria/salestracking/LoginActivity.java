/*
 * Signs a salesman in either with a Google account or with a typed sales code, then saves the
 * returned profile in the session and opens the next screen. initial builds the dialog builder,
 * session, Google sign-in client and helper, so it runs before anything else in onCreate. Google
 * sign-in returns through onActivityResult to handleSignInResult, which sends the account email to
 * the server; the sales-code dialog calls signViaSalescode instead. Both server replies go to
 * onSuccess, which copies the profile, stores it and hands off to goTo to open the next screen and
 * finish this one.
 */
package vn.alleria.salestracking;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.param.LoginParam;
import vn.alleria.salestracking.param.LoginViaGmailParam;
import vn.alleria.salestracking.response.LoginResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.InternetChecker;
import vn.alleria.salestracking.utils.SessionManager;

public class LoginActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Request code for the Google sign-in intent, matched in onActivityResult.
     */
    private static final int GOOGLE_SIGN_IN = 7;
    private static final int REQUEST_READ_CONTACTS = 0;
    private static final String TAG = "LoginActivity";
    public GoogleApiClient mGoogleApiClient;
    public GoogleSignInOptions gso;
    private Button btn_signin_google, btn_loginviasalescode;
    private LinearLayout loading_bar;
    /**
     * One builder is reused each time the sales-code dialog opens; dialogInputSalescode gives it a
     * fresh view and button on every call.
     */
    AlertDialog.Builder alert;
    LayoutInflater inflater;


    /**
     * Profile filled by onSuccess from the server data before it is stored in the session.
     */
    Salesman salesman;
    private SessionManager sessionManager;
    String versionName;
    Helper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Runs first because the Google client check and the click handlers below rely on the
        // objects it creates.
        initial();

        btn_signin_google = (Button) findViewById(R.id.btn_login_google);
        btn_loginviasalescode = (Button) findViewById(R.id.btn_loginviasalescode);
        loading_bar = (LinearLayout) findViewById(R.id.lay_progress);



// getSHA1
        try {
            // Looks up the signing signatures of the named package and logs a Base64 SHA digest of
            // each. If the package is absent or the digest algorithm is unavailable, the exception
            // is swallowed and login continues.
            versionName="1.0.2";
            PackageInfo info = getPackageManager().getPackageInfo("id.izi.activity",
                    PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }


        // Revokes Google access only if the auto-managed client already reports a connection at
        // this point.
        if (mGoogleApiClient.isConnected()) {
            revokeAccess();
        }
        
        btn_signin_google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Google sign-in starts only when a network is available; otherwise a long toast
                // reports that there is no connection. The sales-code path has no such check.
                if (InternetChecker.isNetworkAvailable(LoginActivity.this)) {
                    signInViaGoogle();
                } else {
                    Toast.makeText(LoginActivity.this,getString(R.string.message_no_connection),Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_loginviasalescode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInputSalescode();

            }
        });


    }

    private void initial() {
        alert=new AlertDialog.Builder(this);
        salesman=new Salesman();
        sessionManager=new SessionManager(this);

        // Requests the email scope because handleSignInResult sends the account email to the
        // server.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().
                build();

        // enableAutoManage ties the client's connection to this activity's lifecycle and reports
        // failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        sessionManager.setModeProd(true); // change if dev mode
        helper=new Helper(this);
        helper.checkDevMode();
        Log.e(TAG+" ENV API", new Urls().getAPI());
    }

    /**
     * Inflates the input view on every call, so each opening of the dialog gets a new text field.
     */
    private void dialogInputSalescode() {

        inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view=inflater.inflate(R.layout.content_login_salescode, null);
        final EditText salesmancode= (EditText) view.findViewById(R.id.salesmancode);
        alert.setMessage(getResources().getString(R.string.message_input_sales_code));
        alert.setTitle(getResources().getString(R.string.title_login_via_sales_code));

        alert.setView(view);

        alert.setPositiveButton(getResources().getString(R.string.btn_submit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Sends whatever was typed, including an empty string, together with the device
                // IMEI and the default language code from Helper.
                String sales_id=salesmancode.getText().toString();

                LoginParam loginParam=new LoginParam();
                loginParam.setSales_id(sales_id);
                loginParam.setImei(helper.getIMEI(LoginActivity.this));
                loginParam.setLanguage(helper.getDefLanguageCode());

                signViaSalescode(loginParam);
            }
        });


        alert.show();

    }

    /**
     * Shows the progress bar, posts the sales-code login to Urls.BASE_URL_PROD, and hides the bar
     * on any reply or failure. For HTTP 200 the body status decides: 1 logs in, 0 shows the server
     * message, 401 expires the session and 500 shows the generic error. Other body statuses do
     * nothing further, and any non-200 code shows the reply's reason phrase.
     */
    private void signViaSalescode(LoginParam loginParam) {
        loading_bar.setVisibility(View.VISIBLE);
        ApiUtils.getAPIService(Urls.BASE_URL_PROD).loginViaSalesCode(loginParam).enqueue(
                new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        loading_bar.setVisibility(View.GONE);
                        int statusCode=response.code();
                        Log.i(TAG , "STATUS"+ call.toString());
                        Log.e(TAG , "Ststus"+Integer.toString(statusCode));
                        Log.i(TAG , "Message"+response.message());
                        if(statusCode==200){
                            LoginResponse loginResponse= response.body();

                            switch (loginResponse.getStatus()){
                                case 1:
                                    // The token arrives in the Token response header, not in the
                                    // body. onSuccess receives the "avatar" marker, so the
                                    // server's avatar is kept.
                                    String token= response.headers().get("Token");
                                    Salesman salesman= loginResponse.getData();
                                    onSuccess(salesman,"avatar");
                                    sessionManager.setToken(token);
                                    break;
                                case 0:
                                    helper.createDialog(getResources().getString(R.string.title_information),
                                            loginResponse.getMessage(), false);
                                    break;
                                case 401:
                                    helper.sessionExpired();
                                    break;
                                case 500:
                                    helper.createDialog(getResources().getString(R.string.title_information),
                                            getResources().getString(R.string.message_error_500), false);
                                    break;
                            }
                        }else {
                            helper.createDialog(getResources().getString(R.string.title_information),
                                    response.message(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        loading_bar.setVisibility(View.GONE);
                        Log.e(TAG,"onFailure :"+t.getStackTrace().toString());
                        helper.createDialog(getResources().getString(R.string.title_information),
                                t.getMessage(), false);

                    }
                }
        );

    }

    /**
     * Opens the Google account picker; the result comes back through onActivityResult with
     * GOOGLE_SIGN_IN.
     */
    private void signInViaGoogle() {
        Intent intent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(intent, GOOGLE_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hand the Google sign-in result over to the sign-in handler
        if (requestCode == GOOGLE_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    /**
     * On success, turns the account into an email login request; a null name, email or id falls
     * back to an empty string, and a missing photo falls back to the "avatar" marker. revokeAccess
     * runs right after the request is queued, without waiting for the reply, and it also runs when
     * sign-in fails.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            loading_bar.setVisibility(View.VISIBLE);
            GoogleSignInAccount acct = result.getSignInAccount();

            Log.e(TAG, "display name: " + acct.getDisplayName());

            String personName = "";
            if (acct.getDisplayName() != null) {
                personName = acct.getDisplayName();
            }
            String photoUrl = "avatar";
            if (acct.getPhotoUrl() != null) {
                photoUrl = acct.getPhotoUrl().toString();
            }

            String email = "";
            if (acct.getEmail() != null) {
                email = acct.getEmail();
            }

            String personId = "";
            if (acct.getId() != null) {
                personId = acct.getId();
            }

            Log.e(TAG, "Name: " + personName + ", email: " + email
                    + ", Image: " + photoUrl + "id:" + acct.getId());

            final LoginViaGmailParam loginViaGmailParam = new LoginViaGmailParam();
            loginViaGmailParam.setEmail(email);
            loginViaGmailParam.setImei(helper.getIMEI(LoginActivity.this));
            loginViaGmailParam.setLanguage(helper.getDefLanguageCode());

            // Final copy so the callback can pass the photo URL, or the "avatar" marker, on to
            // onSuccess.
            final String personPhotoUrl = photoUrl;
            ApiUtils.getAPIService(Urls.BASE_URL_PROD).loginViaGmail(loginViaGmailParam).enqueue(
                    new Callback<LoginResponse>() {
                        @Override
                        public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                            loading_bar.setVisibility(View.GONE);
                            int statusCode=response.code();
                            Log.i(TAG , "STATUS"+ call.toString());
                            Log.e(TAG , "Ststus"+Integer.toString(statusCode));
                            Log.i(TAG , "Message"+response.message());
                            if(statusCode==200){
                                LoginResponse loginResponse= response.body();

                                // Handles the same body statuses as the sales-code login, except
                                // that a body status of 500 gets no case here.
                                switch (loginResponse.getStatus()){
                                    case 1:
                                        String token= response.headers().get("Token");
                                        Salesman salesman= loginResponse.getData();
                                        onSuccess(salesman,personPhotoUrl);
                                        sessionManager.setToken(token);
                                        break;
                                    case 0:
                                        helper.createDialog(getResources().getString(R.string.title_information),
                                                loginResponse.getMessage(), false);
                                        break;
                                    case 401:
                                        helper.sessionExpired();
                                        break;
                                }
                            }else {
                                helper.createDialog(getResources().getString(R.string.title_information),
                                        response.message(), false);
                            }
                        }

                        @Override
                        public void onFailure(Call<LoginResponse> call, Throwable t) {
                            loading_bar.setVisibility(View.GONE);
                            Log.e(TAG,"onFailure :"+t.getStackTrace().toString());
                            helper.createDialog(getResources().getString(R.string.title_information),
                                    t.getMessage(), false);
                        }
                    }
            );

            revokeAccess();
        } else {
            revokeAccess();
        }
    }

    /**
     * Copies each field from the server profile into the held Salesman, stores it as the login
     * session and navigates. A salesman code that is null, or the literal text null, becomes "-",
     * because String.valueOf turns a null code into "null" and both cases match. The argument
     * "avatar" keeps the server's avatar; any other value, such as a Google photo URL, replaces
     * it.
     */
    private void onSuccess(Salesman data, String avatar) {
        salesman.setUsername(data.getUsername());
        salesman.setEmployeeId(data.getEmployeeId());

        if(String.valueOf(data.getSalesmanCode()).equals("null")) {
            salesman.setSalesmanCode("-");
        }else {
            salesman.setSalesmanCode(data.getSalesmanCode());
        }
        salesman.setFirstName(data.getFirstName());
        salesman.setLastName(data.getLastName());
        if(avatar.equals("avatar")) {
            salesman.setAvatar(data.getAvatar());
        }else {
            salesman.setAvatar(avatar);
        }
        salesman.setEmail(data.getEmail());
        // Joins the first and last name with one space: X and Y give "X Y".
        salesman.setFullName(data.getFirstName()+" "+data.getLastName());
        salesman.setMode(data.getMode());
        salesman.setCompCode(data.getCompCode());
        salesman.setFrequency(data.getFrequency());
        salesman.setDistCode(data.getDistCode());
        salesman.setDistName(data.getDistName());
        salesman.setDistStreet(data.getDistStreet());
        salesman.setDistLat(data.getDistLat());
        salesman.setDistLang(data.getDistLang());
        salesman.setPhone(data.getPhone());
        sessionManager.setUserLoginSession(salesman);
        goTo();
    }

    /**
     * Users whose data is already confirmed go to MainActivity and others to
     * ConfirmDataUserActivity; either way the login screen is finished.
     */
    private void goTo() {
        if (sessionManager.isUserConfirm()){
            Intent i = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(i);
        } else {
            Intent i = new Intent(LoginActivity.this, ConfirmDataUserActivity.class);
            startActivity(i);
        }
        finish();
    }

    /**
     * Signs out only while the client is connected, and shows a toast when the result arrives.
     */
    private void signOutGoogle() {
        if (mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            Toast.makeText(LoginActivity.this, "Sign Out Google", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Revokes the app's Google access without checking the connection, and shows a toast when the
     * result arrives.
     */
    private void revokeAccess() {
        Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        Toast.makeText(LoginActivity.this, "Revoke Access", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Connection failures from the auto-managed client are only logged.
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
