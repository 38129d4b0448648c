/*
 * Pairs a stock transaction number with a list of photos for Gson, sent under the keys
 * "stock_transactionno" and "photos".
 */
package vn.alleria.salestracking.param;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParamUploadStockFoto {
    @SerializedName("stock_transactionno") @Expose public String stock_transactionno;
    /**
     * The raw List accepts any element type, and Gson writes each element by its runtime type.
     * When reading JSON back, Gson has no element type, so it yields generic values such as maps,
     * strings and doubles.
     */
    @SerializedName("photos") @Expose public List photos;

    public ParamUploadStockFoto() {
    }

    public ParamUploadStockFoto(String stock_transactionno, List photos) {
        this.stock_transactionno = stock_transactionno;
        this.photos = photos;
    }

    public String getStock_transactionno() {
        return stock_transactionno;
    }

    public void setStock_transactionno(String stock_transactionno) {
        this.stock_transactionno = stock_transactionno;
    }

    public List getPhotos() {
        return photos;
    }

    public void setPhotos(List photos) {
        this.photos = photos;
    }
}
