/*
 * Realm row for one promotion rule: buying materialQty of materialCode gives materialFreeQty of
 * materialFreeCode. The rule is limited to an outlet type, a company code and the period from
 * validFrom to validTo. Every value is a string, so quantities and dates must be parsed before
 * use.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm promotion: buying a material gives free goods, for an outlet type and a period.
 */
public class RealmPromo extends RealmObject {

    /**
     * Primary key, one row per id; promoCode is a separate field with no uniqueness rule.
     */
    @PrimaryKey
    private String id;
    private String promoCode;
    /**
     * CompCode and OutletType start with capitals, and Realm query field names follow the Java
     * field names, so queries must spell them exactly this way.
     */
    private String CompCode;
    private String OutletType;
    private String promoType;
    /**
     * validFrom and validTo are strings, and comparing them as text orders them as dates only if
     * they share a fixed, zero-padded, year-first layout.
     */
    private String validFrom;
    private String validTo;
    private String materialCode;
    private String materialName;
    /**
     * materialQty and materialFreeQty are strings, so a value that is not a number makes
     * Integer.parseInt throw.
     */
    private String materialQty;
    private String materialFreeCode;
    private String materialFreeName;
    private String materialFreeQty;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getCompCode() {
        return CompCode;
    }

    public void setCompCode(String CompCode) {
        this.CompCode = CompCode;
    }

    public String getOutletType() {
        return OutletType;
    }

    public void setOutletType(String OutletType) {
        this.OutletType = OutletType;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialQty() {
        return materialQty;
    }

    public void setMaterialQty(String materialQty) {
        this.materialQty = materialQty;
    }

    public String getMaterialFreeCode() {
        return materialFreeCode;
    }

    public void setMaterialFreeCode(String materialFreeCode) {
        this.materialFreeCode = materialFreeCode;
    }

    public String getMaterialFreeName() {
        return materialFreeName;
    }

    public void setMaterialFreeName(String materialFreeName) {
        this.materialFreeName = materialFreeName;
    }

    public String getMaterialFreeQty() {
        return materialFreeQty;
    }

    public void setMaterialFreeQty(String materialFreeQty) {
        this.materialFreeQty = materialFreeQty;
    }
}
