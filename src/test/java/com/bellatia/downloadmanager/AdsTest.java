package com.bellatia.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 15: ads through the stand-in. A shown interstitial or app-open ad is used up and a new one
 * is loaded in its place, so a changed ad object tells that one was shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {

    @Test
    public void interstitialShowsOnTheFirstAndThenEveryThirdEligibleAction() {
        start();
        boolean[] shown = new boolean[5];
        for (int i = 0; i < 5; i++) {
            InterstitialAd before = activity.interstitialAd;
            assertNotNull(before);
            // The menu icon opens the drawer and is an eligible action.
            click(activity.leftIcon);
            shown[i] = before != activity.interstitialAd;
        }
        assertEquals("[true, false, false, true, false]", java.util.Arrays.toString(shown));
    }

    @Test
    public void appOpenAdIsNotShownOnFirstStartButOnAReturnOnceLoaded() {
        start();
        MainApplication.AppOpenAdManager manager = ((MainApplication) activity.getApplication()).appOpenAdManager;
        assertNull(manager.appOpenAd);
        // First return: nothing is ready, so one is loaded.
        controller.pause().stop().restart().start().resume();
        idle();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);
        controller.pause().resume();
        idle();
        assertSame(loaded, manager.appOpenAd);
        // Second return: the loaded ad is shown, closed, and another one is loaded.
        controller.pause().stop().restart().start().resume();
        idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }
}
