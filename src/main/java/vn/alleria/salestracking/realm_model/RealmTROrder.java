/*
 * Defines a Realm-persisted sales order header holding its order transaction code, the loading
 * transaction it belongs to, and its creation date and payment method. It also holds the total
 * amount, total quantity, discount, order type and status, outlet, version, upload status, an
 * extra-call marker and a reason. Each new instance gets a random UUID id, and the KEY_ constants
 * name the fields for Realm queries. The numeric totals are nullable Integers, while dates and
 * codes are Strings.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class RealmTROrder extends RealmObject {
    public static final String KEY_ID = "id";
    public static final String KEY_TRX_ORDER = "trx_order";
    public static final String KEY_LOADING_TRX_ID = "loading_trx_id";
    public static final String KEY_CREATED_DATE = "created_date";
    public static final String KEY_PAYMENT_METHOD = "payment_method";
    public static final String KEY_TOTAL_AMOUNT = "total_amount";
    public static final String KEY_TOTAL_QTY = "total_qty";
    public static final String KEY_DISCOUNT = "discount";
    public static final String KEY_ORDER_TYPE = "order_type";
    public static final String KEY_OUTLET_CODE = "outlet_code";
    public static final String KEY_VERSION = "version";
    public static final String KEY_ORDER_STATUS = "order_status";
    public static final String KEY_STATUS_UPLOAD = "status_upload";
    public static final String KEY_ISEXTRACALL = "isExtracall";
    public static final String KEY_REASON = "reason";
    /**
     * A random UUID is generated for each new instance, so saving a freshly built order adds a new
     * object. If setId first supplies the id of a stored order, copyToRealmOrUpdate overwrites
     * that order instead.
     */
    @PrimaryKey
    private String id = UUID.randomUUID().toString();
    private String trx_order;
    private String loading_trx_id;
    /**
     * The date is stored as text, so sorting by KEY_CREATED_DATE follows character order and
     * matches time order only when every value uses the same fixed-width format.
     */
    private String created_date;
    private String payment_method;
    /**
     * Amount, quantity and discount are 32-bit Integers, so values above 2,147,483,647 cannot be
     * held, and each stays null until set.
     */
    private Integer total_amount;
    private Integer total_qty;
    private Integer discount;
    private String order_type;
    private String order_status;
    private String outlet_code;
    private String version;
    /**
     * The upload status is an Integer here, unlike the String statusUpload field of
     * RealmTRCheckInOut, so query arguments on this field must be Integers.
     */
    private Integer status_upload;
    /**
     * isExtracall is a String, while RealmTRCheckInOut keeps is_extracallplan as an Integer, so a
     * value copied between the two needs converting.
     */
    private String isExtracall;
    private String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrx_order() {
        return trx_order;
    }

    public void setTrx_order(String trx_order) {
        this.trx_order = trx_order;
    }

    public String getLoading_trx_id() {
        return loading_trx_id;
    }

    public void setLoading_trx_id(String loading_trx_id) {
        this.loading_trx_id = loading_trx_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public Integer getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(Integer total_amount) {
        this.total_amount = total_amount;
    }

    public Integer getTotal_qty() {
        return total_qty;
    }

    public void setTotal_qty(Integer total_qty) {
        this.total_qty = total_qty;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOutlet_code() {
        return outlet_code;
    }

    public void setOutlet_code(String outlet_code) {
        this.outlet_code = outlet_code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public Integer getStatus_upload() {
        return status_upload;
    }

    public void setStatus_upload(Integer status_upload) {
        this.status_upload = status_upload;
    }

    public String getIsExtracall() {
        return isExtracall;
    }

    public void setIsExtracall(String isExtracall) {
        this.isExtracall = isExtracall;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
