/*
 * Robolectric test of the daily check-in: a fresh user opening Earn is sent to SpinsActivity, the
 * spin result is shown and credited on the server, and a later balance reload the same day opens
 * no further spin.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.referral.EarnFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The daily check-in, its spin and the spin's prize. */
public class CheckInTest extends AppTestBase {

    @Test
    public void firstCheckInOfTheDayOpensTheSpinWhosePrizeIsCredited() throws Exception {
        String id = EarnTest.newUser(this, "spinner", 199, 0);
        EarnFragment earn = EarnTest.openEarn();
        // The first check-in of the day starts the spin screen on its own.
        Intent spin = shadowOf(earn.requireActivity()).getNextStartedActivity();
        assertEquals(SpinsActivity.class.getName(), spin.getComponent().getClassName());

        SpinsActivity spins = Robolectric.buildActivity(SpinsActivity.class, spin).setup().get();
        spins.findViewById(R.id.spinButton).performClick();
        // Five seconds of clock let the spin animation finish and show its result.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("You won: 5 Coins", ((TextView) spins.findViewById(R.id.resultText)).getText().toString());
        waitFor(() -> "Spin reward added".equals(ShadowToast.getTextOfLatestToast()));
        // The prize must reach the server's daily_spin_earning, not only the toast.
        assertEquals(5, EarnTest.info(this, id).getInt("daily_spin_earning"));

        // a reload of the balances checks in again the same day: already_checked_in, which the app passes over
        earn.binding.actionLabel.performClick();
        waitFor(() -> !earn.customDialog.isShowing());
        // A second of real time gives a late reply the chance to start an activity before the
        // check that none was started.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        assertNull(shadowOf(earn.requireActivity()).getNextStartedActivity());
    }
}
