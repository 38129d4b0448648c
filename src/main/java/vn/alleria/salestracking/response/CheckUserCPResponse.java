package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.alleria.salestracking.model.UserCP;

/**
 * Users whose call plan the salesman may take over.
 */
public class CheckUserCPResponse extends StandarResponse {
    @SerializedName("data")
    @Expose
    private List<UserCP> data;

    public List<UserCP> getData() {
        return data;
    }
}
