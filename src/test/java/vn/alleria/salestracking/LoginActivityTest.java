/*
 * Robolectric tests of the login screen. They cover logging in by sales code, confirming the
 * profile on first login, going straight to the menu once confirmed, an unknown code, and a
 * cancelled Google sign-in. submitSalesCode builds the screen, opens the sales-code dialog, types
 * the code and presses its positive button. next waits for the intent a screen starts, since the
 * server's reply arrives later.
 */
package vn.alleria.salestracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.alleria.salestracking.utils.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /**
     * Returns as soon as the button is pressed; callers wait for the outcome themselves.
     */
    private LoginActivity submitSalesCode(String salesId) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.btn_loginviasalescode).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.salesmancode)).setText(salesId);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return login;
    }

    private Intent next(Activity activity) throws InterruptedException {
        // Peeking waits without consuming the intent; get then removes it, so a second call sees
        // the following one.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLoginConfirmsTheUsersDataAndReachesTheMenu() throws Exception {
        LoginActivity login = submitSalesCode("S001");
        Intent confirm = next(login);
        assertEquals(ConfirmDataUserActivity.class.getName(), confirm.getComponent().getClassName());
        assertTrue(login.isFinishing());
        SessionManager session = TestSupport.session();
        assertEquals("S001", session.getSalesman().getSalesmanCode());
        // The stored token carries the "Bearer " prefix.
        assertTrue(session.getToken().startsWith("Bearer "));

        // The confirm screen is built from the very intent login started, so it sees what login
        // passed on.
        ConfirmDataUserActivity screen = Robolectric.buildActivity(ConfirmDataUserActivity.class, confirm).setup().get();
        // The e-mail is shown from the server's data for S001.
        assertEquals("an.nguyen@example.com", ((TextView) screen.findViewById(R.id.email)).getText().toString());
        ((EditText) screen.findViewById(R.id.phone)).setText("0909999999");
        // The edited phone is saved in the session and posted to user/updateprofile_post.
        screen.findViewById(R.id.btn_confirm).performClick();
        Intent main = next(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(session.isUserConfirm());
        assertEquals("0909999999", session.getSalesman().getPhone());
        assertEquals("0909999999", TestSupport.server().received("user/updateprofile_post").get(0).get("phone").getAsString());
        assertTrue(Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.btn_clockin).isEnabled());
    }

    @Test
    public void confirmedUserGoesStraightToTheMenu() throws Exception {
        // A profile already confirmed skips the confirmation screen.
        TestSupport.session().setUserConfirm(true);
        assertEquals(MainActivity.class.getName(), next(submitSalesCode("S001")).getComponent().getClassName());
    }

    @Test
    public void wrongSalesCodeShowsTheServersMessage() throws Exception {
        LoginActivity login = submitSalesCode("NOBODY");
        Dialog input = ShadowDialog.getLatestDialog();
        // The input dialog is remembered so the wait ends only when a different dialog, holding
        // the server's message, appears.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != input);
        assertEquals("Salesman not found", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void googleSignInNotSignedInRevokesAccessAndStays() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.btn_login_google).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // A cancelled result with no data is fed back as the sign-in answer; the screen toasts
        // "Revoke Access", starts nothing and stays open.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals("Revoke Access", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
