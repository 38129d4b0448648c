/*
 * Holds one material row in Realm, keyed by an id with no generated default and indexed on
 * material_code for lookups by code. Price and discount are nullable Integers, while the
 * quantities, meins, discount_price and isLoad are Strings, so arithmetic on those needs parsing
 * first. The getters and setters only read and write the fields.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class RealmMaterial extends RealmObject {

    /**
     * Each constant's value equals a field name below. qty_selling, qty_bonus and qty_sampling
     * have no constant, so a query on them would have to spell the field name itself.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_MATERIAL_CODE = "material_code";
    public static final String KEY_MATERIAL_NAME = "material_name";
    public static final String KEY_OUTLET_TYPE = "outlet_type";
    public static final String KEY_PROMO_CODE = "promo_code";
    public static final String KEY_PRICE = "price";
    public static final String KEY_DISCOUNT = "discount";
    public static final String KEY_MEINS = "meins";
    public static final String KEY_DISCOUNT_PRICE = "discount_price";
    public static final String KEY_ISLOAD = "isLoad";


    @PrimaryKey
    private String id;
    /**
     * The index on material_code makes equality queries by code faster. The code is not unique,
     * because only id is the primary key, so such a query may return several rows.
     */
    @Index
    private String material_code;
    private String material_name;
    private String outlet_type;
    private String promo_code;
    /**
     * Quantities are text here, unlike the Integer quantities of the loading and order detail
     * rows. Copying between them needs a conversion that copes with null and non-numeric strings.
     */
    private String qty_selling;
    private String qty_bonus;
    private String qty_sampling;
    private String meins;
    /**
     * This is a boxed Integer, so an unset price reads as null, and unboxing it in arithmetic
     * throws NullPointerException.
     */
    private Integer price;
    private Integer discount;
    private String discount_price;
    private String isLoad;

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

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getQty_selling() {
        return qty_selling;
    }

    public void setQty_selling(String qty_selling) {
        this.qty_selling = qty_selling;
    }

    public String getQty_bonus() {
        return qty_bonus;
    }

    public void setQty_bonus(String qty_bonus) {
        this.qty_bonus = qty_bonus;
    }

    public String getQty_sampling() {
        return qty_sampling;
    }

    public void setQty_sampling(String qty_sampling) {
        this.qty_sampling = qty_sampling;
    }

    public String getIsLoad() {
        return isLoad;
    }

    public void setIsLoad(String isLoad) {
        this.isLoad = isLoad;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getOutlet_type() {
        return outlet_type;
    }

    public void setOutlet_type(String outlet_type) {
        this.outlet_type = outlet_type;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }
}
