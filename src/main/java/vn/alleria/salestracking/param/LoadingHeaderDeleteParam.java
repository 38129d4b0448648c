/*
 * Names a loading transaction by number, together with a replacement user id and its
 * CartLoadingDetailParam lines, all under fixed Gson keys. It reuses the detail type from
 * CartLoadingHeaderParam, so a line built for a loading submission can be passed here unchanged.
 * The list is held by reference, not copied by this class.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoadingHeaderDeleteParam {
    @Expose
    @SerializedName("transactionno")
    public String transactionno;

    @Expose
    @SerializedName("userreplacement_id")
    public String userreplacement_id;

    @Expose
    @SerializedName("materials")
    public List<CartLoadingDetailParam> materials;

    public LoadingHeaderDeleteParam() {
    }

    /**
     * Argument order matches field order: transactionno, userreplacement_id, materials. Unlike the
     * CartLoadingHeaderParam constructor, the user id comes second here.
     */
    public LoadingHeaderDeleteParam(String transactionno, String userreplacement_id,
            List<CartLoadingDetailParam> materials) {
        this.transactionno = transactionno;
        this.userreplacement_id = userreplacement_id;
        this.materials = materials;
    }

    public String getTransactionno() {
        return transactionno;
    }

    public void setTransactionno(String transactionno) {
        this.transactionno = transactionno;
    }

    public String getUserreplacement_id() {
        return userreplacement_id;
    }

    public void setUserreplacement_id(String userreplacement_id) {
        this.userreplacement_id = userreplacement_id;
    }

    public List<CartLoadingDetailParam> getMaterials() {
        return materials;
    }

    public void setMaterials(List<CartLoadingDetailParam> materials) {
        this.materials = materials;
    }
}
