/*
 * Holds a salesman's identity and contact details together with a distributor's code, name, street
 * and coordinates, in one object read and written through Gson. Every field is a String
 * initialised to non-null text equal to its own Java name. A no-argument instance, including one
 * Gson builds, therefore reports that text rather than null for any key missing from the input.
 * Several Java names differ from their JSON keys, so code that matches raw JSON must use the key
 * in the annotation.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Salesman {
    /**
     * Read from and written under userId. The Java name differs from the key, as it also does for
     * salesId, empId, freq, latitude, longitude and phone_no below.
     */
    @Expose
    @SerializedName("userId")
    public String username = "username";

    @Expose
    @SerializedName("salesId")
    public String salesmanCode = "salesmanCode";

    @Expose
    @SerializedName("empId")
    public String employeeId = "employeeId";


    @Expose
    @SerializedName("firstname")
    public String firstName = "firstName";

    @Expose
    @SerializedName("lastname")
    public String lastName = "lastName";

    @Expose
    @SerializedName("avatar")
    public String avatar = "avatar";

    @Expose
    @SerializedName("email")
    public String email = "email";

    /**
     * fullName is its own field, filled from its own key. Nothing here builds it from firstName
     * and lastName, so the three can disagree.
     */
    @Expose
    @SerializedName("fullName")
    public String fullName = "fullName";

    /**
     * mode and type_id are free Strings, and no set of allowed values is enforced here.
     */
    @Expose
    @SerializedName("mode")
    public String mode = "mode";

    @Expose
    @SerializedName("type_id")
    public String type_id = "type_id";

    /**
     * frequency maps to the short key freq and is a String, not a number.
     */
    @Expose
    @SerializedName("freq")
    public String frequency = "frequency";

    @Expose
    @SerializedName("compCode")
    public String compCode = "compCode";

    @Expose
    @SerializedName("distCode")
    public String distCode = "distCode";

    /**
     * The coordinates are Strings under the latitude and longitude keys. They start as the texts
     * distLat and distLang, so parsing a default instance's values as numbers would throw.
     */
    @Expose
    @SerializedName("latitude")
    public String distLat = "distLat";

    @Expose
    @SerializedName("longitude")
    public String distLang = "distLang";

    @Expose
    @SerializedName("distName")
    public String distName = "distName";

    @Expose
    @SerializedName("distStreet")
    public String distStreet = "distStreet";

    @Expose
    @SerializedName("phone_no")
    public String phone = "phone";

    public Salesman() {
    }

    /**
     * Takes all eighteen values as Strings in field order, from username to phone; with one type
     * throughout, a swapped pair compiles silently. Passing null for any argument replaces that
     * field's non-null default with null.
     */
    public Salesman(String username, String salesmanCode, String employeeId, String firstName,
                    String lastName, String avatar, String email, String fullName,
                    String mode, String type_id, String frequency,
                    String compCode, String distCode, String distLat,
                    String distLang, String distName, String distStreet, String phone) {
        this.username = username;
        this.salesmanCode = salesmanCode;
        this.employeeId = employeeId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatar = avatar;
        this.email = email;
        this.fullName = fullName;
        this.mode = mode;
        this.type_id = type_id;
        this.frequency = frequency;
        this.compCode = compCode;
        this.distCode = distCode;
        this.distLat = distLat;
        this.distLang = distLang;
        this.distName = distName;
        this.distStreet = distStreet;
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getCompCode() {
        return compCode;
    }

    public void setCompCode(String compCode) {
        this.compCode = compCode;
    }

    public String getDistCode() {
        return distCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public String getDistLat() {
        return distLat;
    }

    public void setDistLat(String distLat) {
        this.distLat = distLat;
    }

    public String getDistLang() {
        return distLang;
    }

    public void setDistLang(String distLang) {
        this.distLang = distLang;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getDistStreet() {
        return distStreet;
    }

    public void setDistStreet(String distStreet) {
        this.distStreet = distStreet;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
