/*
 * Stores a salesman's login profile and day-to-day work state in two private SharedPreferences
 * files. PREF_AUTH holds identity-level data: the profile fields, bearer token, IMEI, app version,
 * environment and update flags, and the logged-in and confirm flags. PREF_NAME holds workflow
 * flags (clock-in, check-in, loading, stock, cash, download, permission) plus the current order,
 * load and replacement IDs and the check-in radius. The constructor opens both files and keeps one
 * editor for each; setters write through these editors and commit synchronously, and getters read
 * straight from the preferences with a fixed default. Login goes through setUserLoginSession,
 * which removes the old profile, writes the new one and then raises the logged-in flag;
 * clearSession resets only PREF_NAME, and clearSessionAll resets both files.
 */
package vn.alleria.salestracking.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import vn.alleria.salestracking.model.LimitRadius;
import vn.alleria.salestracking.model.Salesman;

public class SessionManager {
    // SharedPreferences file name
    private static final String PREF_NAME = "MobileSalesJPV";
    /**
     * Second preferences file; clearSession leaves it alone, so login, token and IMEI survive a
     * work-state reset.
     */
    private static final String PREF_AUTH = "AuthorizationJPV";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_VERSION = "version";

    public static final String KEY_UPDATE_APP = "update_version";
    /**
     * Holds whatever boolean setModeProd receives; getEnvironment reads it back, false when never
     * set.
     */
    private static final String KEY_ENV_PROD = "environmentIsProd";

    private static final String KEY_IS_CASH = "isChas";
    private static final String KEY_IS_DOWNLOAD= "isDownload";
    private static final String KEY_IS_CLOCK_IN = "isClockIn";
    private static final String KEY_IS_CLOCK_IN_DATETIME = "isClockInDateTime";
    private static final String KEY_IS_LOADING = "isLoading";
    private static final String KEY_IS_GRANTED = "isGranted";
    private static final String KEY_IS_CHECK_IN = "isCheckIn";
    private static final String KEY_IS_CHECK_STOCK = "isCheckStock";
    private static final String KEY_IS_ORDER = "isOrder";
    private static final String KEY_IS_HISTORY = "isHistory";
    private static final String KEY_IS_CONFIRM = "isConfirm";
    private static final String KEY_IS_LOGGEDIN = "isLoggedIn";
    private static final String KEY_LOAD_TRX_ID = "loadTrxId";
    private static final String KEY_OUTLET_CHECKIN = "checkIn";
    private static final String KEY_REPLACEMENT_ID = "replacementID";
    /**
     * Holds the same string as KEY_LOAD_TRX_ID, so stock and load IDs share one stored slot:
     * setStockTrxId replaces the load ID, and removeLoadTrxId, also reached through
     * setIsLoading(false), clears both.
     */
    private static final String KEY_STOCK_TRX_ID ="loadTrxId";
    private static final String KEY_ORDER_ID ="orderId";
    private static final String KEY_PRE_ORDER_ID ="preOrderId";
    private static final String KEY_ORDER_EX_ID ="orderExchange";
    private static final String KEY_ORDER_TYPE ="typeOrder";
	public static final String KEY_TOKEN = "token";
	// Shared Preferences
	SharedPreferences pref;
    /**
     * Opened in the constructor and written through editorAuth, while pref is written through
     * editor.
     */
    SharedPreferences auth;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    /**
     * Each editor is created once and reused, so edits still pending from one method are flushed
     * by the next commit on the same editor, whichever method issues it.
     */
    SharedPreferences.Editor editorAuth;
    // Context
    Context _context;
    // Shared pref mode
    int PRIVATE_MODE = 0;
    /**
     * Zero is Context.MODE_PRIVATE, the same value the constructor passes through PRIVATE_MODE.
     */
    public static  final int MODE = 0;
    // Firebase
    public static  final String SHARED_PREF = "ah_firebase"; 
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String PUSH_FROM_BACKGROUND = "PUSH_FROM_BACKGROUND";
    //Notification Push Id
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    private static String TAG = SessionManager.class.getSimpleName();

    /**
     * The context is kept for setClockIn, which casts it to Activity, so callers of that method
     * must construct this with an Activity.
     */
    public SessionManager(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        auth = _context.getSharedPreferences(PREF_AUTH, PRIVATE_MODE);
        editorAuth = auth.edit();
        editor = pref.edit();
    }
    
    public boolean MODE_DEVELOPMENT = false;
    
    /**
     * Stores the argument as given and mirrors it in MODE_DEVELOPMENT; that field belongs to this
     * instance only and starts false in a new instance, while getEnvironment reads the committed
     * value.
     */
    public void  setModeProd(boolean isDevelopment){
        MODE_DEVELOPMENT = isDevelopment;
        editorAuth.putBoolean(KEY_ENV_PROD, MODE_DEVELOPMENT);
        editorAuth.commit();
        Log.d(TAG, "Set Environment !");
    }

    public boolean getEnvironment(){
        return auth.getBoolean(KEY_ENV_PROD, false);
    }

    /**
     * Clears and commits the old profile first, so a field the new Salesman leaves null stays
     * absent instead of keeping a previous user's value.
     */
    public void setUserLoginSession(Salesman obj){
        removeSalesman();
        Salesman camp = new Salesman();
            // Key names come from the getters of a freshly built Salesman, so they are that
            // class's default values; they must stay distinct and unchanged, or stored profiles
            // can no longer be found by getSalesman and removeSalesman.
            editorAuth.putString(camp.getUsername(), obj.getUsername());
            editorAuth.putString(camp.getEmployeeId(), obj.getEmployeeId());
            // A null salesman code throws NullPointerException here, after the old profile has
            // already been removed and before anything new is committed.
            editorAuth.putString(camp.getSalesmanCode(), obj.getSalesmanCode().toUpperCase());
            editorAuth.putString(camp.getFirstName(), obj.getFirstName());
            editorAuth.putString(camp.getLastName(), obj.getLastName());
            editorAuth.putString(camp.getAvatar(), obj.getAvatar());
            editorAuth.putString(camp.getEmail(), obj.getEmail());
            editorAuth.putString(camp.getFullName(), obj.getFullName());
            editorAuth.putString(camp.getMode(), obj.getMode());
            editorAuth.putString(camp.getType_id(), obj.getType_id());
            editorAuth.putString(camp.getCompCode(), obj.getCompCode());
            editorAuth.putString(camp.getFrequency(), obj.getFrequency());
            editorAuth.putString(camp.getDistCode(), obj.getDistCode());
            editorAuth.putString(camp.getDistLat(), obj.getDistLat());
            editorAuth.putString(camp.getDistLang(), obj.getDistLang());
            editorAuth.putString(camp.getDistName(), obj.getDistName());
            editorAuth.putString(camp.getDistStreet(), obj.getDistStreet());
            editorAuth.putString(camp.getPhone(), obj.getPhone());
            editorAuth.commit();
            // Raised only after the profile commit, so isLoggedIn returns true only once the
            // profile fields have been written.
            setLogin(true);
    }

    /**
     * Update Latitude Langtitude in distribution
     * @param latitude
     * @param langtitude
     */
    public void updateLatLangDistribution (String latitude, String langtitude){
        // Uses the same derived keys as setUserLoginSession, so only the two distribution
        // coordinates change and the rest of the profile stays intact.
        Salesman camp = new Salesman();
        editorAuth.putString(camp.getDistLat(), latitude);
        editorAuth.putString(camp.getDistLang(), langtitude);
        editorAuth.commit();
    }

    /**
     * All eighteen removals are queued on editorAuth and committed together; the token, IMEI,
     * version and flags in the same file are left untouched.
     */
    public void removeSalesman (){
        Salesman camp = new Salesman();
        editorAuth.remove(camp.getUsername());
        editorAuth.remove(camp.getEmployeeId());
        editorAuth.remove(camp.getSalesmanCode());
        editorAuth.remove(camp.getFirstName());
        editorAuth.remove(camp.getLastName());
        editorAuth.remove(camp.getAvatar());
        editorAuth.remove(camp.getEmail());
        editorAuth.remove(camp.getFullName());
        editorAuth.remove(camp.getMode());
        editorAuth.remove(camp.getType_id());
        editorAuth.remove(camp.getCompCode());
        editorAuth.remove(camp.getFrequency());
        editorAuth.remove(camp.getDistCode());
        editorAuth.remove(camp.getDistLat());
        editorAuth.remove(camp.getDistLang());
        editorAuth.remove(camp.getDistName());
        editorAuth.remove(camp.getDistStreet());
        editorAuth.remove(camp.getPhone());
        editorAuth.commit();
    }


    /**
     * Rebuilds the profile field by field with the same derived keys; a missing value comes back
     * as null, except avatar and mode.
     */
    public Salesman getSalesman(){
        Salesman camp = new Salesman();
        Salesman salesman = new Salesman();
        salesman.setUsername(auth.getString(camp.getUsername(), null));
        salesman.setSalesmanCode(auth.getString(camp.getSalesmanCode(), null));
        salesman.setEmployeeId(auth.getString(camp.getEmployeeId(), null));
        salesman.setFirstName(auth.getString(camp.getFirstName(), null));
        salesman.setLastName(auth.getString(camp.getLastName(), null));
        // When no avatar is stored, the default is the key itself, that is, whatever a new
        // Salesman returns from getAvatar.
        salesman.setAvatar(auth.getString(camp.getAvatar(), camp.getAvatar()));
        salesman.setEmail(auth.getString(camp.getEmail(), null));
        salesman.setFullName(auth.getString(camp.getFullName(), null));
        // Mode defaults to an empty string rather than null, so callers can compare it without a
        // null check.
        salesman.setMode(auth.getString(camp.getMode(), ""));
        salesman.setType_id(auth.getString(camp.getType_id(), null));
        salesman.setCompCode(auth.getString(camp.getCompCode(), null));
        salesman.setFrequency(auth.getString(camp.getFrequency(), null));
        salesman.setDistCode(auth.getString(camp.getDistCode(), null));
        salesman.setDistLat(auth.getString(camp.getDistLat(), null));
        salesman.setDistLang(auth.getString(camp.getDistLang(), null));
        salesman.setDistName(auth.getString(camp.getDistName(), null));
        salesman.setDistStreet(auth.getString(camp.getDistStreet(), null));
        salesman.setPhone(auth.getString(camp.getPhone(), null));
        return salesman;
    }

    public void setPermissionStatus(boolean isGranted){
        editor.putBoolean(KEY_IS_GRANTED, isGranted);
        editor.commit();
        Log.d(TAG, "Permission is Granted !");
    }

    public boolean permissionIsGranted(){
        return pref.getBoolean(KEY_IS_GRANTED, false);
    }

    /**
     * The removal is committed before the new value is put, so the final commit writes only the
     * new outlet.
     */
    public void setOutletCheckIn(String outlet){
        editor.remove(KEY_OUTLET_CHECKIN);
        editor.commit();
        editor.putString(KEY_OUTLET_CHECKIN, outlet);
        editor.commit();
        Log.d(TAG, "set Outlet CI  !" + outlet);
    }

    public String getOutletCheckIn(){
        return pref.getString(KEY_OUTLET_CHECKIN, null);
    }

    public void setImei(String imei){
        editorAuth.remove(KEY_IMEI);
        editorAuth.putString(KEY_IMEI, imei);
        editorAuth.commit();
        Log.d(TAG, "Set IMEI !" + imei);
    }

    public String getImei(){
        return auth.getString(KEY_IMEI, null);
    }

    public String getVersion(){
        return auth.getString(KEY_VERSION, null);
    }

    public void setVersion(String version){
        editorAuth.remove(KEY_VERSION);
        editorAuth.putString(KEY_VERSION,version);
        editorAuth.commit();
        Log.d(TAG, "Set Version !" + version);
    }

    /**
     * Replacment ID
     */
    public String getReplacementID(){
        return pref.getString(KEY_REPLACEMENT_ID, "");
    }
    public void setReplacementID(String orderReplacementID){
        editor.remove(KEY_REPLACEMENT_ID);
        editor.putString(KEY_REPLACEMENT_ID, orderReplacementID);
        editor.commit();
        Log.d(TAG, "Set ReplacementID !" + orderReplacementID);
    }


    /**
     * Limit Radius Store check in
     */
    public void setLimitRadius (LimitRadius limitRadius){
        // The key is the value returned by a fresh LimitRadius, mirroring how getLimitRadius looks
        // it up.
        LimitRadius limit = new LimitRadius();
        editor.remove(limit.getLimitRadius());
        editor.commit();
        editor.putString(limit.getLimitRadius(), limitRadius.getLimitRadius());
        editor.commit();
    }

    public LimitRadius getLimitRadius(){
        LimitRadius camp = new LimitRadius();
        LimitRadius limit = new LimitRadius();
        // Falls back to "100" when no radius has been saved, including after clearSession.
        limit.setLimitRadius(pref.getString(camp.getLimitRadius(), "100"));
        return limit;
    }

    /**
     * Permission - Login
     */
    public void setLogin(boolean loggedIn){
        editorAuth.putBoolean(KEY_IS_LOGGEDIN, loggedIn);
        editorAuth.commit();
        Log.d(TAG, "Salescode has been login !");
    }

    /**
     * Set User Confirm Data
     */
    public void setUserConfirm(boolean confirm){
        editorAuth.putBoolean(KEY_IS_CONFIRM, confirm);
        editorAuth.commit();
        Log.d(TAG, "Salescode has been confirm data !");
    }

    /**
     * CI
     */
    public void setClockIn(boolean clockIn){
        editor.putBoolean(KEY_IS_CLOCK_IN, clockIn);
        // The cast throws ClassCastException if the context is not an Activity; a Helper is built
        // from it before the static getDateTime is read.
        new Helper((Activity) _context);
        // The timestamp is overwritten on every call, including setClockIn(false), so it records
        // the last change rather than the last clock-in.
        editor.putString(KEY_IS_CLOCK_IN_DATETIME, Helper.getDateTime());
        editor.commit();
        Log.d(TAG, "Salescode has been clock in !");
    }


    public String getClockInDateTime(){
        Log.d(TAG, "Salescode has been clock at!" + pref.getString(KEY_IS_CLOCK_IN_DATETIME, ""));
        return pref.getString(KEY_IS_CLOCK_IN_DATETIME, "");
    }

    /**
     * Download
     */
    public void setIsDownload(boolean isDownload){
        editor.putBoolean(KEY_IS_DOWNLOAD, isDownload);
        editor.commit();
        Log.d(TAG, "Salescode has been download!");
    }

    /**
     * Loading Items
     */
    public void setIsLoading(boolean isLoads){
        editor.putBoolean(KEY_IS_LOADING, isLoads);
        if(!isLoads){
            // removeLoadTrxId commits this editor, which also commits the putBoolean above; the
            // commit below then has nothing left to write in that case.
            removeLoadTrxId();
        }
        editor.commit();
        Log.d(TAG, "Salescode has been Loading Items!");
    }

    /**
     * Check In
     */
    public void setCheckIn(boolean isCheckIn){
        editor.putBoolean(KEY_IS_CHECK_IN, isCheckIn);
        editor.commit();
        Log.d(TAG, "Salescode has been Check In!");
    }

    /**
     * Check Stock
     */
    public void setCheckStock(boolean isCheckStock){
        editor.putBoolean(KEY_IS_CHECK_STOCK, isCheckStock);
        editor.commit();
        Log.d(TAG, "Salescode has been Check Stock!");
    }


    /**
     *  History Order
     */
    public void setHistoryOrder(boolean isOrder){
        editor.putBoolean(KEY_IS_HISTORY, isOrder);
        editor.commit();
        Log.d(TAG, "Salescode has been Check History Order!");
    }

    public void setCheckin(String Checkin){
        
    }

    /**
     * Cash
     * @param isCash
     */
    public void setCash(boolean isCash){
        editor.putBoolean(KEY_IS_CASH, isCash);
        editor.commit();
        Log.d(TAG, "Salescode has been Store Cash!");
    }

    /**
     * Update Apk Status
     * @param isUpdate
     */
    public void setUpdateApk(boolean isUpdate){
        // Kept in PREF_AUTH, so the update flag survives clearSession.
        editorAuth.putBoolean(KEY_UPDATE_APP, isUpdate);
        editorAuth.commit();
        Log.d(TAG, "APK has been setup" + String.valueOf(isUpdate));

    }

    public boolean isCash(){
        return pref.getBoolean(KEY_IS_CASH, false);
    }

    public boolean isClockIn(){
        return pref.getBoolean(KEY_IS_CLOCK_IN, false);
    }

    public boolean isDownload(){
        return pref.getBoolean(KEY_IS_DOWNLOAD , false);
    }

    public boolean isLoading(){
        return pref.getBoolean(KEY_IS_LOADING, false);
    }

    public boolean isCheckIn(){
        return pref.getBoolean(KEY_IS_CHECK_IN, false);
    }

    public boolean isCheckStock(){
        return pref.getBoolean(KEY_IS_CHECK_STOCK, false);
    }

    public boolean isUserConfirm(){
        return auth.getBoolean(KEY_IS_CONFIRM, false);
    }

    public boolean isLoggedIn(){
        return auth.getBoolean(KEY_IS_LOGGEDIN, false);
    }

    public boolean isUpdateApk() {
        // Reads the stored flag twice, once for the log line and once for the return value; both
        // default to false.
        Log.d(TAG, "APK status is " + String.valueOf(auth.getBoolean(KEY_UPDATE_APP, false)));
        return auth.getBoolean(KEY_UPDATE_APP, false);
    }

    /**
    * Clear session details
    */
    public void clearSession(){
        // Only PREF_NAME is wiped, including flags, order and transaction IDs, and the saved
        // radius, which falls back to its default.
        editor.clear();
        editor.commit();
    }

    /**
     * Both editors are cleared before either commits, so neither file keeps its old entries.
     */
    public void clearSessionAll(){
        editorAuth.clear();
        editor.clear();
        editor.commit();
        editorAuth.commit();
    }

    public void setToken(String token){
    	// Stored with the "Bearer " prefix so getToken can hand it straight to an Authorization
    	// header; a null token is stored as "Bearer null".
    	editorAuth.putString(KEY_TOKEN, "Bearer " + token);
    	editorAuth.commit();
    }

	public String getToken(){
    	// Returns null only when no token was ever set or after clearSessionAll.
    	return auth.getString(KEY_TOKEN, null);
    }
    
    /**
     * Stock Order ｜Summary Load
     */
    public void setLoadTrxId(String status){
        editor.remove(KEY_LOAD_TRX_ID);
        editor.putString(KEY_LOAD_TRX_ID, status);
        editor.commit();
    }

    public void removeLoadTrxId(){
        editor.remove(KEY_LOAD_TRX_ID);
        editor.commit();
    }

    public String getLoadTrxId(){
        // An empty string means no load transaction is in progress; setIsLoading(false) brings it
        // back to this state.
        return pref.getString(KEY_LOAD_TRX_ID, "");
    }

    /**
     * Stock Order
     */
    public String getStockTrxId(){
        // Reads the same slot as getLoadTrxId, so it returns whichever of the two IDs was written
        // last.
        return pref.getString(KEY_STOCK_TRX_ID, "");
    }

    public void setStockTrxId(String status){
        editor.remove(KEY_STOCK_TRX_ID);
        editor.putString(KEY_STOCK_TRX_ID, status);
        editor.commit();
    }

    /**
     * Order ID
     */
    public void setKeyOrderId(String id){
        editor.remove(KEY_ORDER_ID);
        editor.putString(KEY_ORDER_ID, id);
        editor.commit();
    }

    public void setKeyOrderPreId(String id){
        editor.remove(KEY_PRE_ORDER_ID);
        editor.putString(KEY_PRE_ORDER_ID, id);
        editor.commit();
    }

    /**
     * get Type order
     */
    public String getTypeOrder(){
        // Empty when no order type has been chosen, or after clearSession.
        return pref.getString(KEY_ORDER_TYPE, "");
    }

    public void setTypeOrder(String type){
        editor.remove(KEY_ORDER_TYPE);
        editor.putString(KEY_ORDER_TYPE, type);
        editor.commit();
    }

    /**
     * Remove Order
     */
    public void removeKeyOrderId(){
        // Removes only the order ID; the pre-order and exchange IDs keep their values until they
        // are replaced or cleared.
        editor.remove(KEY_ORDER_ID);
        editor.commit();
    }

    /**
     * get Order Id
     */
    public String getKeyOrderId(){
        return pref.getString(KEY_ORDER_ID, "");
    }

    /**
     * get Order Pre ID
     */
    public String getKeyOrderPreId(){
        return pref.getString(KEY_PRE_ORDER_ID, "");
    }

    /**
     * set Order Ex ID
     */
    public void setKeyOrderExId(String id){
        editor.remove(KEY_ORDER_EX_ID);
        editor.putString(KEY_ORDER_EX_ID, id);
        editor.commit();
    }

    /**
     * Remove Order Ex Id
     */
    public void removeKeyOrderExId(){
        editor.remove(KEY_ORDER_EX_ID);
        editor.commit();
    }

    /**
     * get Order Ex Id
     */

    public String getKeyOrderExId(){
        // An empty string means no exchange order is active, the state removeKeyOrderExId and
        // clearSession both return to.
        return pref.getString(KEY_ORDER_EX_ID, "");
    }

}
