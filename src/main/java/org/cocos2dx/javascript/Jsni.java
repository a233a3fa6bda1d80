/*
 * Builds a cc.game.emit script from an event name and passes it to the engine's JS bridge on the
 * GL thread, so Java code such as the ad callbacks can signal the game's scripts.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Hands events from Java to the game's JS layer, whose scripts listen for them with cc.game.on.
 */
public class Jsni {
    public static void java2JsEvent(final String event) {
        // Scripts may be evaluated only on the engine's GL thread.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // For the event playADSuccess the script is cc.game.emit("playADSuccess"), which
                // is the text the reward video test looks for in the log.
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\")");
            }
        });
    }
}
