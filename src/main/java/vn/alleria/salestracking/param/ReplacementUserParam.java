/*
 * Wraps a single userreplacement_id for Gson, so it serializes to a one-key JSON object. With
 * Gson's default settings a null id is omitted, which gives {}.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplacementUserParam {

    @Expose @SerializedName("userreplacement_id")
    public String userreplacement_id;

    public ReplacementUserParam() {
    }

    public ReplacementUserParam(String userreplacement_id) {
        this.userreplacement_id = userreplacement_id;
    }

    public String getUserreplacement_id() {
        return userreplacement_id;
    }

    public void setUserreplacement_id(String userreplacement_id) {
        this.userreplacement_id = userreplacement_id;
    }
}
