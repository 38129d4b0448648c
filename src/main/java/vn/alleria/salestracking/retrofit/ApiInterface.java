/*
 * Retrofit service description for the sales-tracking backend: each method maps one endpoint path
 * to a typed Call whose JSON reply is read into a response model. Most methods take the API key as
 * an Authorization header and a param object as the JSON body; only the sales-code login, Gmail
 * login and version check send no header. Paths have no leading slash, so Retrofit resolves them
 * against the client's base URL. Nothing is sent until the Call is executed or enqueued, and each
 * Call runs only once, so a retry needs clone().
 */
package vn.alleria.salestracking.retrofit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import vn.alleria.salestracking.param.CartLoadingHeaderParam;
import vn.alleria.salestracking.param.CashHeaderParam;
import vn.alleria.salestracking.param.CheckVersionParam;
import vn.alleria.salestracking.param.ClockInParam;
import vn.alleria.salestracking.param.ConfirmPreOrderParam;
import vn.alleria.salestracking.param.HistoryOrderDetailParam;
import vn.alleria.salestracking.param.HistoryOrderParam;
import vn.alleria.salestracking.param.LoadingHeaderDeleteParam;
import vn.alleria.salestracking.param.LoginParam;
import vn.alleria.salestracking.param.LoginViaGmailParam;
import vn.alleria.salestracking.param.OrderHeaderParam;
import vn.alleria.salestracking.param.ParamAddNOO;
import vn.alleria.salestracking.param.ParamUploadCash;
import vn.alleria.salestracking.param.ParamUploadCheckInOut;
import vn.alleria.salestracking.param.ParamUploadStock;
import vn.alleria.salestracking.param.ParamUploadStockFoto;
import vn.alleria.salestracking.param.ReplacementUserParam;
import vn.alleria.salestracking.param.UpdateProfileParam;
import vn.alleria.salestracking.response.AddNooResponse;
import vn.alleria.salestracking.response.AreaResponse;
import vn.alleria.salestracking.response.CheckUserCPResponse;
import vn.alleria.salestracking.response.CheckVersionResponse;
import vn.alleria.salestracking.response.CustomerResponse;
import vn.alleria.salestracking.response.ExchangeHeadResponse;
import vn.alleria.salestracking.response.HistoryOrderResponse;
import vn.alleria.salestracking.response.HistoryOrderViewResponse;
import vn.alleria.salestracking.response.LimitRadiusResponse;
import vn.alleria.salestracking.response.LoadingResponse;
import vn.alleria.salestracking.response.LoginResponse;
import vn.alleria.salestracking.response.MaterialResponse;
import vn.alleria.salestracking.response.OutletStockRespone;
import vn.alleria.salestracking.response.PromoResponse;
import vn.alleria.salestracking.response.StandarResponse;

public interface ApiInterface {

    // Login with sales code
    @POST("user/loginwithid_post")
    Call<LoginResponse> loginViaSalesCode(@Body LoginParam param);

    // Check User Callplan
    @POST("user/checkusercallplan_get")
    Call<CheckUserCPResponse> checkUserCP(@Header("Authorization") String key_api);

    // Check Env
    @POST("user/serverenv_get")
    Call<StandarResponse> checkEnv(@Header("Authorization") String key_api);

    // Login Via Google
    @POST("user/loginwithemail_post")
    Call<LoginResponse> loginViaGmail(@Body LoginViaGmailParam param);

    // GetVersionID SalesTracking
    @POST("user/checkversionapk_post")
    Call<CheckVersionResponse> getVersionId(@Body CheckVersionParam param);

    // Clock In
    @POST("user/absent_post")
    Call<StandarResponse> submitClockIn(@Header("Authorization") String key_api, @Body ClockInParam param);

    // Update Profil
    @POST("user/updateprofile_post")
    Call<StandarResponse> updateProfile(@Header("Authorization") String key_api, @Body UpdateProfileParam param);

    // Download Area
    @GET("download/area_get")
    Call<AreaResponse> DownloadArea(@Header("Authorization") String key_api);

    // Download Callplan
    @POST("download/callplan_post")
    Call<CustomerResponse> DownloadCallplan(@Header("Authorization") String key_api, @Body ReplacementUserParam param);

    // Download Stock Outlet
    @POST("download/outletstock_post")
    Call<OutletStockRespone> DownloadStockOutlet(@Header("Authorization") String key_api, @Body ReplacementUserParam param);

    // Download Material
    @POST("download/material_post")
    Call<MaterialResponse> DownloadMaterial(@Header("Authorization") String key_api, @Body ReplacementUserParam param);

    // Download Exchange
    @POST("download/exchange_post")
    Call<ExchangeHeadResponse> DownloadExchange(@Header("Authorization") String key_api, @Body ReplacementUserParam param);

    // Download Promo
    @GET("download/promo_get")
    Call<PromoResponse> DownloadPromo(@Header("Authorization") String key_api);

    // History Order
    @POST("download/preorderheader_post")
    Call<HistoryOrderResponse> HistoryPreOrder(@Header("Authorization") String key_api, @Body HistoryOrderParam param);

    /**
     * Takes the same param type and returns the same response type as HistoryPreOrder; only the
     * path differs, so both replies hold HistoryOrderHeadResponse rows.
     */
    @POST("download/normalorderheader_post")
    Call<HistoryOrderResponse> HistoryNormalOrder(@Header("Authorization") String key_api, @Body HistoryOrderParam param);


    /**
     * Detail rows are requested with a HistoryOrderDetailParam rather than the header param and
     * come back as HistoryOrderViewResponse, whose data list holds HistoryOrderHeadViewResponse
     * objects.
     */
    @POST("download/normalorderdetail_post")
    Call<HistoryOrderViewResponse> HistoryNormalOrderDetail(@Header("Authorization") String key_api, @Body HistoryOrderDetailParam param);

    /**
     * The confirmation reply is parsed as StandarResponse, so only the fields that class declares
     * are read from it.
     */
    @POST("outlet/confirmpreorder_post")
    Call<StandarResponse> ConfirmPreOrder(@Header("Authorization") String key_api, @Body ConfirmPreOrderParam param);

    // Absent Check In
    @POST("outlet/checkin_post")
    Call<StandarResponse> uploadCheckInOut(@Header("Authorization") String key_api, @Body ParamUploadCheckInOut param);

    // Stock Input
    @POST("outlet/stock_post")
    Call<StandarResponse> uploadStock(@Header("Authorization") String key_api, @Body ParamUploadStock param);

    // Stock Input >>> Product
    @POST("outlet/stockmaterial_post")
    Call<StandarResponse> uploadStockMaterial(@Header("Authorization") String key_api, @Body ParamUploadStock param);

    // Order Input
    @POST("outlet/order_post")
    Call<StandarResponse> uploadOrder(@Header("Authorization") String key_api, @Body OrderHeaderParam param);

    // Existing Photo
    @POST("outlet/stockphoto_post")
    Call<StandarResponse> uploadStockPhoto(@Header("Authorization") String key_api, @Body ParamUploadStockFoto param);

    // Loading & Cash
    @POST("goods/load_post")
    Call<LoadingResponse> LoadingMaterial(@Header("Authorization") String key_api, @Body CartLoadingHeaderParam param);

    /**
     * Cancels a loading by posting a LoadingHeaderDeleteParam; the outcome is read as
     * StandarResponse, whereas LoadingMaterial returns a LoadingResponse.
     */
    @POST("goods/cancel_post")
    Call<StandarResponse> RemoveLoading(@Header("Authorization") String key_api, @Body LoadingHeaderDeleteParam param);

    /**
     * Shares goods/cash_post with Cash below: this method sends a ParamUploadCash body and Cash
     * sends a CashHeaderParam, so the same endpoint receives two different JSON shapes depending
     * on which method is called.
     */
    @POST("goods/cash_post")
    Call<StandarResponse> uploadCash(@Header("Authorization") String key_api, @Body ParamUploadCash param);

    /**
     * Same path and reply type as uploadCash; the choice between them rests only on which body
     * object the caller has built.
     */
    @POST("goods/cash_post")
    Call<StandarResponse> Cash(@Header("Authorization") String key_api, @Body CashHeaderParam param);

    // ADD NOO
    @POST("outlet/new_post")
    Call<AddNooResponse> addNOO(@Header("Authorization") String key_api, @Body ParamAddNOO param);

    // Download Limit Radius
    @GET("download/limitradius_get")
    Call<LimitRadiusResponse> getLimitRadius(@Header("Authorization") String key_api);
}
