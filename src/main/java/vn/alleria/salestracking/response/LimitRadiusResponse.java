/*
 * Gson maps the reply's "data" object to a LimitRadius, next to the inherited status and message.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.alleria.salestracking.model.LimitRadius;

/**
 * Reply of the limit radius download.
 */
public class LimitRadiusResponse extends StandarResponse {
    @SerializedName("data")
    @Expose
    private LimitRadius data;

    /**
     * Helper.getLimitRadius stores this in the session only when status is 1.
     */
    public LimitRadius getData() {
        return data;
    }
}
