/*
 * Gson model for the normal-order detail download that ApiInterface.HistoryNormalOrderDetail
 * returns: a status, a message, and a data list of HistoryOrderHeadViewResponse rows.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryOrderViewResponse {
    /**
     * Its layout matches ConfirmPreOrderResponse field for field, so the same JSON parses into
     * either class.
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
    private List<HistoryOrderHeadViewResponse> data;

    // setter-getter

    public HistoryOrderViewResponse(int status, String message, List<HistoryOrderHeadViewResponse> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public HistoryOrderViewResponse() {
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

    /**
     * Hands back the stored list itself, so a caller's changes alter this object; it is null when
     * the reply had no data key.
     */
    public List<HistoryOrderHeadViewResponse> getData() {
        return data;
    }

    public void setData(List<HistoryOrderHeadViewResponse> data) {
        this.data = data;
    }
}
