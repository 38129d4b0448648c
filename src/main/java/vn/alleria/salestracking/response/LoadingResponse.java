package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a loading; on status 0 it lists each short material with the distributor's stock.
 */
public class LoadingResponse extends StandarResponse {
    @SerializedName("data")
    @Expose
    private List<LoadingDetailResponse> data;

    public List<LoadingDetailResponse> getData() {
        return data;
    }
}
