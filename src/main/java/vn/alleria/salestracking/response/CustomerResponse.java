/*
 * Gson maps the reply's "data" array to Customer objects, next to the inherited status and
 * message.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.alleria.salestracking.model.Customer;

/**
 * Reply of the call plan download.
 */
public class CustomerResponse extends StandarResponse {
    @SerializedName("data")
    @Expose
    private List<Customer> data;

    /**
     * Null, not empty, when "data" is absent.
     */
    public List<Customer> getData() {
        return data;
    }
}
