/*
 * Gson maps one upper-case keyed JSON object of the order history to public string fields. Unlike
 * the other replies it has no status or message, since it does not extend StandarResponse.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order header of the order and pre-order history.
 */
public class HistoryOrderHeadResponse {
    @SerializedName("TRANSACTIONNO")
    @Expose
    public String transactionno;

    @SerializedName("ORDER_TYPE")
    @Expose
    public String order_type;

    @SerializedName("PAYMENT_TYPE")
    @Expose
    public String payment_type;

    @SerializedName("STATUS_ORDER")
    @Expose
    public String status_order;

    /**
     * The key is spelled as the server sends it. The amount arrives as text, so callers parse it
     * before doing arithmetic.
     */
    @SerializedName("AMMOUNT")
    @Expose
    public String ammount;

    /**
     * Every getter returns null for a key missing from the JSON.
     */
    public String getTransactionno() {
        return transactionno;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getStatus_order() {
        return status_order;
    }

    public String getAmmount() {
        return ammount;
    }
}
