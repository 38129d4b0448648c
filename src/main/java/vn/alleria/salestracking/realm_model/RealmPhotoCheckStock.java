/*
 * Defines a Realm-persisted photo record tied to an outlet code, holding a creation time as text,
 * the image value and an upload status as a nullable Integer. The KEY_ constants match the field
 * names, including outlateCode and crateDateTime, for use in Realm queries.
 */
package vn.alleria.salestracking.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmPhotoCheckStock extends RealmObject {
    public static final String KEY_ID = "id";
    public static final String KEY_OUTLATE_CODE = "outlateCode";
    public static final String KEY_CREATE_DATE_TIME = "crateDateTime";
    public static final String KEY_IMG = "img";
    public static final String KEY_STATUS_UPLOAD = "statusUpload";
    /**
     * The primary key has no default, so the caller must set each photo's id before the photo is
     * stored.
     */
    @PrimaryKey
    private String id;
    private String outlateCode;
    private String crateDateTime;
    private String img;
    private Integer statusUpload;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOutlateCode() {
        return outlateCode;
    }

    public void setOutlateCode(String outlateCode) {
        this.outlateCode = outlateCode;
    }

    public String getCrateDateTime() {
        return crateDateTime;
    }

    public void setCrateDateTime(String crateDateTime) {
        this.crateDateTime = crateDateTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getStatusUpload() {
        return statusUpload;
    }

    public void setStatusUpload(Integer statusUpload) {
        this.statusUpload = statusUpload;
    }

}
