/*
 * Wraps a single outlet code under the JSON key outlet_code as a one-field Gson object. The
 * no-argument constructor leaves it null for Gson or the setter to fill.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryOrderParam {
    @Expose
    @SerializedName("outlet_code")
    public String outlet_code;

    public HistoryOrderParam() {
    }

    public HistoryOrderParam(String outlet_code) {
        this.outlet_code = outlet_code;
    }

    public String getOutlet_code() {
        return outlet_code;
    }

    public void setOutlet_code(String outlet_code) {
        this.outlet_code = outlet_code;
    }
}
