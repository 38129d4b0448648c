/*
 * Carries one stock line for an outlet visit as a Gson-mapped object. Each instance holds a single
 * material_code, qty and expired_date, together with the transaction, outlet, date, version and
 * user fields. Its stock transaction number goes out under "stock_transactionno", the same key
 * that ParamUploadStockFoto sends with its photo list.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParamUploadStock {

    /**
     * trxNo and trxLoading have Java names unlike their keys; they are written as
     * "stock_transactionno" and "load_transactionno". Search by key when tracing the payload.
     */
    @SerializedName("stock_transactionno")
    @Expose
    public String trxNo;

    @SerializedName("load_transactionno")
    @Expose
    public String trxLoading;

    @SerializedName("outlet_code")
    @Expose
    public String outlet_code;

    @SerializedName("phone_date")
    @Expose
    public String phone_date;

    @SerializedName("absent_date")
    @Expose
    public String absent_date;

    @SerializedName("is_extracallplan")
    @Expose
    public String is_extracallplan;

    @SerializedName("version")
    @Expose
    public String version;

    @SerializedName("userreplacement_id") @Expose public String userreplacement_id;

    @SerializedName("material_code") @Expose public String material_code;

    /**
     * qty and expired_date are Strings, so quantities go out as quoted text and the date format is
     * whatever the caller supplies. No parsing or validation happens here.
     */
    @SerializedName("qty") @Expose public String qty;

    @SerializedName("expired_date") @Expose public String expired_date;

    /**
     * Kept empty for Gson, which fills the fields directly. Null fields are omitted from the
     * output by default.
     */
    public ParamUploadStock() {
    }

    /**
     * Positional String arguments in field order, with trxNo first and trxLoading second. All
     * eleven share one type, so swapped values compile silently.
     */
    public ParamUploadStock(String trxNo, String trxLoading, String outlet_code, String phone_date, String absent_date, String is_extracallplan, String version, String userreplacement_id, String material_code, String qty, String expired_date) {
        this.trxNo = trxNo;
        this.trxLoading = trxLoading;
        this.outlet_code = outlet_code;
        this.phone_date = phone_date;
        this.absent_date = absent_date;
        this.is_extracallplan = is_extracallplan;
        this.version = version;
        this.userreplacement_id = userreplacement_id;
        this.material_code = material_code;
        this.qty = qty;
        this.expired_date = expired_date;
    }

    public String getTrxNo() {
        return trxNo;
    }

    public void setTrxNo(String trxNo) {
        this.trxNo = trxNo;
    }

    public String getOutlet_code() {
        return outlet_code;
    }

    public void setOutlet_code(String outlet_code) {
        this.outlet_code = outlet_code;
    }

    public String getPhone_date() {
        return phone_date;
    }

    public void setPhone_date(String phone_date) {
        this.phone_date = phone_date;
    }

    public String getAbsent_date() {
        return absent_date;
    }

    public void setAbsent_date(String absent_date) {
        this.absent_date = absent_date;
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

    public String getTrxLoading() {
        return trxLoading;
    }

    public void setTrxLoading(String trxLoading) {
        this.trxLoading = trxLoading;
    }

    public String getMaterial_code() {
        return material_code;
    }

    public void setMaterial_code(String material_code) {
        this.material_code = material_code;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getExpired_date() {
        return expired_date;
    }

    public void setExpired_date(String expired_date) {
        this.expired_date = expired_date;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
