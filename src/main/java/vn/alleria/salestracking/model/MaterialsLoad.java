/*
 * Carries one material's load figures for Gson under lower-case keys: three quantities split into
 * sales, bonus and sample, plus price, discount and discount_price. Apart from the two Strings,
 * every field is a primitive int, so a key absent from the JSON leaves 0 rather than null. There
 * is no explicit constructor, so objects come only from the implicit no-argument one, filled by
 * setters or by Gson.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialsLoad {
    @Expose
    @SerializedName("material_code")
    public String material_code;

    @Expose
    @SerializedName("meins")
    public String meins;

    /**
     * Each of the three quantities is kept separately; nothing here totals them or checks them
     * against each other or against price.
     */
    @Expose
    @SerializedName("loadsales_qty")
    public int loadsales_qty;

    @Expose
    @SerializedName("loadbonus_qty")
    public int loadbonus_qty;

    @Expose
    @SerializedName("loadsample_qty")
    public int loadsample_qty;

    @Expose
    @SerializedName("price")
    public int price;

    @Expose
    @SerializedName("discount")
    public int discount;

    /**
     * An int here, whereas Material keeps its DISCOUNT_PRICE as a String.
     */
    @Expose
    @SerializedName("discount_price")
    public int discount_price;

    public String getMaterial_code() {
        return material_code;
    }

    public void setMaterial_code(String material_code) {
        this.material_code = material_code;
    }

    public String getMeins() {
        return meins;
    }

    public void setMeins(String meins) {
        this.meins = meins;
    }

    public int getLoadsales_qty() {
        return loadsales_qty;
    }

    public void setLoadsales_qty(int loadsales_qty) {
        this.loadsales_qty = loadsales_qty;
    }

    public int getLoadbonus_qty() {
        return loadbonus_qty;
    }

    public void setLoadbonus_qty(int loadbonus_qty) {
        this.loadbonus_qty = loadbonus_qty;
    }

    public int getLoadsample_qty() {
        return loadsample_qty;
    }

    public void setLoadsample_qty(int loadsample_qty) {
        this.loadsample_qty = loadsample_qty;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(int discount_price) {
        this.discount_price = discount_price;
    }
}
