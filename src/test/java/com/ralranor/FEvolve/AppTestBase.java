package com.ralranor.FEvolve;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import com.android.volley.RequestQueue;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Model.AppSignatureHasher;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import queue.RequestQueueProvider;

/**
 * What every app test starts from: the backend replacement running on loopback (remote config's
 * s_key points at it), and the package signed, as an installed app always is, with that signature
 * registered as genuine with the replacement.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected String baseUrl;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        baseUrl = backend.Backend.start();
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Must come before the hash below. registerGenuine receives the hash of exactly this
        // signature, so the two lines keep their order.
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        // verify_app.php passes no unknown build: the tests run behind it with their own signature
        backend.Backend.registerGenuine(AppSignatureHasher.getCertificateSHA256(app));
    }

    /** The preferences a finished sign-in leaves (see SignInResponseListener), for user id {@code id}. */
    protected void signedIn(String id, String username) {
        // commit, not apply, so the keys are on disk before the activity reads them. keys is set
        // to the replacement's base URL.
        prefs().edit().putString("id", id).putString("username", username).putString("full_name", username)
                .putString("email", username + "@example.com").putString("number", "9876543210")
                .putString("profile", "").putString("keys", baseUrl).putBoolean("IsFirstTime", false).commit();
    }

    /** The addresses of the requests the app's queue has finished (answered or cancelled), once trackedHome ran. */
    protected final List<String> finishedRequests = new CopyOnWriteArrayList<>();

    /** Home, started with the requests its queue finishes recorded in {@link #finishedRequests}. */
    protected ActivityController<MainActivity> trackedHome() {
        // Registered before the activity starts so its first requests are recorded. It is the
        // app's own queue because getQueue returns the one queue of this application. Each call
        // adds one more listener.
        RequestQueueProvider.getQueue(app).addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) finishedRequests.add(request.getUrl());
        });
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Home of {@code name} (who has a deposit) once its Earn tab has had all its replies, the referral check the last. */
    protected ActivityController<MainActivity> settledHome(String id, String name) {
        signedIn(id, name);
        ActivityController<MainActivity> home = trackedHome();
        // The referral check is the last reply; the idle after it runs the work that reply posts.
        waitFor(() -> finishedRequests.contains(baseUrl + "check_referral.php"));
        ShadowLooper.idleMainLooper();
        return home;
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
    }

    /** The dialog on screen that holds a view with {@code id}, else null (late replies may show others over it). */
    protected static Dialog shownWith(int id) {
        // getShownDialogs also lists dismissed dialogs, so isShowing filters them out.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    /** Runs the main looper (where Volley delivers) until {@code done} holds, for at most 10 s. */
    protected static void waitFor(BooleanSupplier done) {
        // The limit is real time, not Robolectric's clock, because the replies come from Volley's
        // threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(0);
            // Lets Volley's threads get their work done between idles. An interrupt fails the wait
            // instead of being swallowed.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }
}
