package com.ralranor.FEvolve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the backend replacement (stubs/backend) on a loopback port, then the app under Robolectric,
 * its host here: the launcher activity of the manifest, opened by
 * the launcher intent, runs for a few seconds of its own clock, and the screen it shows is drawn to
 * a PNG (target/app-start.png, or -Dapp.start.png). Not a test: surefire's pattern leaves it out;
 * run it with {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Backend replacement at " + backend.Backend.start());
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest has no launcher activity, and then the next line fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advances Robolectric's main-looper clock by 3 s, so delayed splash work runs without
        // waiting in real time.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so an unlaid-out decor view still gets a 1
        // by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("app.start.png", "target/app-start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + "; screen drawn to " + png.getAbsolutePath());
    }

    /** The same start without surefire: {@code mvn -B test-compile exec:exec@start}. */
    public static void main(String[] args) {
        // Exits 0 only if start passed, so the build fails when the start fails.
        System.exit(new JUnitCore().run(Request.method(AppStart.class, "start")).wasSuccessful() ? 0 : 1);
    }
}
