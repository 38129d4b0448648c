/*
 * Gson model for one order row whose eleven fields map the upper-case JSON keys from TRANSACTIONNO
 * through MEINS. Every field is a String, including quantity, discount and price, so callers must
 * parse any numbers themselves; Gson reads a JSON number into a String field as its text. Gson
 * fills the public fields by reflection, while the full constructor and the setters let code build
 * rows by hand.
 */
package vn.alleria.salestracking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the same key set as HistoryOrderHeadViewResponse, so one JSON row can be parsed into either
 * class.
 */
public class HistoryOrderDetailResponse {

    @SerializedName("TRANSACTIONNO")
    @Expose
    public String transactionno;

    @SerializedName("DATE_ORDER")
    @Expose
    public String date_order;

    @SerializedName("ORDER_TYPE")
    @Expose
    public String order_type;

    @SerializedName("PAYMENT_TYPE")
    @Expose
    public String payment_type;

    @SerializedName("STATUS_ORDER")
    @Expose
    public String status_order;

    @SerializedName("MATERIAL_CODE")
    @Expose
    public String material_code;

    @SerializedName("MATERIAL_NAME")
    @Expose
    public String material_name;

    /**
     * QTY, DISCOUNT and PRICE arrive as text: a JSON value 3 becomes the String "3", and an absent
     * key leaves null rather than 0.
     */
    @SerializedName("QTY")
    @Expose
    public String qty;

    @SerializedName("DISCOUNT")
    @Expose
    public String discount;

    @SerializedName("PRICE")
    @Expose
    public String price;

    @SerializedName("MEINS")
    @Expose
    public String meins;

    // getter setter


    public HistoryOrderDetailResponse(String transactionno, String date_order, String order_type, String payment_type, String status_order, String material_code, String material_name, String qty, String discount, String price, String meins) {
        // Arguments are positional and all Strings, so a swapped pair such as price and discount
        // still compiles; keep them in the order the fields are declared.
        this.transactionno = transactionno;
        this.date_order = date_order;
        this.order_type = order_type;
        this.payment_type = payment_type;
        this.status_order = status_order;
        this.material_code = material_code;
        this.material_name = material_name;
        this.qty = qty;
        this.discount = discount;
        this.price = price;
        this.meins = meins;
    }

    /**
     * Every field starts null here until Gson or the setters fill it.
     */
    public HistoryOrderDetailResponse() {
    }

    public String getTransactionno() {
        return transactionno;
    }

    public void setTransactionno(String transactionno) {
        this.transactionno = transactionno;
    }

    public String getDate_order() {
        return date_order;
    }

    public void setDate_order(String date_order) {
        this.date_order = date_order;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getStatus_order() {
        return status_order;
    }

    public void setStatus_order(String status_order) {
        this.status_order = status_order;
    }

    public String getMaterial_code() {
        return material_code;
    }

    public void setMaterial_code(String material_code) {
        this.material_code = material_code;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public void setMaterial_name(String material_name) {
        this.material_name = material_name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMeins() {
        return meins;
    }

    public void setMeins(String meins) {
        this.meins = meins;
    }
}
