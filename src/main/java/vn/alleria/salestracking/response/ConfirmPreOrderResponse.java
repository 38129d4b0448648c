/*
 * Gson model for a reply that holds an int status, a message, and a list of
 * HistoryOrderHeadViewResponse rows, read from the JSON keys status, message and data.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmPreOrderResponse {
    /**
     * A missing or null status key leaves the default 0, because Gson does not assign null to
     * primitive fields.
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

    public ConfirmPreOrderResponse(int status, String message, List<HistoryOrderHeadViewResponse> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Gson builds the object through this no-argument constructor and then sets each field
     * directly, including the private data list.
     */
    public ConfirmPreOrderResponse() {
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

    public List<HistoryOrderHeadViewResponse> getData() {
        return data;
    }

    public void setData(List<HistoryOrderHeadViewResponse> data) {
        this.data = data;
    }
}
