/*
 * Mutable pair of a payment method id and its display name, reachable only through the getters and
 * setters; both stay null until set.
 */
package vn.alleria.salestracking.model;

public class SpinnerPaymentMethode {
    private String id_payment;
    private String name_payment;

    public String getId_payment() {
        return id_payment;
    }

    public void setId_payment(String id_payment) {
        this.id_payment = id_payment;
    }

    public String getName_payment() {
        return name_payment;
    }

    public void setName_payment(String name_payment) {
        this.name_payment = name_payment;
    }
}
