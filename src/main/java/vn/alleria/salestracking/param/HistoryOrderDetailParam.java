/*
 * Wraps a single transaction number under the JSON key transactionno, so a request that needs only
 * that identifier can be sent as a one-field object. The empty constructor leaves it null.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryOrderDetailParam {
    @Expose
    @SerializedName("transactionno")
    public String transactionno;

    public HistoryOrderDetailParam() {
    }

    public HistoryOrderDetailParam(String transactionno) {
        this.transactionno = transactionno;
    }

    public String getTransactionno() {
        return transactionno;
    }

    public void setTransactionno(String transactionno) {
        this.transactionno = transactionno;
    }
}
