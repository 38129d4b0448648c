/*
 * Carries a radius limit both as the LIMIT_RADIUS text and as an int copy in radius, which
 * toInteger returns.
 */
package vn.alleria.salestracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LimitRadius {

    @Expose
    @SerializedName("LIMIT_RADIUS")
    public String limitRadius;
    @Expose
    public int radius;

    public LimitRadius() {
        this.limitRadius = "limitRadius";
    }



    public LimitRadius(String limitRadius) {
        this.limitRadius = limitRadius;
    }

    public String getLimitRadius() {
        return limitRadius;
    }

    public Integer toInteger(){
        return radius;
    }

    /**
     * Keeps both fields in step by parsing the text: "150" sets radius to 150, and non-numeric
     * text throws NumberFormatException after limitRadius has already been assigned.
     */
    public void setLimitRadius(String limitRadius) {
        this.limitRadius = limitRadius;
        radius = Integer.valueOf(limitRadius);
    }

    public void setIntLimitRadius(Integer limitRadius){
        this.radius = limitRadius;
    }

}
