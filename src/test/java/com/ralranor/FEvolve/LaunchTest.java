package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralranor.FEvolve.Activity.FirstActivity;
import com.ralranor.FEvolve.Activity.OnboardingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 1: the launch screen's checks and routing. */
public class LaunchTest extends AppTestBase {

    @Test
    public void firstLaunchSavesTheBackendAddressAndOpensOnboarding() {
        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class).setup();
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        waitFor(() -> prefs().getString("keys", null) != null);
        assertEquals(baseUrl, prefs().getString("keys", null));
        Intent next = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }
}
