/*
 * Gson model for the reply to the pre-order and normal-order header downloads in ApiInterface: an
 * int status, a message, and a list of HistoryOrderHeadResponse under data.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryOrderResponse {
    /**
     * status is a primitive int, so an absent or null key reads as 0.
     */
    @SerializedName("status")
    @Expose
    public int status;

    // message string
    @SerializedName("message")
    @Expose
    public String message;

    // data list
    @SerializedName("data")
    @Expose
    private List<HistoryOrderHeadResponse> data;

    // setter-getter

    public HistoryOrderResponse(int status, String message, List<HistoryOrderHeadResponse> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Gson sets the private data list by reflection, so no setter call is needed after parsing.
     */
    public HistoryOrderResponse() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<HistoryOrderHeadResponse> getData() {
        return data;
    }

    public void setData(List<HistoryOrderHeadResponse> data) {
        this.data = data;
    }
}
