/*
 * Persists one material line of an order: trx_order names the order, trx_loading the loading it
 * draws on, and order_type classifies the line. Quantities, price and discount are nullable
 * Integers while price_after_discount is text. id defaults to a random UUID, so each line built in
 * code becomes a new row. It shares its fields and constants with RealmMaterialExcIN but has a
 * table of its own.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class RealmMaterialOrderDetail extends RealmObject {

    /**
     * Realm checks these names only when a query runs, so a constant without a matching field
     * fails at that point, not at compile time.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_ORDER_TYPE = "order_type";
    public static final String KEY_TRX_ORDER= "trx_order";
    public static final String KEY_TRX_LOADING = "trx_loading";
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

    /**
     * Constructing a new object always gives a fresh UUID key. Inserting two objects with the same
     * id fails unless an insert-or-update call is used.
     */
    @PrimaryKey
    private String id= UUID.randomUUID().toString();
    private String order_type;
    private String trx_order;
    private String trx_loading;
    private String material_code;
    private String material_name;
    private String meins;
    /**
     * The discounted price is kept as text next to the Integer price and discount, so any check
     * against them requires parsing.
     */
    private String price_after_discount;
    /**
     * These are boxed Integers, where null means unset. Unboxing null in a total such as price
     * times qty_selling throws NullPointerException.
     */
    private Integer price;
    private Integer qty_selling;
    private Integer qty_sampling;
    private Integer qty_bonus;
    private Integer discount;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getPrice_after_discount() {
        return price_after_discount;
    }

    public void setPrice_after_discount(String price_after_discount) {
        this.price_after_discount = price_after_discount;
    }

    public String getTrx_order() {
        return trx_order;
    }

    public void setTrx_order(String trx_order) {
        this.trx_order = trx_order;
    }

    public String getTrx_loading() {
        return trx_loading;
    }

    public void setTrx_loading(String trx_loading) {
        this.trx_loading = trx_loading;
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

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getQty_bonus() {
        return qty_bonus;
    }

    public void setQty_bonus(Integer qty_bonus) {
        this.qty_bonus = qty_bonus;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }
}
