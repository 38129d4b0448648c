/*
 * Wraps a list of ParamUploadStock entries under the JSON key photos for Gson. The list stays null
 * until set, and the getter hands back the same list reference it holds.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.alleria.salestracking.param.ParamUploadStock;

public class UploadStock {

    @Expose
    @SerializedName("photos")
    public List<ParamUploadStock> paramStock;

    public List<ParamUploadStock> getParamStock() {
        return paramStock;
    }

    public void setParamStock(List<ParamUploadStock> paramStock) {
        this.paramStock = paramStock;
    }
}
