// Stand-in for the ad SDK's float icon ad (an ad service, not rebuilt): a load with an empty
// position id fails, any other is ready inside the call; showAd puts a small blank view over the
// activity.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private View iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = params.loadError();
        if (error != null) {
            listener.onAdFailed(error);
        } else {
            listener.onAdReady();
        }
    }

    public void showAd(Activity activity) {
        iconView = new View(activity);
        activity.addContentView(iconView, new ViewGroup.LayoutParams(96, 96));
        listener.onAdShow();
        Log.i("UnifiedVivoFloatIconAd", "float icon shown: " + params.getPositionId());
    }

    public void destroy() {
        if (iconView != null && iconView.getParent() != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
        }
    }
}
