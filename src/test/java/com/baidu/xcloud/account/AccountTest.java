/*
 * Robolectric tests that drive AuthManager.startAuth through the sign-in flow and check what the
 * login listener reports. Each listener callback becomes one text line in the shared PluginClient,
 * and the tests wait for those lines by prefix. When the engine starts AuthActivity, runActivity
 * captures the started intent and builds the activity. webView polls the shown dialogs for the
 * embedded WebView. signIn then plays the page load and the redirect that a user sign-in produces.
 * Tests that reuse the client clear its recorded calls between flows, so a later await cannot
 * match an earlier line.
 */
package com.baidu.xcloud.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.baidu.xcloud.EngineHost;
import com.baidu.xcloud.PluginClient;
import com.baidu.xcloud.account.impl.AuthActivity;
import com.baidu.xcloud.account.impl.AuthManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Collects the lines written by every listener in this test; its calls list is asserted on and
     * cleared between flows.
     */
    private final PluginClient client = new PluginClient();
    private Application app;
    /**
     * Reassigned by each runActivity call, so it always refers to the most recently started
     * sign-in screen.
     */
    private ActivityController<AuthActivity> activity;

    /**
     * Flattens each outcome into one line; a complete line holds name, id, bind type and whether a
     * token came back, e.g. "complete alice 42 102 true", which the tests match with regular
     * expressions.
     */
    private final IAuthLoginListener login = new IAuthLoginListener() {
        public void onComplete(AuthResponse response) {
            client.add("complete " + response.getUserName() + " " + response.getUserId() + " " + response.getBindType() + " "
                    + (response.getAccessToken() != null));
        }

        public void onException(String message) {
            client.add("exception " + message);
        }

        public void onCancel() {
            client.add("cancel");
        }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Android grants the permissions the manifest asks for at install
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.READ_PHONE_STATE);
        EngineHost.start();
    }

    /**
     * Only the type code and the third-party token vary between tests; the key, app, secret,
     * scopes and last field stay fixed.
     */
    private static AuthInfo auth(int type, String thirdToken) {
        return new AuthInfo(type, "api-key", "app-1", "secret", thirdToken, Arrays.asList("basic", "netdisk"), "robolectric");
    }

    /** the engine asks for AuthActivity: Android starts it */
    private void runActivity() throws Exception {
        // A one-slot array, because the lambda can only capture effectively final locals and still
        // has to hand the intent back out.
        final Intent[] intent = new Intent[1];
        EngineHost.waitFor(() -> {
            // Idling the main looper runs work posted to it, so an activity start queued on the
            // main thread is recorded before the check.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent it returns, so the wait keeps polling
            // until one appears.
            intent[0] = shadowOf(app).getNextStartedActivity();
            return intent[0] != null;
        });
        assertEquals(AuthActivity.class.getName(), intent[0].getComponent().getClassName());
        // setup() runs create, start and resume, giving a live activity whose sign-in dialog
        // webView can then find.
        activity = Robolectric.buildActivity(AuthActivity.class, intent[0]).setup();
    }

    /**
     * Depth-first search for the first WebView under view; returns null for a leaf that is not
     * one, or for a group with none inside it.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the web view of the sign-in dialog, once it shows */
    private WebView webView() throws Exception {
        final WebView[] found = new WebView[1];
        EngineHost.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            // Reset on each poll so that a dialog dismissed since the last poll leaves no stale
            // web view behind.
            found[0] = null;
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // A later matching dialog overwrites an earlier one, so the last showing dialog in
                // the list wins.
                if (dialog.isShowing() && find(dialog.getWindow().getDecorView()) != null) {
                    found[0] = find(dialog.getWindow().getDecorView());
                }
            }
            // Also waits for a loaded URL, because signIn builds its request from that URL.
            return found[0] != null && shadowOf(found[0]).getLastLoadedUrl() != null;
        });
        return found[0];
    }

    /** the sign-in page finishes loading, the user signs in with the name and the page's redirect finishes */
    private void signIn(String name) throws Exception {
        WebView webView = webView();
        // Reports the sign-in page as loaded; the assertion after it checks that this alone
        // produces no listener call.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals("the page stays open until the user signs in", "[]", client.calls.toString());
        // Requests the loaded URL with the user name appended and reads the redirect target
        // instead of following it; that target is then reported to the web view client as a
        // finished page.
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl() + "&username=" + name).openConnection();
        // Without this, HttpURLConnection would follow the redirect itself and the Location header
        // would not be readable.
        page.setInstanceFollowRedirects(false);
        String location = page.getHeaderField("Location");
        page.disconnect();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, location);
    }

    private String await(String prefix) throws Exception {
        return client.await(prefix);
    }

    @Test
    public void signInWithABaiduAccountCompletesWithTheUser() throws Exception {
        AuthManager.getInstance().startAuth(app, auth(1, null), login);
        runActivity();
        signIn("alice");
        String complete = await("complete");
        // \d+ lets the user id vary, while the name, bind type and token presence are fixed.
        assertTrue(complete, complete.matches("complete alice \\d+ 102 true"));
        assertTrue(activity.get().isFinishing());
    }

    @Test
    public void backCancelsAndAnErrorPageFails() throws Exception {
        AuthManager.getInstance().startAuth(app, auth(1, null), login);
        runActivity();
        // Waits for the page to show before pressing back, so the cancel comes while the sign-in
        // dialog is open.
        webView();
        activity.get().onBackPressed();
        assertEquals("cancel", await("cancel"));

        // Cleared so that the later await cannot match lines left from the cancelled flow.
        client.calls.clear();
        AuthManager.getInstance().startAuth(app, auth(1, null), login);
        runActivity();
        // An empty name leads to the error page, which the listener reports as an exception.
        signIn("");
        assertEquals("exception Fail to make binding.", await("exception"));
    }

    @Test
    public void bindsFollowTheBindStateTheServerReports() throws Exception {
        // Runs before any binding for third-a exists and fails without an activity being started.
        AuthManager.getInstance().startAuth(app, auth(5, "third-a"), login);
        assertEquals("normalize needs an implicit binding", "exception Unmatched bind type.", await("exception"));

        client.calls.clear();
        // Type 3 completes with no activity and a generated user name, and the next type 5 call
        // for third-a then reaches the sign-in screen.
        AuthManager.getInstance().startAuth(app, auth(3, "third-a"), login);
        assertTrue(await("complete").matches("complete implicit-third-a \\d+ 103 true"));

        client.calls.clear();
        AuthManager.getInstance().startAuth(app, auth(5, "third-a"), login);
        runActivity();
        signIn("carol");
        assertTrue(await("complete").matches("complete carol \\d+ 102 true"));

        client.calls.clear();
        AuthManager.getInstance().startAuth(app, auth(2, "third-b"), login);
        runActivity();
        signIn("dave");
        assertTrue(await("complete").matches("complete dave \\d+ 102 true"));

        client.calls.clear();
        // Type 4 completes without a screen and reports dave, the user that third-b was signed in
        // as just above.
        AuthManager.getInstance().startAuth(app, auth(4, "third-b"), login);
        assertTrue("bound: the bound details", await("complete").matches("complete dave \\d+ 102 true"));

        client.calls.clear();
        AuthManager.getInstance().startAuth(app, auth(2, "third-d"), login);
        runActivity();
        // Two sign-ins in a row; the await returns the erin line, so signing in as dave here
        // produced no complete line.
        signIn("dave");
        signIn("erin");
        assertTrue(await("complete").matches("complete erin \\d+ 102 true"));

        client.calls.clear();
        // Type 3 for third-b, which was bound by a sign-in above, fails with the same message as
        // the first case.
        AuthManager.getInstance().startAuth(app, auth(3, "third-b"), login);
        assertEquals("exception Unmatched bind type.", await("exception"));

        client.calls.clear();
        AuthManager.getInstance().startAuth(app, auth(2, "invalid-third"), login);
        // Only the start of the message is checked.
        assertTrue(await("exception").startsWith("exception invalid+third+user+info"));
    }

    @Test
    public void bindDetailsAndTokenExpiry() throws Exception {
        AuthManager.getInstance().startAuth(app, auth(3, "third-c"), login);
        // The details query below reads the binding this type 3 flow creates.
        await("complete");
        AuthManager.getInstance().queryThirdBindDetails2("api-key", "third-c", new IBindDetailListener() {
            public void onBindResult(AuthResponse response) {
                client.add("details " + response.getUserName() + " " + response.getUserId() + " " + response.getBindType() + " "
                        + response.getAccessToken());
            }

            public void onException(String message) {
                client.add("exception " + message);
            }
        });
        String details = await("details");
        assertTrue(details, details.matches("details implicit-third-c \\d+ 103 token-implicit-third-c.*"));
        // The token is cut from the details line, which ends with it because the access token is
        // the last field written.
        final String token = details.substring(details.indexOf("token-"));

        IAuthExpireListener expire = new IAuthExpireListener() {
            public void onResult(boolean result) {
                client.add("expired " + result);
            }

            public void onException(String message) {
                client.add("exception " + message);
            }
        };
        client.calls.clear();
        // The first expiry reports true; repeating it on the same token reports false, and a null
        // token also reports false rather than an exception.
        AuthManager.getInstance().expireToken2(token, expire);
        assertEquals("expired true", await("expired"));
        client.calls.clear();
        AuthManager.getInstance().expireToken2(token, expire);
        assertEquals("expired false", await("expired"));
        client.calls.clear();
        AuthManager.getInstance().expireToken2(null, expire);
        assertEquals("expired false", await("expired"));
    }
}
