/*
 * Checks what the About page and the launch counter do when the Play Core review and update
 * services find no store app. The update check must end in a toast with the button restored, and
 * the review button must open the store page in a browser. The automatic review request is tested
 * by setting the values in review_in_app_prefs before each start. That request is read from the
 * log lines that Play Core writes under the PlayCore tag, which reviewService collects.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * In-app update, in-app review and store links on the real Play Core packages, with no Play
 * Store on the device: each takes the path the code gives when Play is absent.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateReviewStoreTest {
    /**
     * One day in milliseconds, used to move first_launch back by a number of days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void updateCheckOnTheAboutPageSaysItCouldNotCheck() {
        ProgramDriver.start();
        ActivityDetail about = ProgramDriver.showAbout();
        // With no store app the update check fails, the toast says it could not check, the button
        // shows again and the progress bar hides.
        ProgramDriver.press(about, R.id.action_button);
        System.out.println("Update check: " + ShadowToast.getTextOfLatestToast());
        assertEquals(about.getString(R.string.impossibile_verificare), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, about.findViewById(R.id.action_button).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void reviewButtonOnTheAboutPageOpensTheWebStorePage() {
        ProgramDriver.start();
        ActivityDetail about = ProgramDriver.showAbout();
        ProgramDriver.press(about, R.id.review_button);
        // The review button opens the app's web store page with ACTION_VIEW, built from the
        // package name.
        Intent store = shadowOf(about).getNextStartedActivity();
        System.out.println("Review button opens: " + store.getDataString());
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + about.getPackageName(), store.getDataString());
    }

    /** The review is asked for at the 20th launch once 30 days have passed; without Play nothing shows and the count is kept. */
    @Test
    public void reviewIsAskedAfterTwentyLaunchesAndThirtyDaysAndWithoutPlayShowsNothing() {
        SharedPreferences review = RuntimeEnvironment.getApplication().getSharedPreferences("review_in_app_prefs", Context.MODE_PRIVATE);
        // Each start adds one to launch_count. Starting from 18, the three starts below reach 19,
        // 20 and 21.
        review.edit().putLong("launch_count", 18L).putLong("first_launch", System.currentTimeMillis() - 31 * DAY).commit();
        // 19 launches is below the count the request needs, so the 31 days are not enough.
        ProgramDriver.start(); // 19th launch, 31 days: not yet
        review.edit().putLong("first_launch", System.currentTimeMillis() - 29 * DAY).commit();
        // Here the count is reached but 29 days are fewer than 30, so there is still no request.
        ProgramDriver.start(); // 20th launch, 29 days: not yet
        assertTrue(reviewService().isEmpty());

        review.edit().putLong("first_launch", System.currentTimeMillis() - 31 * DAY).commit();
        // Both conditions now hold, with count 21 and 31 days, so the review is requested, and the
        // store service logs the request and then its failure.
        ActivityMain main = ProgramDriver.start(); // 21st launch, 31 days: asked
        System.out.println("Review: " + reviewService());
        assertEquals(Arrays.asList("requestInAppReview (" + main.getPackageName() + ")",
                "Play Store app is either not installed or not the official version"), reviewService());
        // The failed request does not fall back to starting a store activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The count is kept after the failure, so it still reads 21.
        assertEquals(21L, review.getLong("launch_count", 0L));
    }

    /** What Play Core's review service logged (it reports its requests and their failures there). */
    private static List<String> reviewService() {
        // Keeps only the log lines that contain the "ReviewService : " marker and returns the text
        // after it, in the order it was logged.
        List<String> said = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlayCore")) {
            int at = item.msg.indexOf("ReviewService : ");
            if (at >= 0) said.add(item.msg.substring(at + "ReviewService : ".length()));
        }
        return said;
    }
}
