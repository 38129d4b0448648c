/*
 * Wraps a loading-cart submission: a transaction number, version, phone and absent dates, a
 * replacement user id and the list of CartLoadingDetailParam lines, each under a fixed Gson key.
 * Dates and version are plain Strings, and no format is checked here. The list is stored by
 * reference, so a caller's later changes to it still show up when the object is serialized.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartLoadingHeaderParam {
    @Expose
    @SerializedName("transactionno")
    public String transactionno;

    @Expose
    @SerializedName("version")
    public String version;

    @Expose
    @SerializedName("phone_date")
    public String phone_date;

    @Expose
    @SerializedName("absent_date")
    public String absent_date;

    @Expose
    @SerializedName("userreplacement_id")
    public String userreplacement_id;

    /**
     * Serialized as a nested JSON array with one object per detail line. A null list is left out
     * under Gson's default settings, while an empty list becomes [].
     */
    @Expose
    @SerializedName("materials")
    public List<CartLoadingDetailParam> materials;

    public CartLoadingHeaderParam() {
    }

    /**
     * Takes userreplacement_id first, ahead of transactionno, unlike the field order. Because the
     * first five parameters are all Strings, a positional mix-up compiles and sends values under
     * the wrong keys.
     */
    public CartLoadingHeaderParam(String userreplacement_id,String transactionno, String version, String phone_date,
                                  String absent_date,
                                  List<CartLoadingDetailParam> materials) {
        this.userreplacement_id = userreplacement_id;
        this.transactionno = transactionno;
        this.version = version;
        this.phone_date = phone_date;
        this.absent_date = absent_date;
        this.materials = materials;
    }

    public String getTransactionno() {
        return transactionno;
    }

    public void setTransactionno(String transactionno) {
        this.transactionno = transactionno;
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

    public String getAbsent_date() {
        return absent_date;
    }

    public void setAbsent_date(String absent_date) {
        this.absent_date = absent_date;
    }

    public List<CartLoadingDetailParam> getMaterials() {
        return materials;
    }

    public void setMaterials(List<CartLoadingDetailParam> materials) {
        this.materials = materials;
    }

    public String getUserreplacement_id() {
        return userreplacement_id;
    }

    public void setUserreplacement_id(String userreplacement_id) {
        this.userreplacement_id = userreplacement_id;
    }
}
