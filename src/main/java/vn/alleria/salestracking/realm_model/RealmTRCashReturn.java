/*
 * Defines a Realm-persisted cash-return line holding one material per object. Each line links to a
 * loading transaction and a cash transaction by id strings and keeps separate selling, sampling
 * and bonus quantities. The KEY_ constants give the field names for queries such as
 * equalTo(KEY_CASH_TRX_ID, id), which gathers every line that carries one cash transaction id.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class RealmTRCashReturn extends RealmObject {
    public static final String KEY_ID = "id";
    public static final String KEY_LOADING_TRX_ID = "loading_trx_id";
    public static final String KEY_CASH_TRX_ID = "cash_trxid";
    public static final String KEY_MATERIAL_CODE = "material_code";
    public static final String KEY_MATERIAL_NAME = "material_name";
    public static final String KEY_QTY_SELLING = "qty_selling";
    public static final String KEY_QTY_SAMPLING = "qty_sampling";
    public static final String KEY_QTY_BONUS = "qty_bonus";
    /**
     * Each new unmanaged instance draws a random UUID string here, so two lines built for the same
     * material are still inserted as separate objects. Call setId with a stored id only when that
     * object should be overwritten.
     */
    @PrimaryKey
    private String id = UUID.randomUUID().toString();
    private String loading_trx_id;
    private String cash_trxid;
    private String material_code;
    private String material_name;
    /**
     * The quantities are boxed Integers, so they stay null until set, and unboxing a null, as in
     * int n = getQty_bonus(), throws NullPointerException.
     */
    private Integer qty_selling;
    private Integer qty_sampling;
    private Integer qty_bonus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoading_trx_id() {
        return loading_trx_id;
    }

    public void setLoading_trx_id(String loading_trx_id) {
        this.loading_trx_id = loading_trx_id;
    }

    public String getCash_trxid() {
        return cash_trxid;
    }

    public void setCash_trxid(String cash_trxid) {
        this.cash_trxid = cash_trxid;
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

    public Integer getQty_selling() {
        return qty_selling;
    }

    public void setQty_selling(Integer qty_selling) {
        this.qty_selling = qty_selling;
    }

    public Integer getQty_sampling() {
        return qty_sampling;
    }

    public void setQty_sampling(Integer qty_sampling) {
        this.qty_sampling = qty_sampling;
    }

    public Integer getQty_bonus() {
        return qty_bonus;
    }

    public void setQty_bonus(Integer qty_bonus) {
        this.qty_bonus = qty_bonus;
    }
}
