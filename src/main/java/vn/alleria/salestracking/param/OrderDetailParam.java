/*
 * Describes one order line: a material code and unit, three optional promotion or bonus codes, and
 * quantity, discount, price, bonus and sample amounts. Unlike CartLoadingDetailParam, the amounts
 * are Integer, so Gson writes them as JSON numbers rather than strings. OrderHeaderParam holds
 * these lines in two separate lists, materials and materials_out.
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailParam {
    /**
     * The three code fields are set by neither constructor. They stay null, and so are omitted by
     * default, unless a setter or Gson fills them.
     */
    @Expose
    @SerializedName("promodiscount_code")
    public String promodiscount_code;

    @Expose
    @SerializedName("promobonus_code")
    public String promobonus_code;

    @Expose
    @SerializedName("materialbonus_code")
    public String materialbonus_code;

    @Expose
    @SerializedName("material_code")
    public String material_code;

    @Expose
    @SerializedName("meins")
    public String meins;

    /**
     * Boxed Integer rather than int, so an unset amount stays null and is left out of Gson output
     * instead of being sent as 0. Assigning a getter's result to an int without a null check
     * throws NullPointerException on unboxing.
     */
    @Expose
    @SerializedName("qty")
    public Integer qty;

    @Expose
    @SerializedName("discount")
    public Integer discount;

    @Expose
    @SerializedName("price")
    public Integer price;

    @Expose
    @SerializedName("qty_bonus")
    public Integer qty_bonus;

    @Expose
    @SerializedName("qty_sample")
    public Integer qty_sample;

    public OrderDetailParam() {
    }

    /**
     * Builds a line with only its identity. All five amounts and all three codes start null, so a
     * quantity of 0 must be set explicitly if it has to appear in the JSON.
     */
    public OrderDetailParam(String material_code, String meins) {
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

    public String getPromodiscount_code() {
        return promodiscount_code;
    }

    public void setPromodiscount_code(String promodiscount_code) {
        this.promodiscount_code = promodiscount_code;
    }

    public String getPromobonus_code() {
        return promobonus_code;
    }

    public void setPromobonus_code(String promobonus_code) {
        this.promobonus_code = promobonus_code;
    }

    public String getMaterialbonus_code() {
        return materialbonus_code;
    }

    public void setMaterialbonus_code(String materialbonus_code) {
        this.materialbonus_code = materialbonus_code;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getQty_bonus() {
        return qty_bonus;
    }

    public void setQty_bonus(Integer qty_bonus) {
        this.qty_bonus = qty_bonus;
    }

    public Integer getQty_sample() {
        return qty_sample;
    }

    public void setQty_sample(Integer qty_sample) {
        this.qty_sample = qty_sample;
    }
}
