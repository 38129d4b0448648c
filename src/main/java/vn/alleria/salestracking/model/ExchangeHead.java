/*
 * Models one exchange transaction for Gson: outlet identity, transaction number, order type,
 * status and a MATERIALS entry mapped to a single ExchangeMaterial object rather than a list. The
 * fields are public and mirrored by getter and setter pairs.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExchangeHead {
    @Expose
    @SerializedName("OUTLET_CODE")
    public String outlet_code;
    @Expose
    @SerializedName("OUTLET_NAME")
    public String outlet_name;
    @Expose
    @SerializedName("TRANSACTIONNO")
    public String transactionno;
    @Expose
    @SerializedName("ORDER_TYPE")
    public String order_type;
    @Expose
    @SerializedName("STATUS_ORDER")
    public String status_order;

    /**
     * MATERIALS must be a JSON object; an array under that key does not fit this single-object
     * field, and Gson fails to parse it.
     */
    @Expose
    @SerializedName("MATERIALS")
    public ExchangeMaterial materials;

    /**
     * Leaves every field null, unlike ExchangeMaterial's no-argument constructor, so a key missing
     * from the JSON stays null after Gson parsing.
     */
    public ExchangeHead() {
    }

    /**
     * Stores outlet_code through materials in their matching fields.
     */
    public ExchangeHead(String outlet_code, String outlet_name, String transactionno, String order_type,
                        String status_order, ExchangeMaterial materials, String header_y04_00, String detail_y04_00, String header_y07) {
        this.outlet_code = outlet_code;
        this.outlet_name = outlet_name;
        this.transactionno = transactionno;
        this.order_type = order_type;
        this.status_order = status_order;
        this.materials = materials;
    }


    public String getOutlet_code() {
        return outlet_code;
    }

    public void setOutlet_code(String outlet_code) {
        this.outlet_code = outlet_code;
    }

    public String getOutlet_name() {
        return outlet_name;
    }

    public void setOutlet_name(String outlet_name) {
        this.outlet_name = outlet_name;
    }

    public String getTransactionno() {
        return transactionno;
    }

    public void setTransactionno(String transactionno) {
        this.transactionno = transactionno;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getStatus_order() {
        return status_order;
    }

    public void setStatus_order(String status_order) {
        this.status_order = status_order;
    }

    public ExchangeMaterial getMaterials() {
        return materials;
    }

    public void setMaterials(ExchangeMaterial materials) {
        this.materials = materials;
    }
}
