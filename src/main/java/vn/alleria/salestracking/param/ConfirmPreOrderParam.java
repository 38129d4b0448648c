/*
 * Carries a transaction number and an order status as two Gson-mapped Strings under the keys
 * transactionno and status_order. The status is free text, with no allowed values checked here.
 * Fields left null by the empty constructor are omitted from Gson output by default.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmPreOrderParam {
    @Expose
    @SerializedName("transactionno")
    public String transactionno;

    @Expose
    @SerializedName("status_order")
    public String status_order;

    public ConfirmPreOrderParam() {
    }

    public ConfirmPreOrderParam(String transactionno, String status_order) {
        this.transactionno = transactionno;
        this.status_order = status_order;
    }

    public String getTransactionno() {
        return transactionno;
    }

    public void setTransactionno(String transactionno) {
        this.transactionno = transactionno;
    }

    public String getStatus_order() {
        return status_order;
    }

    public void setStatus_order(String status_order) {
        this.status_order = status_order;
    }
}
