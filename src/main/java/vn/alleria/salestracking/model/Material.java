/*
 * Holds one material row as exchanged with Gson, with each public field mapped to an upper-case
 * JSON key. Every field starts with a non-null value, so an object built by the no-argument
 * constructor, which Gson also uses, keeps those values for any key missing from the input. The
 * full constructor overwrites all eight fields in one call, including with null.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Material {


    @Expose
    @SerializedName("MATERIAL_CODE")
    public String material_code = "material_code";
    @Expose
    @SerializedName("MATERIAL_NAME")
    public String material_name = "material_name";
    @Expose
    @SerializedName("MEINS")
    public String meins = "meins";
    /**
     * Boxed Integer, unlike the int fields of MaterialsLoad. It starts at 0, but a JSON null or a
     * null constructor argument leaves it null, so unboxing it would throw.
     */
    @Expose
    @SerializedName("PRICE")
    public Integer price=0;
    @Expose
    @SerializedName("DISCOUNT")
    public Integer discount=0;
    /**
     * Stored as text even though price and discount are Integers, so any arithmetic mixing them
     * needs a parse first.
     */
    @Expose
    @SerializedName("DISCOUNT_PRICE")
    public String discount_price = "discount_price";
    @Expose
    @SerializedName("PROMO_CODE")
    public String promo_code = "promo_code";
    /**
     * The Java name says outlet code but the JSON key is OUTLET_TYPE, and both serialized output
     * and input matching use OUTLET_TYPE.
     */
    @Expose
    @SerializedName("OUTLET_TYPE")
    public String outlet_code = "outlet_code";

    public Material() {

    }

    public Material(String material_code, String material_name, String meins,
                    Integer price, Integer discount,
                    String discount_price, String promo_code,
                    String outlet_code) {
        this.material_code = material_code;
        this.material_name = material_name;
        this.meins = meins;
        this.price = price;
        this.discount = discount;
        this.discount_price = discount_price;
        this.promo_code = promo_code;
        this.outlet_code = outlet_code;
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

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getOutlet_code() {
        return outlet_code;
    }

    public void setOutlet_code(String outlet_code) {
        this.outlet_code = outlet_code;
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
