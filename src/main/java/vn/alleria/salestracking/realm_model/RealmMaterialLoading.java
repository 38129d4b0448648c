/*
 * Persists one material line of a loading, grouped by trx_id, with quantities, price and discount
 * as nullable Integers and isLoading as an Integer marker. material_code is indexed so lookups by
 * code are fast. id defaults to a random UUID, so each new line is a distinct row. Unlike the
 * order detail rows, it has a qty_db String field and no order_type, trx_order or trx_loading.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class RealmMaterialLoading extends RealmObject {

    /**
     * Each constant's value equals one field name below, and Realm queries use it to name that
     * column.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_TRX_ID = "trx_id";
    public static final String KEY_IS_LOADING = "isLoading";
    public static final String KEY_MATERIAL_CODE = "material_code";
    public static final String KEY_MATERIAL_NAME = "material_name";
    public static final String KEY_MEINS = "meins";
    public static final String KEY_QTY_SELLING = "qty_selling";
    public static final String KEY_QTY_BONUS = "qty_bonus";
    public static final String KEY_QTY_SAMPLING = "qty_sampling";
    public static final String KEY_QTY_DB = "qty_db";
    public static final String KEY_PRICE = "price";
    public static final String KEY_PRICEAFTERDISCOUNT = "price_after_discount";
    public static final String KEY_DISCOUNT = "discount";

    @PrimaryKey
    private String id= UUID.randomUUID().toString();
    /**
     * trx_id groups the lines of one loading. It is a plain string, not a Realm link, so keeping
     * it in step with the header row's trx_id is up to the code that writes both.
     */
    private String trx_id;
    /**
     * The index gives fast equality queries on material_code. It is not unique, so several lines
     * may share a code.
     */
    @Index
    private String material_code;
    private String material_name;
    private String meins;
    private String price_after_discount;
    private String qty_db;
    private Integer price;
    private Integer qty_selling;
    private Integer qty_bonus;
    private Integer qty_sampling;
    private Integer discount;
    /**
     * This Integer marker can be null, and an equalTo query on a value will not match rows where
     * it was never set.
     */
    private Integer isLoading;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrx_id() { return trx_id; }

    public void setTrx_id(String trx_id) {
        this.trx_id = trx_id;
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

    public String getMeins() {
        return meins;
    }

    public void setMeins(String meins) {
        this.meins = meins;
    }

    public String getPrice_after_discount() {
        return price_after_discount;
    }

    public void setPrice_after_discount(String price_after_discount) {
        this.price_after_discount = price_after_discount;
    }

    public String getQty_db() {
        return qty_db;
    }

    public void setQty_db(String qty_db) {
        this.qty_db = qty_db;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getQty_selling() {
        return qty_selling;
    }

    public void setQty_selling(Integer qty_selling) {
        this.qty_selling = qty_selling;
    }

    public Integer getQty_bonus() {
        return qty_bonus;
    }

    public void setQty_bonus(Integer qty_bonus) {
        this.qty_bonus = qty_bonus;
    }

    public Integer getQty_sampling() {
        return qty_sampling;
    }

    public void setQty_sampling(Integer qty_sampling) {
        this.qty_sampling = qty_sampling;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getIsLoading() { return isLoading; }

    public void setIsLoading(Integer isLoading) { this.isLoading = isLoading; }
}
