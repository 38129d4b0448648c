package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.alleria.salestracking.model.NooCode;

/**
 * Reply to a new outlet: the outlet code the server gave it.
 */
public class AddNooResponse extends StandarResponse {
    @SerializedName("data")
    @Expose
    private NooCode data;

    public NooCode getData() {
        return data;
    }
}
