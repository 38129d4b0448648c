/*
 * Gson maps the reply's "data" array to Promo objects, next to the inherited status and message.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.alleria.salestracking.model.Promo;

/**
 * Reply of the promo download.
 */
public class PromoResponse extends StandarResponse {
    @SerializedName("data")
    @Expose
    private List<Promo> data;

    /**
     * Null, not an empty list, when "data" is absent.
     */
    public List<Promo> getData() {
        return data;
    }
}
