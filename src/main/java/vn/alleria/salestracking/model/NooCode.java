/*
 * Wraps a single outlet code read from or written to the OUTLET_CODE JSON key, which stays null
 * until set.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NooCode {
    @Expose
    @SerializedName("OUTLET_CODE")
    public String outlet_code;

    public String getOutlet_code() {
        return outlet_code;
    }

    public void setOutlet_code(String outlet_code) {
        this.outlet_code = outlet_code;
    }
}
