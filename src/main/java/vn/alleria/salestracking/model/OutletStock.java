/*
 * Records one stocked material at one outlet within a call plan. Version, call plan type, week and
 * DAY1 identify the plan slot, the outlet and material fields say where and what, and qty holds
 * the amount. Every field is a String under an upper-case JSON key with no default, so keys
 * missing from input leave null.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletStock {
    public OutletStock() {

    }

    /**
     * All nine arguments are Strings, so the compiler cannot catch two swapped ones. The order is
     * version, callplanType, week, day1, outletCode, outlateName, materialCode, materialName, qty.
     */
    public OutletStock(String version, String callplanType, String week, String day1, String outletCode, String outlateName, String materialCode, String materialName, String qty) {
        this.version = version;
        this.callplanType = callplanType;
        this.week = week;
        this.day1 = day1;
        this.outletCode = outletCode;
        this.outlateName = outlateName;
        this.materialCode = materialCode;
        this.materialName = materialName;
        this.qty=qty;
    }

    @Expose
    @SerializedName("VERSION")
    public String version;

    @Expose
    @SerializedName("CALLPLAN_TYPE")
    public String callplanType;

    @Expose
    @SerializedName("WEEK")
    public String week;

    /**
     * DAY1 is a String like the rest, and nothing here parses it as a date.
     */
    @Expose
    @SerializedName("DAY1")
    public String day1;

    @Expose
    @SerializedName("OUTLET_CODE")
    public String outletCode;

    @Expose
    @SerializedName("OUTLET_NAME")
    public String outlateName;

    @Expose
    @SerializedName("MATERIAL_CODE")
    public String materialCode;

    @Expose
    @SerializedName("MATERIAL_NAME")
    public String materialName;

    /**
     * Kept as text; Gson's String handling reads a JSON number here as its digits, so callers must
     * parse it before doing sums.
     */
    @Expose
    @SerializedName("QTY")
    public String qty;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCallplanType() {
        return callplanType;
    }

    public void setCallplanType(String callplanType) {
        this.callplanType = callplanType;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDay1() {
        return day1;
    }

    public void setDay1(String day1) {
        this.day1 = day1;
    }

    public String getOutletCode() {
        return outletCode;
    }

    public void setOutletCode(String outletCode) {
        this.outletCode = outletCode;
    }

    public String getOutlateName() {
        return outlateName;
    }

    public void setOutlateName(String outlateName) {
        this.outlateName = outlateName;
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

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
