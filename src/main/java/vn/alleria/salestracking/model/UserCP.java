package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user whose call plan the salesman may take over for the day.
 */
public class UserCP {
    @Expose
    @SerializedName("user_id")
    public String user_id;
    @Expose
    @SerializedName("firstname")
    public String firstname;
    @Expose
    @SerializedName("lastname")
    public String lastname;

    public String getUser_id() {
        return user_id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }
}
