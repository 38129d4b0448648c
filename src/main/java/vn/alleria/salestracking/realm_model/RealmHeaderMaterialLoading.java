/*
 * Persists a header row for a loading transaction: a generated id, trx_id and trx_date kept as
 * text, and two nullable Integer markers, isUsed and isCash. Each field has a KEY_ constant naming
 * it for Realm queries.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class RealmHeaderMaterialLoading extends RealmObject {
    public static final String KEY_ID = "id";
    public static final String KEY_TRX_ID = "trx_id";
    public static final String KEY_TRX_DATE = "trx_date";
    public static final String KEY_IS_USED = "isUsed";
    public static final String KEY_IS_CASH = "isCash";

    /**
     * Each new instance gets a random UUID string as its primary key, so objects built in code are
     * distinct without calling setId. Overwriting it with a value already stored makes the insert
     * clash.
     */
    @PrimaryKey
    private String id=UUID.randomUUID().toString();
    private String trx_id;
    private String trx_date;
    private Integer isUsed;
    private Integer isCash;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrx_id() {
        return trx_id;
    }

    public void setTrx_id(String trx_id) {
        this.trx_id = trx_id;
    }

    public String getTrx_date() {
        return trx_date;
    }

    public void setTrx_date(String trx_date) {
        this.trx_date = trx_date;
    }

    public Integer getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(Integer isUsed) {
        this.isUsed = isUsed;
    }

    public Integer getIsCash() {
        return isCash;
    }

    public void setIsCash(Integer isCash) {
        this.isCash = isCash;
    }
}
