/*
 * Robolectric tests that run UnityPlayerActivity against the SDK stubs and check its work through
 * the log lines those stubs write under fixed tags. They also read the stored agreement
 * preference, the latest dialog and toast, and whether the process was killed. The stubs answer by
 * posting to the main looper, often after 500 ms, so each test advances fake time with idle before
 * it asserts. Ad no-fill is switched by static flags that tests set and fillAds clears.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

	/**
	 * Runs after each test: noFill is static, so a test that left it true would make later tests'
	 * banner or interstitial loads come back empty.
	 */
	@After
	public void fillAds() {
		MMAdBanner.noFill = false;
		MMAdInterstitial.noFill = false;
	}

	/**
	 * setup drives the activity through create, start and resume; the controller is returned so a
	 * test can drive further lifecycle steps.
	 */
	private static ActivityController<UnityPlayerActivity> launch() {
		return Robolectric.buildActivity(UnityPlayerActivity.class).setup();
	}

	/**
	 * Moves the main looper's clock forward by ms and runs everything due by then, while idle(0)
	 * runs only what is already queued; an ad load answers after 500 ms, so idle(1000) covers one
	 * load and the show posted after it.
	 */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Messages logged under tag, in the order they were logged.
	 */
	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	private static long count(String tag, String prefix) {
		return logs(tag).stream().filter(m -> m.startsWith(prefix)).count();
	}

	/**
	 * Reads the same preference file and key the activity writes when the agreement is accepted; a
	 * missing key counts as not agreed.
	 */
	private static boolean agreed() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("userAgreementResult", Context.MODE_PRIVATE)
				.getBoolean("userAgreementResult", false);
	}

	/**
	 * Fails the test if no dialog was ever shown, since a null dialog throws on isShowing;
	 * otherwise checks that the button for which is visible with the given label and returns it
	 * for clicking.
	 */
	private static Button button(int which, String text) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		Button button = dialog.getButton(which);
		assertEquals(View.VISIBLE, button.getVisibility());
		assertEquals(text, button.getText().toString());
		return button;
	}

	@Test
	public void startJob() {
		// miSplashEnd is static and an earlier test may have left it true, so it is cleared to
		// prove this launch sets it.
		MyApplication.miSplashEnd = false;
		UnityPlayerActivity act = launch().get();
		// One second covers the posted init answers, so the splash end, the single ad-SDK init and
		// the analytics start have all been logged by the asserts below.
		idle(1000);
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertTrue(MyApplication.miSplashEnd);
		assertEquals(1, count("MiMoNewSdk", "init appId= appName=Game"));
		assertEquals(1, count("a_2", "start key="));
		ViewGroup content = act.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		assertTrue(act.mAd.getValue() != null);
		// On a first run, with no stored agreement, the agreement dialog is up after start-up.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void agreementOnFirstRunSignsIn() {
		launch();
		button(AlertDialog.BUTTON_POSITIVE, "同意").performClick();
		// idle(0) runs the sign-in answer the stub posted, which logs finishLoginProcess with code
		// 0.
		idle(0);
		assertTrue(agreed());
		assertEquals(1, count("MiCommplatform", "onUserAgreed"));
		assertEquals(1, count("MiCommplatform", "finishLoginProcess 0 uid="));
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void refusingTheAgreementEndsTheProcess() {
		launch();
		button(AlertDialog.BUTTON_NEGATIVE, "不同意").performClick();
		// The kill is asserted with nothing stored and no agreement sent to the SDK.
		idle(0);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(agreed());
		assertEquals(0, count("MiCommplatform", "onUserAgreed"));
	}

	@Test
	public void agreementOnLaterRunsTellsTheSdkWithoutDialog() {
		// commit writes synchronously, so the flag is in place before the activity reads it during
		// launch.
		RuntimeEnvironment.getApplication().getSharedPreferences("userAgreementResult", Context.MODE_PRIVATE)
				.edit().putBoolean("userAgreementResult", true).commit();
		UnityPlayerActivity act = launch().get();
		idle(0);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(1, count("MiCommplatform", "onUserAgreed"));
		assertEquals(1, count("MiCommplatform", "finishLoginProcess 0 uid="));
		// Message 1 on hh repeats the agreed path: still no dialog, and onUserAgreed goes from 1
		// to 2.
		act.hh.sendEmptyMessage(1);
		idle(0);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(2, count("MiCommplatform", "onUserAgreed"));
	}

	@Test
	public void backAsksTheSdkAndLeavesOnItsAnswer() {
		UnityPlayerActivity act = launch().get();
		// A non-back key is reported handled but must not exit the app.
		assertTrue(act.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		idle(0);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// The kill follows the stub's exit answer, which is posted, so it shows only after
		// idle(0).
		idle(0);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void lifecycleAndInputReachThePlayer() {
		ActivityController<UnityPlayerActivity> controller = launch();
		UnityPlayerActivity act = controller.get();
		// Dropping the start-up logs leaves told with only the calls made from here on.
		ShadowLog.reset();
		controller.pause().resume().newIntent(new Intent("deep-link"));
		Configuration config = new Configuration(act.getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(config);
		act.onWindowFocusChanged(false);
		assertTrue(act.dispatchKeyEvent(new KeyEvent(0, "x", 0, 0)));
		assertTrue(act.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
		assertTrue(act.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
		assertTrue(act.onGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0)));
		act.onLowMemory();
		act.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		act.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
		controller.pause().stop().destroy();
		// The first word of each log line names the player call; the four injectEvent lines come
		// from dispatchKeyEvent, onKeyUp, onTouchEvent and onGenericMotionEvent, and the three
		// memory calls give only two lowMemory lines, so one trim level is not passed on.
		List<String> told = logs("UnityPlayer").stream().map(m -> m.split(" ")[0]).collect(Collectors.toList());
		assertEquals(List.of("pause", "resume", "newIntent", "configurationChanged", "windowFocusChanged",
				"injectEvent", "injectEvent", "injectEvent", "injectEvent", "lowMemory", "lowMemory", "pause", "destroy"), told);
		// Index 3 is the configurationChanged line, and Configuration's text writes landscape as
		// land.
		assertTrue(logs("UnityPlayer").get(3).contains("land"));
		// After the reset the analytics stub saw the two pause calls and the one resume.
		assertEquals(2, count("d_2", "pause"));
		assertEquals(1, count("d_2", "resume"));
	}

	@Test
	public void rewardedVideosRewardTheGame() {
		UnityPlayerActivity act = launch().get();
		act.ShowLife();
		// The first ShowLife comes before any video has loaded, so it only shows this toast and
		// rewards nothing.
		assertEquals("视频资源加载中,请稍后再试", ShadowToast.getTextOfLatestToast());
		assertEquals(0, count("UnityPlayer", "UnitySendMessage"));
		idle(1000);
		act.ShowLife();
		idle(1000);
		act.ShowBuy();
		idle(1000);
		// Each stub video plays through at once, so after each idle exactly one reward message
		// reaches the game, in call order.
		assertEquals(List.of("UnitySendMessage CanvasController.addLife()", "UnitySendMessage CanvasCustomCharacter.CallBcakBuy()"),
				logs("UnityPlayer").stream().filter(m -> m.startsWith("UnitySendMessage")).collect(Collectors.toList()));
		assertEquals(4, count("MMAdRewardVideo", "load "));
	}

	@Test
	public void interstitialPausesThirtySecondsAndBannerFollows() {
		UnityPlayerActivity act = launch().get();
		MMAdBanner.noFill = true;
		act.ShowHome();
		idle(2000);
		// The interstitial showed and closed, but the banner load gave no ad, so the banner view
		// was never added to the content.
		assertEquals(1, count("MMInterstitialAd", "onAdDismissed"));
		assertNull(act.view.getParent());
		MMAdBanner.noFill = false;
		idle(30000);
		// Thirty seconds after the first interstitial another may show, and this time the banner
		// fills.
		act.ShowHome();
		idle(2000);
		ViewGroup content = act.findViewById(android.R.id.content);
		assertEquals(content, act.view.getParent());
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) act.view.getLayoutParams()).gravity);
		ViewGroup banner = act.view.findViewById(R.id.view_ad_container);
		assertEquals(1, banner.getChildCount());
		act.ShowNext();
		act.ShowPause();
		idle(2000);
		// ShowNext and ShowPause come within thirty seconds of the last interstitial, so the count
		// stays at 2: the two ShowHome calls.
		assertEquals(2, count("MMInterstitialAd", "onAdShow"));
		idle(30000);
		act.ShowReplay();
		idle(2000);
		assertEquals(3, count("MMInterstitialAd", "onAdShow"));
		// The banner placeholder is gone once the third interstitial has run.
		assertEquals(0, banner.getChildCount());
		MMAdInterstitial.noFill = true;
		idle(30000);
		act.ShowResume();
		idle(2000);
		// With interstitial no-fill the load returns no ad, so ShowResume shows nothing and the
		// count stays at 3.
		assertEquals(3, count("MMInterstitialAd", "onAdShow"));
	}
}
