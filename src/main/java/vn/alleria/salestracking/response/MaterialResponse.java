package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.alleria.salestracking.model.Material;

/**
 * Reply of the material download, one row per material and outlet type.
 */
public class MaterialResponse extends StandarResponse {
    @SerializedName("data")
    @Expose
    private List<Material> data;

    public List<Material> getData() {
        return data;
    }
}
