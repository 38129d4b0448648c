/*
 * Holds a reason id and its name, with no Gson annotations, so it is filled only through its
 * setters.
 */
package vn.alleria.salestracking.model;

public class SpinnerReasonExchange {
    private String id_reason;
    private String name_reason;
    /**
     * Sets both fields in one call through the setters, id first and then name.
     */
    public void setAll(String id, String reason){
        setId_reason(id);
        setName_reason(reason);
    }

    public String getId_reason() {
        return id_reason;
    }

    public void setId_reason(String id_reason) {
        this.id_reason = id_reason;
    }

    public String getName_reason() {
        return name_reason;
    }

    public void setName_reason(String name_reason) {
        this.name_reason = name_reason;
    }
}
