/*
 * Holds one cash settlement as a Realm object: the cash transaction id, the loading it settles,
 * its creation date, total amount, status, position and upload state. Each field has a plain
 * getter and setter.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm cash settlement of one loading, with its total and upload state.
 */
public class RealmTRCash extends RealmObject {

    /**
     * Realm enforces this primary key, so no two stored cash rows share an id.
     */
    @PrimaryKey
    private String id;
    private String cash_trxid;
    /**
     * Ties the settlement to a loading. The tests fill it from the session's load transaction id
     * so the cash screens find the row.
     */
    private String loading_trx_id;
    private String created_date;
    /**
     * This is a boxed Integer, so an unset amount reads as null, not 0, and unboxing it unchecked
     * throws.
     */
    private Integer total_amount;
    /**
     * The tests store "1" before settling and expect "2" once the cash post has gone through.
     */
    private String status;
    /**
     * The coordinates are kept as text, so callers must parse them before any distance math.
     */
    private String latitude;
    private String longitude;
    /**
     * Tracks upload apart from status, so the two can change independently.
     */
    private String statusUpload;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCash_trxid() {
        return cash_trxid;
    }

    public void setCash_trxid(String cash_trxid) {
        this.cash_trxid = cash_trxid;
    }

    public String getLoading_trx_id() {
        return loading_trx_id;
    }

    public void setLoading_trx_id(String loading_trx_id) {
        this.loading_trx_id = loading_trx_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public Integer getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(Integer total_amount) {
        this.total_amount = total_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStatusUpload() {
        return statusUpload;
    }

    public void setStatusUpload(String statusUpload) {
        this.statusUpload = statusUpload;
    }
}
