// Stand-in for the Unity engine's player view: it runs no game, it logs what the engine is told.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	private static final String TAG = "UnityPlayer";

	public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
		super(context);
		setFocusable(true);
		Log.i(TAG, "created for " + events);
	}

	/**
	 * This stub only logs, where Unity's UnitySendMessage delivers the call to the named method of
	 * the named GameObject in the running engine.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i(TAG, "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
	}

	public void newIntent(Intent intent) { Log.i(TAG, "newIntent " + intent); }

	public void destroy() { Log.i(TAG, "destroy"); }

	public void pause() { Log.i(TAG, "pause"); }

	public void resume() { Log.i(TAG, "resume"); }

	public void configurationChanged(Configuration config) { Log.i(TAG, "configurationChanged " + config); }

	public void windowFocusChanged(boolean hasFocus) { Log.i(TAG, "windowFocusChanged " + hasFocus); }

	public void lowMemory() { Log.i(TAG, "lowMemory"); }

	public boolean injectEvent(InputEvent event) {
		Log.i(TAG, "injectEvent " + event);
		return true;
	}
}
