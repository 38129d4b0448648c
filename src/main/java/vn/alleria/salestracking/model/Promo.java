/*
 * Describes one promotion row: the promotion and company it belongs to, the outlet type and
 * promotion type it applies to, and its validity window. It also holds the material that triggers
 * it with its quantity, and the free material given with its quantity. All twelve fields are
 * Strings under upper-case JSON keys with no defaults, so Gson, which builds it through the
 * no-argument constructor, leaves absent keys null.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promo {

    @Expose
    @SerializedName("PROMO_CODE")
    public String promo_code;
    @Expose
    @SerializedName("COMP_CODE")
    public String comp_code;
    /**
     * Same OUTLET_TYPE key that Material uses for its outlet_code field.
     */
    @Expose
    @SerializedName("OUTLET_TYPE")
    public String outlet_type;
    @Expose
    @SerializedName("PROMO_TYPE")
    public String promo_type;
    /**
     * valid_from and valid_to are kept as raw text. Nothing here parses them or checks that the
     * start comes before the end, so any date comparison is left to callers.
     */
    @Expose
    @SerializedName("VALID_FROM")
    public String valid_from;
    @Expose
    @SerializedName("VALID_TO")
    public String valid_to;
    @Expose
    @SerializedName("MATERIAL_CODE")
    public String material_code;
    @Expose
    @SerializedName("MATERIAL_NAME")
    public String material_name;
    /**
     * Quantity of the triggering material, held as a String, so it must be parsed before it is
     * compared with an order quantity.
     */
    @Expose
    @SerializedName("MATERIAL_QTY")
    public String material_qty;
    /**
     * The MATERIALFREE keys describe a second material, separate from MATERIAL_CODE, with its own
     * code, name and quantity.
     */
    @Expose
    @SerializedName("MATERIALFREE_CODE")
    public String material_free_code;
    @Expose
    @SerializedName("MATERIALFREE_NAME")
    public String material_free_name;
    @Expose
    @SerializedName("MATERIALFREE_QTY")
    public String material_free_qty;

    /**
     * Takes all twelve values as Strings in field order, promo_code first and material_free_qty
     * last. Because every parameter has the same type, swapping two compiles without error and
     * only shows up as wrong data.
     */
    public Promo(String promo_code, String comp_code, String outlet_type, String promo_type,
                 String valid_from, String valid_to, String material_code, String material_name,
                 String material_qty, String material_free_code, String material_free_name, String material_free_qty) {
        this.promo_code = promo_code;
        this.comp_code = comp_code;
        this.outlet_type = outlet_type;
        this.promo_type = promo_type;
        this.valid_from = valid_from;
        this.valid_to = valid_to;
        this.material_code = material_code;
        this.material_name = material_name;
        this.material_qty = material_qty;
        this.material_free_code = material_free_code;
        this.material_free_name = material_free_name;
        this.material_free_qty = material_free_qty;
    }

    public Promo() {
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getComp_code() {
        return comp_code;
    }

    public void setComp_code(String comp_code) {
        this.comp_code = comp_code;
    }

    public String getOutlet_type() {
        return outlet_type;
    }

    public void setOutlet_type(String outlet_type) {
        this.outlet_type = outlet_type;
    }

    public String getPromo_type() {
        return promo_type;
    }

    public void setPromo_type(String promo_type) {
        this.promo_type = promo_type;
    }

    public String getValid_from() {
        return valid_from;
    }

    public void setValid_from(String valid_from) {
        this.valid_from = valid_from;
    }

    public String getValid_to() {
        return valid_to;
    }

    public void setValid_to(String valid_to) {
        this.valid_to = valid_to;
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

    public String getMaterial_qty() {
        return material_qty;
    }

    public void setMaterial_qty(String material_qty) {
        this.material_qty = material_qty;
    }

    public String getMaterial_free_code() {
        return material_free_code;
    }

    public void setMaterial_free_code(String material_free_code) {
        this.material_free_code = material_free_code;
    }

    public String getMaterial_free_name() {
        return material_free_name;
    }

    public void setMaterial_free_name(String material_free_name) {
        this.material_free_name = material_free_name;
    }

    public String getMaterial_free_qty() {
        return material_free_qty;
    }

    public void setMaterial_free_qty(String material_free_qty) {
        this.material_free_qty = material_free_qty;
    }
}
