/*
 * Checks that Urls.getAPI picks the base URL from the mode of the salesman saved in the session:
 * PROD and an empty mode give the production URL, and QA and DEV each give their own.
 */
package vn.alleria.salestracking.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.alleria.salestracking.application.MyApplication;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.utils.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class UrlsTest {

    @Test
    public void apiUrlFollowsTheSalesmansMode() {
        SessionManager session = new SessionManager(MyApplication.getAppContext());
        session.clearSessionAll();
        Salesman salesman = new Salesman();
        String[][] modes = {{"PROD", Urls.BASE_URL_PROD}, {"", Urls.BASE_URL_PROD}, {"QA", Urls.BASE_URL_QA}, {"DEV", Urls.BASE_URL_DEV}};
        for (String[] mode : modes) {
            salesman.setMode(mode[0]);
            session.setUserLoginSession(salesman);
            // The mode is the failure message, so a failing case names itself.
            assertEquals(mode[0], mode[1], Urls.getAPI());
        }
    }
}
