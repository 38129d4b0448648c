/*
 * Realm row for one stock line: the quantity of one material counted at one outlet. It also
 * records the transaction, version, call plan type, week and day it was taken under, and its
 * dates. Quantities and dates are kept as strings, so callers parse them before any arithmetic or
 * date comparison. statusUpload and flag are boxed Integers and may be null.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * Realm stock line of one material at one outlet, with its upload state.
 */
public class RealmOutletStock extends RealmObject {

    /**
     * Primary key: copyToRealm refuses a second row with the same id, while copyToRealmOrUpdate
     * overwrites it.
     */
    @PrimaryKey
    private String id;
    private String trxLoading;
    /**
     * Indexed like outletCode and materialCode below, which speeds equality queries on these
     * fields at some extra cost on each write.
     */
    @Index
    private String trxNo;
    private String version;
    private String callPlanType;
    private String week;
    private String day1;
    @Index
    private String outletCode;
    private String outletName;
    @Index
    private String materialCode;
    private String materialName;
    /**
     * qty and totalQty are stored as text, so a value that is not a number makes Integer.parseInt
     * throw.
     */
    private String qty;
    private String totalQty;
    private String createdDate;
    private String expireDate;
    /**
     * Boxed, so a row inserted without this value reads back null, and unboxing that into an int
     * throws.
     */
    private Integer statusUpload;
    private Integer flag;

    public String getId() {
        return id;
    }

    /**
     * On a managed object every setter must run inside a Realm write transaction, or Realm throws.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTrxLoading() {
        return trxLoading;
    }

    public void setTrxLoading(String trxLoading) {
        this.trxLoading = trxLoading;
    }

    public String getTrxNo() {
        return trxNo;
    }

    public void setTrxNo(String trxNo) {
        this.trxNo = trxNo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCallPlanType() {
        return callPlanType;
    }

    public void setCallPlanType(String callPlanType) {
        this.callPlanType = callPlanType;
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

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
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

    public String getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public Integer getStatusUpload() {
        return statusUpload;
    }

    public void setStatusUpload(Integer statusUpload) {
        this.statusUpload = statusUpload;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
