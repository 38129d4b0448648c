package vn.alleria.salestracking.application;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application; keeps its context for classes that have none (api/Urls).
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
