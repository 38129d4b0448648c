/*
 * Gson maps the reply's "data" array to OutletStock objects, next to the inherited status and
 * message.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.alleria.salestracking.model.OutletStock;

/**
 * Reply of the outlet stock download.
 */
public class OutletStockRespone extends StandarResponse {
    @SerializedName("data")
    @Expose
    private List<OutletStock> data;

    /**
     * Null, not an empty list, when the reply has no "data".
     */
    public List<OutletStock> getData() {
        return data;
    }
}
