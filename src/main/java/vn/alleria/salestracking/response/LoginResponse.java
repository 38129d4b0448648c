package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.alleria.salestracking.model.Salesman;

/**
 * Reply to both logins: the salesman; the token comes in the "Token" header.
 */
public class LoginResponse extends StandarResponse {
    @SerializedName("data")
    @Expose
    private Salesman data;

    public Salesman getData() {
        return data;
    }
}
