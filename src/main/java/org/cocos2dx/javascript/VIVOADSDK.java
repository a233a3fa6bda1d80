/*
 * Wraps the ad SDK for a Cocos2d-x activity, covering banner, image and video interstitials,
 * native express template ads, a floating icon and rewarded video. The constructor stores the
 * activity in a static field, adds two overlay FrameLayouts and builds the reusable ad parameters,
 * so it must run before any static show method. Each show method creates a fresh SDK ad object
 * with a listener and loads it. The listener's onAdReady then displays the ad, either by adding
 * the returned view to an overlay or by calling the SDK's show method. A failed video interstitial
 * or template ad falls back to an image interstitial, and a verified reward is reported to the JS
 * layer through Jsni.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * All state is static, so every instance shares one activity, one pair of overlays and one live ad
 * object per kind. Constructing a second instance rebinds the activity and adds another pair of
 * overlays, and the fields then point at the newest pair.
 */
public class VIVOADSDK {
    private static String TAG = "VIVOADSDK";
    /**
     * Passed to every SDK ad constructor and to addContentView, so it must be set by the
     * constructor before any other method here runs.
     */
    private static Cocos2dxActivity activity;

    private static String yuansheng_posid;

    public static String appID;
    public static String gameName;

    public static boolean IS_BAIBAO;

    public static AdParams _BanneradParams;
    private static String banner_posid;

    /**
     * Bottom-centred WRAP_CONTENT overlay that holds at most one banner view, because
     * showBanner_new empties it before adding.
     */
    public static FrameLayout view_root_banner;
    /**
     * Full-screen overlay that holds the native template view, offset 500 px from the top by
     * initParams.
     */
    public static FrameLayout container;

    /**
     * Last view handed over by the banner's onAdReady; it is kept between calls and re-added by
     * showBanner_new.
     */
    public static View bannerView;

    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static VivoNativeExpressView nativeExpressView;

    public static AdParams videoAdParams;
    public static AdParams imageAdParams;

    public static String kaiping_posid;
    public static String lianmengID;
    public static String yuansheng_cp_posid;
    private static String chaping_posid;

    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;

    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;


    private static FrameLayout viewContainer;
    private static String video_posid;
    private static String icon_posid;

    public static UnifiedVivoRewardVideoAd mVivoVideoAd;

    /**
     * Toggled only by interstitialMediaListener, true on play and false on pause; the reward and
     * template media listeners leave it alone.
     */
    public static boolean isPlaying = false;

    static {
        // Position IDs handed to AdParams.Builder for each ad kind, assigned once at class load
        // before any instance exists.
        banner_posid = "YOUR_BANNER_POS_ID";
        kaiping_posid = "YOUR_SPLASH_POS_ID";
        video_posid = "YOUR_REWARD_VIDEO_POS_ID";
        chaping_posid = "YOUR_INTERSTITIAL_POS_ID";
        yuansheng_posid = "YOUR_NATIVE_POS_ID";
        yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POS_ID";
        icon_posid = "YOUR_FLOAT_ICON_POS_ID";
        lianmengID = "YOUR_MEDIA_ID";
        appID = "YOUR_APP_ID";
        gameName = "疯狂火柴人历险记";

    }

    /**
     * The activity is assigned first because initParams immediately uses it to create and attach
     * the overlays.
     */
    public VIVOADSDK(Cocos2dxActivity activity) {
        VIVOADSDK.activity = activity;
        initParams();
        initChaping();
    }



    public static UnifiedVivoBannerAd vivoBannerAd;

    /**
     * Must run before loadBanner_new, which passes _BanneradParams to the SDK.
     */
    public static void initBanner_new() {
        // 横幅广告加载并不一定会成功，需要在回调内做广告显示
        AdParams.Builder builder = new AdParams.Builder(banner_posid);
        builder.setRefreshIntervalSeconds(30); // 设置广告轮播时间（秒）
        _BanneradParams = builder.build();
    }

    /**
     * Destroys any previous banner object before creating the next, so only one banner is live.
     * Nothing is shown here; display happens later in onAdReady.
     */
    public static void loadBanner_new() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        // 开始加载横幅广告
        vivoBannerAd = new UnifiedVivoBannerAd(activity, _BanneradParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View adView) {
                // 广告素材准备完毕，显示广告
                bannerView = adView;
                // Runs on each ready callback, and showBanner_new replaces whatever banner is
                // currently attached.
                showBanner_new();

            }

            @Override
            public void onAdShow() {
                // 广告已曝光
            }

            @Override
            public void onAdClick() {
                // 广告被点击
            }

            // Failure only logs, with no retry, and the overlay keeps whatever it held before.
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 横幅广告加载失败
                Log.d(TAG, "banner调用失败" + vivoAdError);
            }

            @Override
            public void onAdClose() {
                // 广告被关闭
            }
        });
        vivoBannerAd.loadAd();
    }

    public static void showBanner_new() {
        // Clearing first stops repeated ready callbacks from stacking banners. When bannerView is
        // null the overlay is simply emptied. This needs initParams to have created
        // view_root_banner.
        view_root_banner.removeAllViews();
        if (bannerView != null) {
            view_root_banner.addView(bannerView);
        }

    }

    /**
     * Every call reloads a new banner instead of reusing the current one.
     */
    public static void ShowBanner() {
        loadBanner_new();
    }

    /**
     * Destroys the SDK banner and detaches its view. bannerView and vivoBannerAd still refer to
     * the old objects until the next load replaces them.
     */
    public static void CloseBanner() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }

    public static void initParams() {
        // Builds two overlays on top of the Cocos content: a WRAP_CONTENT banner root and a
        // MATCH_PARENT container with bottom-centre gravity and a 500 px top margin.
        FrameLayout.LayoutParams bannerRootParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();

        activity.addContentView(view_root_banner, bannerRootParams);

        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(activity);
        containerParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        containerParams.topMargin = 500;

        container.bringToFront();
        activity.addContentView(container, containerParams);

        // The cast holds because bannerRootParams, a FrameLayout.LayoutParams, was passed to
        // addContentView. Re-applying the params is what moves the banner root to the bottom
        // centre.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view_root_banner
                .getLayoutParams();
        lp.bottomMargin = 0;
        lp.gravity = Gravity.CENTER | Gravity.BOTTOM;
        view_root_banner.setLayoutParams(lp);

        // These three calls only build AdParams and make no network request; loading starts in the
        // show methods.
        initBanner_new();
        initChaping();
        initvideo_new();
    }



    /**
     * Builds two parameter sets, each with the same BackUrlInfo. videoAdParams uses the native
     * interstitial ID, the same ID initmoban_new uses, and imageAdParams uses the interstitial ID.
     */
    public static void initChaping() {
        // 设置视频插屏广告ID、广告点击后返回的deeplink以及deeplink的值
        AdParams.Builder videoBuilder = new AdParams.Builder(yuansheng_cp_posid);
        videoBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst")); // 返回本应用时使用的deeplink信息传给媒体
        videoAdParams = videoBuilder.build();
        //设置图片插屏广告ID、广告点击后返回的deeplink以及deeplink的值

        AdParams.Builder imageBuilder = new AdParams.Builder(chaping_posid);
        imageBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst")); // 返回本应用时使用的deeplink信息传给媒体
        imageAdParams = imageBuilder.build();
    }

    /**
     * Last step of both fallback chains. It overwrites vivoInterstitialAd, and onAdReady shows
     * whichever object that field holds at the time. A failure here only logs.
     */
    public static void loadImgCPAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                // 插屏广告加载成功，可以执行广告展示了
                showImgAd();

            }

            @Override
            public void onAdShow() {
                // 插屏广告曝光
            }

            @Override
            public void onAdClose() {
                // 插屏广告消失
            }

            @Override
            public void onAdClick() {
                // 插屏广告被点击

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 插屏广告加载失败
                Log.i(TAG, "图片插屏:显示失败" + vivoAdError);

            }
        });
        vivoInterstitialAd.loadAd();//图片插屏
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
    }


    /**
     * Loads a video interstitial with loadVideoAd, and its ready callback pairs with showVideoAd.
     * On failure it falls back to loadImgCPAd, which replaces vivoInterstitialAd with an image
     * interstitial.
     */
    public static void loadVideoCPAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                // 视频插屏加载成功，可以执行广告展示了
                showVideoAd();
            }

            @Override
            public void onAdShow() {
                // 插屏广告曝光

            }

            @Override
            public void onAdClose() {
                // 插屏广告消失
            }

            @Override
            public void onAdClick() {
                // 插屏广告被点击

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 视频插屏加载失败，改为加载图片插屏
                loadImgCPAd();
                Log.i(TAG, "视频插屏:显示失败" + vivoAdError);

            }
        });

        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * The null check guards calls made before any interstitial was created. showAd matches the
     * loadAd used for image interstitials.
     */
    public static void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    /**
     * showVideoAd(activity) matches the loadVideoAd call, so this is only meaningful after
     * loadVideoCPAd.
     */
    public static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }




    /**
     * Entry point for the interstitial chain: video first, then image if the video fails.
     */
    public static void showChaPing2() {
        loadVideoCPAd();
    }



    /**
     * Despite the name, this loads a native express template ad; its listener falls back to an
     * image interstitial on failure.
     */
    public static void showChaPing() {
        initmoban_new();
    }


    public static AdParams rewardVideoAdParams;

    /**
     * Builds the reward parameters once; the numbered log markers 0 to 3 trace the reward flow
     * through ShowVideo.
     */
    public static void initvideo_new() {
        AdParams.Builder builder = new AdParams.Builder(video_posid);
        //设置激励视频ID和广告点击后返回的deeplink以及deeplink的值
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst")); // 返回本应用时使用的deeplink信息传给媒体
        Log.i(TAG, "激励视频:0");

        rewardVideoAdParams = builder.build();
    }

    /**
     * Each call creates a new reward ad and attaches the media listener before loadAd. The ad is
     * shown from onAdReady, and the reward comes only from onRewardVerify.
     */
    public static void ShowVideo() {
        Log.i(TAG, "激励视频:1");
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(activity, rewardVideoAdParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdShow() {
                // 激励视频曝光
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Clearing the field marks that no reward ad is live; onAdReady checks it before
                // showing.
                mVivoVideoAd = null;
                Log.i(TAG, "激励视频:显示失败" + vivoAdError);
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "激励视频:2");
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                }
            }

            @Override
            public void onAdClick() {
                // 激励视频被点击
            }

            // Closing clears the field, so the next ShowVideo always builds a new ad.
            @Override
            public void onAdClose() {
                // 激励视频被关闭
                Log.i(TAG, "激励视频:关闭");
                mVivoVideoAd=null;
            }

            // The only place a reward is signalled, sending the event string playADSuccess to the
            // JS layer. It fires independently of close and completion.
            @Override
            public void onRewardVerify() {
                // 通知JS层发放奖励
                Jsni.java2JsEvent("playADSuccess");
            }
        });
        Log.i(TAG, "激励视频:3");
        mVivoVideoAd.setMediaListener(rewardVideoMediaListener);
        mVivoVideoAd.loadAd();
    }

    /**
     * Shared by both interstitial loaders, and the only media listener that updates isPlaying.
     */
    public static MediaListener interstitialMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            // 视频开始播放
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPause() {
            // 视频暂停
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        // The error's code and text are both logged, so vivoAdError is dereferenced without a null
        // check.
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            // 播放出错
            Log.i("原生插屏 onVideoError", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            // 视频播放结束
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoCached() {
            // 视频缓存成功
            Log.v(TAG,"onVideoCached");
        }
    };

    /**
     * onAdReady shows through the static field, which showIcon sets before loadAd, so the callback
     * targets the newest icon ad.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
            // 广告加载完成后调用UnifiedVivoFloatIconAd的showAd()方法来拉起icon广告
            Log.i(TAG,"icon______onAdReady-浮层icon");
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdShow() {
            // 广告曝光时回调该方法
            Log.i(TAG,"onAdShow-浮层icon");
        }

        // Failure only logs; no fallback is tried for the icon.
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // 广告获取失败/加载失败时回调该方法
            Log.i(TAG,"onAdFailed-浮层icon:"+vivoAdError.toString());
        }

        @Override
        public void onAdClose() {
            Log.i(TAG,"onAdClose-浮层icon");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG,"onAdClick-浮层icon");
        }
    };


    /**
     * On ready it stores the view and shows it. On failure it falls back to an image interstitial.
     * On close it empties the container and destroys the view.
     */
    public static UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdReady................");
            nativeExpressView = adView;
            showMobanAd();

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................" + vivoAdError);
            loadImgCPAd();

        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClose................");
            // The view is detached before destroy. nativeExpressView keeps the destroyed view
            // until the next onAdReady replaces it.
            container.removeAllViews();
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
            }
        }
    };

    /**
     * Builds fresh parameters on each call with the same ID as videoAdParams and video policy 1.
     * The view arrives later in expressAdListener.onAdReady.
     */
    public static void initmoban_new() {
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressAdListener);
        nativeExpressAd.loadAd();
    }

    /**
     * Attaches the media listener before the view goes on screen and clears the container so only
     * one template view shows. These params carry no gravity, so FrameLayout places the view at
     * the container's top-left, which is 500 px below the top of the content area.
     */
    public static void showMobanAd() {
        Log.i(TAG, "showMobanAd................1");
        if (nativeExpressView != null) {
            Log.i(TAG, "showMobanAd................2");
            nativeExpressView.setMediaListener(nativeExpressMediaListener);
            container.removeAllViews();
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Destroys the current icon but keeps the reference; showIcon calls this before creating a
     * replacement.
     */
    public static void CloseIcon() {
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }

    public static void showIcon() {
        // As with the banner, the previous icon is destroyed so that at most one stays on screen.
        CloseIcon();
        AdParams.Builder builder = new AdParams.Builder(icon_posid);
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, builder.build(), floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }

    /**
     * Attached by ShowVideo before each load. It only logs, and the reward itself comes through
     * onRewardVerify.
     */
    public static MediaListener rewardVideoMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            // 播放出错
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            // 视频播放结束
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            // 视频缓存完成
            Log.d(TAG, "onVideoCached");
        }
    };

    /**
     * Attached to each template view in showMobanAd. It only logs, and onVideoCached does nothing.
     */
    public static MediaListener nativeExpressMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + " " + vivoAdError.toString());

        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            // 视频缓存成功
        }
    };


}
