/*
 * Gson maps the reply's "data" object to a DataArea, next to the inherited status and message.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.alleria.salestracking.model.DataArea;

/**
 * Reply of the area download.
 */
public class AreaResponse extends StandarResponse {
    @SerializedName("data")
    @Expose
    private DataArea data;

    /**
     * Null when the reply carries no "data" field.
     */
    public DataArea getData() {
        return data;
    }
}
