/*
 * Gson maps the reply's "data" array to ExchangeHead objects, next to the inherited status and
 * message.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.alleria.salestracking.model.ExchangeHead;

/**
 * Reply of the pending exchange download.
 */
public class ExchangeHeadResponse extends StandarResponse {
    @SerializedName("data")
    @Expose
    private List<ExchangeHead> data;

    /**
     * Null, not an empty list, when "data" is absent.
     */
    public List<ExchangeHead> getData() {
        return data;
    }
}
