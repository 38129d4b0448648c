/*
 * Describes a cash submission that links a cash transaction number to a load transaction number,
 * with an amount, version, phone date, replacement user id and a list of CashReturnDetailParam
 * lines. Gson maps each field to the key named in its annotation. The class does nothing beyond
 * storing what the constructor or setters give it. Unlike CartLoadingHeaderParam, the replacement
 * user id comes after the other scalar arguments in the constructor.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashHeaderParam {
    @Expose
    @SerializedName("cash_transactionno")
    public String cash_transactionno;

    @Expose
    @SerializedName("load_transactionno")
    public String load_transactionno;

    @Expose
    @SerializedName("version")
    public String version;

    @Expose
    @SerializedName("phone_date")
    public String phone_date;

    /**
     * The JSON key is ammount, exactly as the annotation spells it. The receiving side must use
     * that same key, and editing the annotation string changes the wire format even if the field
     * name stays.
     */
    @Expose
    @SerializedName("ammount")
    public String ammount;

    @Expose
    @SerializedName("userreplacement_id")
    public String userreplacement_id;

    /**
     * Each element carries only a material code and a quantity, both as text.
     */
    @Expose
    @SerializedName("materials")
    public List<CashReturnDetailParam> materials;

    public CashHeaderParam() {
    }

    /**
     * Parameter order is cash_transactionno, load_transactionno, version, phone_date, ammount,
     * userreplacement_id, materials. Every value is stored as passed, with no null check.
     */
    public CashHeaderParam(String cash_transactionno, String load_transactionno, String version, String phone_date,
                           String ammount, String userreplacement_id,
                           List<CashReturnDetailParam> materials) {
        this.cash_transactionno = cash_transactionno;
        this.load_transactionno = load_transactionno;
        this.version = version;
        this.phone_date = phone_date;
        this.ammount = ammount;
        this.userreplacement_id = userreplacement_id;
        this.materials = materials;
    }

    public String getCash_transactionno() {
        return cash_transactionno;
    }

    public void setCash_transactionno(String cash_transactionno) {
        this.cash_transactionno = cash_transactionno;
    }

    public String getLoad_transactionno() {
        return load_transactionno;
    }

    public void setLoad_transactionno(String load_transactionno) {
        this.load_transactionno = load_transactionno;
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

    public String getAmmount() {
        return ammount;
    }

    public void setAmmount(String ammount) {
        this.ammount = ammount;
    }

    public String getUserreplacement_id() {
        return userreplacement_id;
    }

    public void setUserreplacement_id(String userreplacement_id) {
        this.userreplacement_id = userreplacement_id;
    }

    public List<CashReturnDetailParam> getMaterials() {
        return materials;
    }

    public void setMaterials(List<CashReturnDetailParam> materials) {
        this.materials = materials;
    }
}
