/*
 * Tests where the app goes at start and how the login form answers, against a StubServer started
 * per test. LoadingActivity opens the login screen or the main screen depending on whether a login
 * was stored. loginForm fills and submits the form once it is ready, so each test can check the
 * next screen, the stored user, a field error or a toast.
 */
package com.selvarel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.selvarel.TestSupport;
import com.selvarel.entities.User;
import com.selvarel.repositories.UserRepository;
import com.selvarel.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start routing and login, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startWithoutStoredLoginOpensLogin() {
        Robolectric.buildActivity(LoadingActivity.class).setup();
        // With no login stored, the loading screen sends the user to the login screen.
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted("login screen").getComponent().getClassName());
    }

    @Test
    public void startWithStoredLoginOpensMainScreen() {
        TestSupport.login("budi", "budi123");
        Robolectric.buildActivity(LoadingActivity.class).setup();
        assertEquals(GpsTrackerActivity.class.getName(), TestSupport.nextStarted("main screen").getComponent().getClassName());
    }

    private LoginActivity loginForm(String login, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.waitFor("stored session read", () -> activity.appConfiguration != null);
        boolean[] read = new boolean[1];
        // A last-login read made here sets read when it returns, so the wait also covers the
        // repository's answer before the button check.
        UserRepository.getInstance().getLastLogin(u -> read[0] = true);
        TestSupport.waitFor("login button", () -> read[0] && activity.binding.btnLogin.getVisibility() == View.VISIBLE);
        activity.binding.etLogin.setText(login);
        activity.binding.etPassword.setText(password);
        activity.binding.btnLogin.performClick();
        return activity;
    }

    @Test
    public void goodLoginReachesMainScreenAndStoresUser() {
        loginForm("budi", "budi123");
        Intent next = TestSupport.nextStarted("main screen");
        assertEquals(GpsTrackerActivity.class.getName(), next.getComponent().getClassName());
        User[] stored = new User[1];
        boolean[] read = new boolean[1];
        UserRepository.getInstance().getLastLogin(u -> { stored[0] = u; read[0] = true; });
        TestSupport.waitFor("stored login", () -> read[0]);
        // The stored user carries the login name, with logined set to 1.
        assertEquals("budi", stored[0].login);
        assertEquals(1, stored[0].logined);
    }

    @Test
    public void emptyPasswordIsRefusedOnTheForm() {
        // A password of spaces counts as empty: the field gets the invalid_password error and no
        // screen is started.
        LoginActivity activity = loginForm("budi", "   ");
        // Running the main looper's queue first lets any pending work finish before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("invalid_password", activity.binding.etPassword.getError().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void doneOnTheKeyboardLogsInAgain() {
        LoginActivity activity = loginForm("budi", "wrong");
        // The button shows again once the failed answer has come back, and that is when the form
        // can be submitted again.
        TestSupport.waitFor("login answer", () -> activity.binding.btnLogin.getVisibility() == View.VISIBLE);
        activity.binding.etPassword.setText("budi123");
        // The keyboard's Done action on the password field submits the form just as the login
        // button does.
        activity.binding.etPassword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(GpsTrackerActivity.class.getName(), TestSupport.nextStarted("main screen").getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServerAnswer() {
        LoginActivity activity = loginForm("budi", "wrong");
        TestSupport.waitFor("login answer", () -> activity.binding.btnLogin.getVisibility() == View.VISIBLE);
        // The server's rejection text is shown as a toast, and the app stays on the login screen.
        assertEquals("Login Gagal, User/Password Salah", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
