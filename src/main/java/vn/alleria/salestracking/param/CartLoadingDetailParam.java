/*
 * Holds one material line of a loading cart as a Gson-mapped object in which all eight fields are
 * Strings, so quantities, price and discounts travel as JSON text and the receiver must parse
 * them. Each field's @SerializedName key matches its Java name. The key, not the field name, fixes
 * the wire format, so a field can be renamed in Java without changing the JSON. Instances are
 * carried in the materials lists of CartLoadingHeaderParam and LoadingHeaderDeleteParam.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartLoadingDetailParam {
    @Expose
    @SerializedName("material_code")
    public String material_code;

    @Expose
    @SerializedName("meins")
    public String meins;

    /**
     * Quantities are kept as text. A value such as "12" is sent as the string "12", not as the
     * number 12.
     */
    @Expose
    @SerializedName("loadsales_qty")
    public String loadsales_qty;

    @Expose
    @SerializedName("loadbonus_qty")
    public String loadbonus_qty;

    @Expose
    @SerializedName("loadsample_qty")
    public String loadsample_qty;

    @Expose
    @SerializedName("price")
    public String price;

    @Expose
    @SerializedName("discount")
    public String discount;

    @Expose
    @SerializedName("discount_price")
    public String discount_price;

    public CartLoadingDetailParam() {
    }

    /**
     * Sets only the material identity. The three load quantities, price and both discounts stay
     * null, and Gson omits null fields by default, so until setters fill them the JSON holds just
     * material_code and meins.
     */
    public CartLoadingDetailParam(String material_code, String meins) {
        this.material_code = material_code;
        this.meins = meins;
    }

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

    public String getLoadsales_qty() {
        return loadsales_qty;
    }

    public void setLoadsales_qty(String loadsales_qty) {
        this.loadsales_qty = loadsales_qty;
    }

    public String getLoadbonus_qty() {
        return loadbonus_qty;
    }

    public void setLoadbonus_qty(String loadbonus_qty) {
        this.loadbonus_qty = loadbonus_qty;
    }

    public String getLoadsample_qty() {
        return loadsample_qty;
    }

    public void setLoadsample_qty(String loadsample_qty) {
        this.loadsample_qty = loadsample_qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }
}
