package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login request body for a Google account: its email, the device IMEI and the language.
 */
public class LoginViaGmailParam {
    @SerializedName("email") @Expose public String email;
    @SerializedName("imei") @Expose public String imei;
    @SerializedName("language") @Expose public String language;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
