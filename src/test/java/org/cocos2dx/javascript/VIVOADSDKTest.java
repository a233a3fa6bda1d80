/*
 * Runs under Robolectric and launches a fresh AppActivity before each test, so VIVOADSDK's
 * constructor has already run when a test starts. The tests then drive VIVOADSDK's static entry
 * points against the ad stubs. They check placement through the content view's children, and shows
 * through the messages the stubs log. VIVOADSDK keeps its state in static fields that outlive each
 * activity, so any test that changes one must put it back in restore.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * Read once at class load, before any test blanks it, so restore can put back the native
     * position id; the video test also expects this id in its log line.
     */
    private static final String NATIVE_CP_POSID = VIVOADSDK.yuansheng_cp_posid;
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    /**
     * initChaping runs again after the id is restored, just as failNativeInterstitial runs it
     * after blanking the id, so a failing setup does not carry into the next test.
     */
    @After
    public void restore() {
        VIVOADSDK.yuansheng_cp_posid = NATIVE_CP_POSID;
        VIVOADSDK.initChaping();
    }

    /**
     * The frame that setContentView and addContentView fill, where the banner root, the native
     * container and the float icon are expected to appear.
     */
    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Scans every message logged under the tag for a substring; the stubs log instead of drawing
     * ads, so this is how a test sees that a show call reached them.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty position id makes the stubs' loadError return a 402 error, so the loads that
     * initChaping starts afterwards fail.
     */
    private static void failNativeInterstitial() {
        VIVOADSDK.yuansheng_cp_posid = "";
        VIVOADSDK.initChaping();
    }

    @Test
    public void startPutsBannerRootAndNativeContainerOnTheContent() {
        // Order matters: the banner root must be the first child of content and the native
        // container the second.
        assertSame(VIVOADSDK.view_root_banner, content().getChildAt(0));
        assertSame(VIVOADSDK.container, content().getChildAt(1));
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.CENTER | Gravity.BOTTOM, banner.gravity);
        FrameLayout.LayoutParams nativeAd = (FrameLayout.LayoutParams) VIVOADSDK.container.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, nativeAd.width);
        assertEquals(500, nativeAd.topMargin);
    }

    @Test
    public void bannerIsReplacedByTheNextAndClosed() {
        // The banner field is nulled and CloseBanner called first so the test starts with no
        // banner; the second ShowBanner must then replace the first view rather than stack beside
        // it.
        VIVOADSDK.vivoBannerAd = null;
        VIVOADSDK.CloseBanner();
        VIVOADSDK.ShowBanner();
        View first = VIVOADSDK.view_root_banner.getChildAt(0);
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertNotSame(first, VIVOADSDK.view_root_banner.getChildAt(0));
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void nativeInterstitialShowsAndClosesOnClick() {
        VIVOADSDK.showChaPing();
        assertEquals(1, VIVOADSDK.container.getChildCount());
        // A click on the stub's VivoNativeExpressView reports onAdClose, which must take the view
        // out of the container.
        VIVOADSDK.container.getChildAt(0).performClick();
        assertEquals(0, VIVOADSDK.container.getChildCount());
    }

    /**
     * With the native id blank, both showChaPing and showChaPing2 must fall back to the image
     * interstitial. The log is cleared between the two calls so the second check can't pass on the
     * first call's message.
     */
    @Test
    public void failedInterstitialsFallBackToTheImageInterstitial() {
        failNativeInterstitial();
        VIVOADSDK.showChaPing();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertTrue(logged("UnifiedVivoInterstitialAd", "image interstitial shown: YOUR_INTERSTITIAL_POS_ID"));
        ShadowLog.clear();
        VIVOADSDK.showChaPing2();
        assertTrue(logged("UnifiedVivoInterstitialAd", "image interstitial shown: YOUR_INTERSTITIAL_POS_ID"));
    }

    @Test
    public void videoInterstitialPlays() {
        // Reset first because another test may have left the static flag set, so the assertion
        // shows that this call set it.
        VIVOADSDK.isPlaying = false;
        VIVOADSDK.showChaPing2();
        assertTrue(logged("UnifiedVivoInterstitialAd", "video interstitial shown: " + NATIVE_CP_POSID));
        assertTrue(VIVOADSDK.isPlaying);
    }

    @Test
    public void rewardVideoTellsTheJsLayer() {
        // The stub reward ad plays, rewards and closes inside showAd, so the JS event and the
        // cleared mVivoVideoAd can be checked straight after the call.
        VIVOADSDK.ShowVideo();
        assertTrue(logged("Cocos2dxJavascriptJavaBridge", "cc.game.emit(\"playADSuccess\")"));
        assertNull(VIVOADSDK.mVivoVideoAd);
    }

    @Test
    public void floatIconShowsOnceAndCloses() {
        // CloseIcon first so the count starts with no icon; the second showIcon must not add a
        // second view.
        VIVOADSDK.CloseIcon();
        int views = content().getChildCount();
        VIVOADSDK.showIcon();
        VIVOADSDK.showIcon();
        assertEquals(views + 1, content().getChildCount());
        VIVOADSDK.CloseIcon();
        assertEquals(views, content().getChildCount());
    }
}
