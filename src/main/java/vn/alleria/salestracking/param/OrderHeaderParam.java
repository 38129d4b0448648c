/*
 * Assembles an order submission for an outlet: order and load transaction numbers, version, phone
 * and absent dates, an extra-call-plan flag, order and payment types, a status, a reason, a
 * replacement user id and two lists of OrderDetailParam lines. All twelve scalar fields are
 * Strings, so the flag and the types travel as text, and their values are not checked here. Gson
 * writes each field under its annotated key. Both lists are kept by reference and nested as arrays
 * of line objects.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHeaderParam {

    @Expose
    @SerializedName("order_transactionno")
    public String order_transactionno;

    @Expose
    @SerializedName("load_transactionno")
    public String load_transactionno;

    @Expose
    @SerializedName("outlet_code")
    public String outlet_code;

    @Expose
    @SerializedName("version")
    public String version;

    @Expose
    @SerializedName("phone_date")
    public String phone_date;

    @Expose
    @SerializedName("absent_date")
    public String absent_date;

    /**
     * A String, not a boolean, so Gson emits it as JSON text. Whatever value the caller uses to
     * mean yes or no is sent unchanged.
     */
    @Expose
    @SerializedName("is_extracallplan")
    public String is_extracallplan;

    @Expose
    @SerializedName("order_type")
    public String order_type;

    @Expose
    @SerializedName("payment_type")
    public String payment_type;

    @Expose
    @SerializedName("status_order")
    public String status_order;

    /**
     * Free text. Nothing here ties it to status_order, so the caller decides when it is filled.
     */
    @Expose
    @SerializedName("reason")
    public String reason;

    @Expose
    @SerializedName("userreplacement_id")
    public String userreplacement_id;

    @Expose
    @SerializedName("materials")
    public List<OrderDetailParam> materials;

    /**
     * A second list of the same line type under its own key. It may be null independently of
     * materials: Gson's default settings omit a null list, while an empty one is sent as [].
     */
    @Expose
    @SerializedName("materials_out")
    public List<OrderDetailParam> materials_out;

    public OrderHeaderParam() {
    }

    /**
     * Fourteen parameters are stored straight into fields with no checks. userreplacement_id comes
     * first even though it is declared near the end. Since twelve of them are Strings, swapping
     * two positional arguments still compiles. For example, passing the payment type where
     * order_type is expected builds the object and sends each value under the other's key.
     */
    public OrderHeaderParam(String userreplacement_id, String order_transactionno, String load_transactionno,
            String outlet_code, String version, String phone_date, String absent_date, String is_extracallplan, String order_type, String payment_type, String status_order, String reason,
            List<OrderDetailParam> materials, List<OrderDetailParam> materials_out) {
        this.userreplacement_id = userreplacement_id;
        this.order_transactionno = order_transactionno;
        this.load_transactionno = load_transactionno;
        this.outlet_code = outlet_code;
        this.version = version;
        this.phone_date = phone_date;
        this.absent_date = absent_date;
        this.is_extracallplan = is_extracallplan;
        this.order_type = order_type;
        this.payment_type = payment_type;
        this.status_order = status_order;
        this.reason = reason;
        this.materials = materials;
        this.materials_out = materials_out;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPhone_date() {
        return phone_date;
    }

    public void setPhone_date(String phone_date) {
        this.phone_date = phone_date;
    }

    public String getOrder_transactionno() {
        return order_transactionno;
    }

    public void setOrder_transactionno(String order_transactionno) {
        this.order_transactionno = order_transactionno;
    }

    public String getLoad_transactionno() {
        return load_transactionno;
    }

    public void setLoad_transactionno(String load_transactionno) {
        this.load_transactionno = load_transactionno;
    }

    public String getOutlet_code() {
        return outlet_code;
    }

    public void setOutlet_code(String outlet_code) {
        this.outlet_code = outlet_code;
    }

    public String getAbsent_date() {
        return absent_date;
    }

    public void setAbsent_date(String absent_date) {
        this.absent_date = absent_date;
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

    public List<OrderDetailParam> getMaterials() {
        return materials;
    }

    public void setMaterials(List<OrderDetailParam> materials) {
        this.materials = materials;
    }

    public String getIs_extracallplan() {
        return is_extracallplan;
    }

    public void setIs_extracallplan(String is_extracallplan) {
        this.is_extracallplan = is_extracallplan;
    }

    public String getUserreplacement_id() {
        return userreplacement_id;
    }

    public void setUserreplacement_id(String userreplacement_id) {
        this.userreplacement_id = userreplacement_id;
    }

    public List<OrderDetailParam> getMaterials_out() {
        return materials_out;
    }

    public void setMaterials_out(List<OrderDetailParam> materials_out) {
        this.materials_out = materials_out;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
