package vn.alleria.salestracking.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the manifest declares; nothing in the app starts it.
 */
public class TrackerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
