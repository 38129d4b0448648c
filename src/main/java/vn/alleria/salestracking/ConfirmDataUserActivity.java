/*
 * Lets the logged-in salesman check his email and phone and send them to the server with Retrofit.
 * onCreate reads the salesman from SessionManager and fills the fields, and the confirm button
 * calls updateProfile. updateProfile sends an UpdateProfileParam and the session token without
 * blocking the screen. The callback branches first on the HTTP code and then on the body's status
 * field.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.param.UpdateProfileParam;
import vn.alleria.salestracking.response.StandarResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Shows the logged-in salesman's data; confirming sends the email and phone to the server and,
 * once it accepts them, keeps them in the session and opens the main screen.
 */
public class ConfirmDataUserActivity extends AppCompatActivity {
    EditText email, phone;
    /**
     * Read once in onCreate; on success updateProfile changes this same object and writes it back,
     * so its other fields keep their session values.
     */
    Salesman salesman;
    SessionManager sessionManager;
    Helper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_data_user);
        sessionManager = new SessionManager(this);
        helper = new Helper(this);
        // getSalesman must return an object here, because the lines below use it without a check.
        salesman = sessionManager.getSalesman();

        email = (EditText) findViewById(R.id.email);
        phone = (EditText) findViewById(R.id.phone);
        ((TextView) findViewById(R.id.fullname)).setText(salesman.getFullName());
        ((TextView) findViewById(R.id.salesmancode)).setText(salesman.getSalesmanCode());
        email.setText(salesman.getEmail());
        phone.setText(salesman.getPhone());

        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateProfile();
            }
        });
    }

    private void updateProfile() {
        // Final so the callback can read it; on success the saved email and phone come from this
        // param, so text edited while the request is in flight is not saved.
        final UpdateProfileParam param = new UpdateProfileParam();
        param.setEmail(email.getText().toString());
        param.setPhone(phone.getText().toString());
        // enqueue runs the call in the background and delivers onResponse or onFailure on the main
        // thread, so the dialogs and startActivity below run on the UI thread.
        ApiUtils.getAPIService(Urls.getAPI()).updateProfile(sessionManager.getToken(), param).enqueue(new Callback<StandarResponse>() {
            @Override
            public void onResponse(Call<StandarResponse> call, Response<StandarResponse> response) {
                // Only exactly 200 reaches the status switch; any other code shows the HTTP reason
                // phrase instead.
                if (response.code() == 200) {
                    StandarResponse resp = response.body();
                    // A status other than 1, 0 or 401 matches no case, so nothing is shown and the
                    // screen stays open.
                    switch (resp.getStatus()) {
                        case 1:
                            salesman.setEmail(param.getEmail());
                            salesman.setPhone(param.getPhone());
                            sessionManager.setUserLoginSession(salesman);
                            // Set only after the updated salesman is stored, so a confirmed
                            // session always holds the new contact data.
                            sessionManager.setUserConfirm(true);
                            Intent intent = new Intent(ConfirmDataUserActivity.this, MainActivity.class);
                            // CLEAR_TOP closes any activities above an existing MainActivity in
                            // the task, and finish removes this screen so back cannot return to
                            // it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            break;
                        case 0:
                            helper.createDialog(getResources().getString(R.string.title_information), resp.getMessage(), false);
                            break;
                        case 401:
                            helper.sessionExpired();
                            break;
                    }
                } else {
                    helper.createDialog(getResources().getString(R.string.title_information), response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<StandarResponse> call, Throwable t) {
                // Reached on network errors or when the response cannot be converted; the
                // throwable's message goes straight into the dialog.
                helper.createDialog(getResources().getString(R.string.title_information), t.getMessage(), false);
            }
        });
    }
}
