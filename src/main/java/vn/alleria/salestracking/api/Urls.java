/*
 * Returns the API base URL for the mode stored on the session's salesman: PROD or an empty mode
 * gives the production URL, QA gives the QA URL, and DEV or any other value gives the development
 * URL.
 */
package vn.alleria.salestracking.api;

import android.util.Log;

import vn.alleria.salestracking.application.MyApplication;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * getAPI uses its own string literals, not these fields, so editing a field alone does not change
 * what getAPI returns.
 */
public class Urls {
    // API_URL production
    public static String BASE_URL_PROD = "https://api.salesapp.example/sgf/salestracking/index.php/";
    // API_URL QA
    public static String BASE_URL_QA = "https://api.salesapp.example/sgfqa/salestrackingqa/index.php/";
    // API_URL DEV
    public static String BASE_URL_DEV = "https://portal.salesapp.example/salestrackingdev/index.php/";

    public void Urls(){

    }

    public static String getAPI() {
        // Starts at the DEV URL, so both the DEV branch and the final else return it unchanged.
        String BASE_URL = "https://portal.salesapp.example/salestrackingdev/index.php/";

        // Each call builds a new SessionManager from the application context.
        SessionManager session = new SessionManager(MyApplication.getAppContext());

        Log.e("MODE ", ":" + session.getSalesman().getMode());

        // An empty mode is treated as PROD, so a salesman whose mode is "" gets the production
        // URL.
        if(session.getSalesman().getMode().equals("PROD") || session.getSalesman().getMode().equals("")){
            BASE_URL = "https://api.salesapp.example/sgf/salestracking/index.php/";
            Log.e("getAPI 1", "PROD:" + BASE_URL);
        }else if(session.getSalesman().getMode().equals("QA")){
            BASE_URL = "https://api.salesapp.example/sgfqa/salestrackingqa/index.php/";
            Log.e("getAPI 2", "QA:" + BASE_URL);
        }else if(session.getSalesman().getMode().equals("DEV")){
            Log.e("getAPI 2", "DEV:" + BASE_URL);
        }else {
            Log.e("getAPI 3", "DEV:" + BASE_URL);
        }


        return BASE_URL;

    }

}
