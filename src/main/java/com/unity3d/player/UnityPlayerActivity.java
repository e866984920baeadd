/*
 * Hosts the Unity player and connects it to the game-center SDK and the mediation ad SDK. onCreate
 * builds the UnityPlayer and stores this instance in the static act, which later calls use,
 * including the static login. It then creates the banner, interstitial and reward-video loaders,
 * preloads a reward video and runs the user-agreement flow that leads to login. ShowBuy and
 * ShowLife play the cached reward video and report completion to Unity through UnitySendMessage.
 * The other Show* methods request an interstitial at most once per 30-second window, and closing
 * an interstitial rebuilds the bottom banner.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.List;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents
{
	protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code

	/**
	 * Holds the loaded reward video. mRewardVideoAdListener sets it and onAdShown clears it.
	 * ShowBuy and ShowLife check it for null before showRewardAD reads it.
	 */
	public MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
	/**
	 * While false, changeScreenOrientation returns at once; showInterst sets it back to false
	 * after each interstitial is dismissed.
	 */
	private Boolean isHor=false;
	private MMAdBanner mAdBanner; // Banner广告
	private MMBannerAd mBannerAd;
	private MMAdInterstitial mAdInterstitial;
	/**
	 * Holds the first interstitial from the latest load; showInterst reads it right after it is
	 * set.
	 */
	private MutableLiveData<MMInterstitialAd> mInterstitialAd = new MutableLiveData<>();
	/**
	 * Receives an MMAdError(-100) when a load callback returns no ad.
	 */
	private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
	private ViewGroup mContainer;
	/**
	 * The no-arg Handler binds to the looper of the thread that builds the activity. A message
	 * whose what is 1 runs alertUserAgreement again, and every other code is ignored.
	 */
	public Handler hh = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					alertUserAgreement();
					break;
				default:
					break;
			}
		}
	};
	public MMAdRewardVideo mAdRewardVideo;
	/**
	 * Static reference to the running activity, set in onCreate. login, the Show* methods and the
	 * ad configs all use it, so none of them may run before onCreate.
	 */
	public static UnityPlayerActivity act;
	private static String rewardID="";
//			激励视频广告ID
	private static String UmKey ="";
//			umkey
	private static boolean  canShowInterstitial = true;
	private static String VER_AD_TAG_ID = "";
	private static String t = "";
	private static String TAG ="xxx";
	/**
	 * Picks the reward for the next finished video: 1 sends addLife, 2 sends CallBcakBuy, and 0,
	 * the starting value, sends nothing.
	 */
	private static int rewardType = 0 ;
	private static final String AD_TAG_ID = "";
//			banner广告位ID
	public LinearLayout view;

	/**
	 * Starts the SDK account login with act as host, so act must already be set. It is reached
	 * from both branches of alertUserAgreement, only after the user has agreed.
	 */
	public static void login()
	{
		MiCommplatform.getInstance().miLogin(act,new OnLoginProcessListener() {

			@Override
			public void finishLoginProcess(int code, MiAccountInfo account) {

				switch(code){

					case -18006: {

						break;

					}

					case -102: {

						break;

					}

					case -12: {

						break;

					}

					case 0:
					{
						account.getUid();
						account.getSessionId();

						break;
					}

					default: {

					}
				}



			}
		});						//小米账号登录
	}

	/**
	 * Asks for consent at most once per install, keeping the result in the private preferences
	 * file userAgreementResult. If the flag is already stored, it tells the SDK the user agreed
	 * and logs in at once. Otherwise a dialog offers two buttons: agree saves the flag and logs
	 * in, decline kills the process.
	 */
	public void alertUserAgreement()
	{
		SharedPreferences sp = getSharedPreferences("userAgreementResult", MODE_PRIVATE);
		if (sp.getBoolean("userAgreementResult", false)){
			MiCommplatform.getInstance().onUserAgreed(act);
			UnityPlayerActivity.login();
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("");
			String message = "1.本软件连接到网络，收集和处理信息以识别设备，提供定制服务或广告。如果您不同意收集上述信息或不同意拨打您手机的相关权限或功能，本软件将无法正常运行。您可以通过卸载或退出此软件来停止数据收集和上传。\n" +
					"2.广告和营销:我们将根据您的个人信息创建一个用户组，在本app中收集您的设备信息、使用信息、广告交互信息，并显示更相关的个性化广告等推广内容。在此过程中，我们将严格保护您的隐私。您可以了解更多关于我们如何在基于广告和隐私的个性化广告中收集和使用您的个人信息。\n" +
					"如果想限制个性化广告，可以点击这里打开广告设置页面，启用限制个性化广告的功能，启用后仍然会收到同等数量的广告，但是会降低广告的相关性。";
			builder.setMessage(message);
			// The steps follow the same order as the stored-flag branch: tell the SDK first, then
			// persist the flag with apply, then log in.
			builder.setPositiveButton("同意", (dialog, which) -> {
				MiCommplatform.getInstance().onUserAgreed(UnityPlayerActivity.this);
				SharedPreferences.Editor editor = sp.edit();
				editor.putBoolean("userAgreementResult", true);
				editor.apply();
				dialog.dismiss();
				UnityPlayerActivity.login();
			});
			builder.setNegativeButton("不同意", (dialog, which) -> {
				dialog.dismiss();
				// Declining ends the whole process at once, so the game never runs without
				// consent.
				android.os.Process.killProcess(android.os.Process.myPid());
			});
			builder.create().show();

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// A window feature must be requested before any content is set, so this line has to stay
		// ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		MultiDex.install(UnityPlayerActivity.this);
		// Subclasses can rewrite the command line here before UnityPlayer reads it from the intent
		// extra "unity".
		String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
		getIntent().putExtra("unity", cmdLine);
		mUnityPlayer = new UnityPlayer(this, this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		// act must be assigned before the interstitial loader and loadRewardAD below use it, and
		// before alertUserAgreement runs.
		act = this;
		b.d.b.a_2.a(this,UmKey,"",1,null);
		b.d.a.d_2.a(b.d.a.d_2.b_2.LEGACY_MANUAL);
		b.d.b.a_2.a(true);
		// Each ad loader gets onCreate right after it is built and before any load call.
		mAdBanner = new MMAdBanner(getApplication(), AD_TAG_ID);
		mAdBanner.onCreate();
		mAdInterstitial = new MMAdInterstitial(act, VER_AD_TAG_ID);
		mAdInterstitial.onCreate();
		mAdRewardVideo = new MMAdRewardVideo(getApplication(), rewardID);
		mAdRewardVideo.onCreate();
		// Preloads a reward video, so the first ShowBuy or ShowLife can usually play one without
		// waiting.
		loadRewardAD();

		alertUserAgreement();

	}

	/**
	 * Rebuilds the banner from scratch. It inflates a fresh layout, binds a new MMAdBanner to this
	 * activity and loads one ad into the layout's container. The first ad returned is kept in
	 * mBannerAd and shown by loadBanner.
	 */
	public void BannerInit(){
		// loadBanner adds each new layout with addContentView, so the previous layout is detached
		// here to keep repeated calls from leaving old banners on screen.
		if (view != null && view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fragment_banner_ad, null);
		mContainer = view.findViewById(R.id.view_ad_container);
		mAdBanner = new MMAdBanner(UnityPlayerActivity.this, AD_TAG_ID);
		mAdBanner.onCreate();
		mContainer.removeAllViews();
		MMAdConfig adConfig = new MMAdConfig();
		adConfig.supportDeeplink = true;
		adConfig.imageWidth = 640;
		adConfig.imageHeight = 320;
		adConfig.viewWidth = 600;
		adConfig.viewHeight = 90;
		adConfig.setBannerContainer(mContainer);// 必选参数
		adConfig.setBannerActivity(UnityPlayerActivity.this);// 必选参数
		mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
			@Override
			public void onBannerAdLoadError(MMAdError error) {
				//广告加载失败
				Log.e(TAG, "onBannerAdLoadError: "+error.toString());
			}

			@Override
			public void onBannerAdLoaded(List<MMBannerAd> ads) {
				// A null or empty list is ignored, and mBannerAd keeps its previous value.
				if(ads != null && ads.size() > 0) {
					mBannerAd = ads.get(0);
					loadBanner();
				}
			}
		});
	}

	/**
	 * Reward entry point. It sets rewardType to 2 before the video plays, so onAdVideoComplete
	 * sends CallBcakBuy. If no video is cached it shows a loading toast and requests one, and the
	 * user has to call again.
	 */
	public void ShowBuy() {
		Log.e("aaa","ShowBuy");
		rewardType = 2;
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (act.mAd.getValue()!=null  ){
					act.showRewardAD();
				}else {
					Toast.makeText(act, "视频资源加载中,请稍后再试", Toast.LENGTH_SHORT).show();
					act.loadRewardAD();
				}
			}
		});

	}

	/**
	 * The flag allows a load only while it is true, and clears it when it does. Every call,
	 * allowed or not, posts a reset to true after 30 000 ms. Example: calls at 0 s and 10 s load
	 * once, the resets land at 30 s and 40 s, and a call at 31 s loads again.
	 */
	public void ShowHome() {
		Log.e("aaa","ShowHome");
		if (canShowInterstitial){
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					loadInterstitial();
				}
			});
			canShowInterstitial = false;
		}
		// new Handler() binds to the looper of the calling thread, so the thread that calls this
		// needs one.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				canShowInterstitial = true;
			}
		},1000*30);
	}

	/**
	 * Works like ShowBuy but sets rewardType to 1, so a finished video sends addLife.
	 */
	public void ShowLife() {
		Log.e("aaa","ShowLife");
		rewardType = 1;
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (act.mAd.getValue()!=null  ){
					act.showRewardAD();
				}else {
					Toast.makeText(act, "视频资源加载中,请稍后再试", Toast.LENGTH_SHORT).show();
					act.loadRewardAD();
				}
			}
		});

	}

	/**
	 * The same throttled interstitial request as ShowHome, sharing the same static flag.
	 */
	public void ShowNext() {
		Log.e("aaa","ShowNext");
		if (canShowInterstitial){
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					loadInterstitial();
				}
			});
			canShowInterstitial = false;
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				canShowInterstitial = true;
			}
		},1000*30);


	}

	/**
	 * The same throttled interstitial request as ShowHome.
	 */
	public void ShowPause() {
		Log.e("aaa","ShowPause");
		if (canShowInterstitial){
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					loadInterstitial();
				}
			});
			canShowInterstitial = false;
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				canShowInterstitial = true;
			}
		},1000*30);

	}

	/**
	 * The same throttled interstitial request as ShowHome.
	 */
	public void ShowReplay() {
		Log.e("aaa","ShowReplay");
		if (canShowInterstitial){
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					loadInterstitial();
				}
			});
			canShowInterstitial = false;
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				canShowInterstitial = true;
			}
		},1000*30);

	}

	/**
	 * The same throttled interstitial request as ShowHome.
	 */
	public void ShowResume() {
		Log.e("aaa","ShowResume");
		if (canShowInterstitial){
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					loadInterstitial();
				}
			});
			canShowInterstitial = false;
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				canShowInterstitial = true;
			}
		},1000*30);

	}

	/**
	 * When isHor is true, requests the opposite of the current orientation, portrait for landscape
	 * and landscape for portrait. Any other orientation value is left alone.
	 */
	private void changeScreenOrientation() {
		if (! isHor){
			return;
		}
		int orientation = getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			UnityPlayerActivity.act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			UnityPlayerActivity.act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	/**
	 * Requests one reward video with a 1080x1920 config and a reward count of 5, using act as the
	 * display activity. The result arrives in mRewardVideoAdListener, which stores it in mAd.
	 */
	public void loadRewardAD(){
		MMAdConfig adConfig = new MMAdConfig();
		adConfig.supportDeeplink = true;
		adConfig.imageHeight = 1920;
		adConfig.imageWidth = 1080;
		adConfig.viewWidth = 1080;
		adConfig.viewHeight = 1920;
		adConfig.rewardCount = 5;        // 激励广告完成[下发]奖励的奖品数量（User完成广告后获得奖品的数量）
		adConfig.rewardName = "";        // 激励广告完成[下发]奖励的奖品名称（User完成广告后获得奖品名称）
		adConfig.userId = "test1234";
		adConfig.setRewardVideoActivity(act);
		mAdRewardVideo.load(adConfig, mRewardVideoAdListener);
	}

	/**
	 * mAd must already hold an ad, which the callers check. This attaches the interaction listener
	 * and then shows the ad on act.
	 */
	public void showRewardAD(){
		mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
			@Override
			public void onAdError(MMRewardVideoAd ad, MMAdError error) {
				Log.e("aaa",""+ad+"---------"+error);
			}

			@Override
			public void onAdShown(MMRewardVideoAd ad) {
				Log.e("aaa","");
				// Clearing mAd as soon as the ad shows, then loading the next one, stops a second
				// Show call from reusing this ad and gets a new one ready.
				mAd.setValue(null);
				loadRewardAD();
			}

			@Override
			public void onAdVideoSkipped(MMRewardVideoAd ad) {
				Log.e("aaa","onAdVideoSkipped");
			}

			@Override
			public void onAdClicked(MMRewardVideoAd ad) {
				Log.e("aaa","1");
			}

			@Override
			public void onAdVideoComplete(MMRewardVideoAd ad) {
				Log.e("aaa","onAdVideoComplete"+ad);
				// The reward is granted when the video completes, using the rewardType set by the
				// most recent ShowBuy or ShowLife; onAdReward only logs.
				switch (rewardType){
					case 1:
						UnityPlayer.UnitySendMessage("CanvasController", "addLife", "");
						break;
					case 2:
						UnityPlayer.UnitySendMessage("CanvasCustomCharacter", "CallBcakBuy", "");
						break;
				}
			}

			@Override
			public void onAdClosed(MMRewardVideoAd ad) {
				Log.e("aaa","onAdClosed" +ad);
			}

			@Override
			public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
				Log.e("aaa","onAdReward");
			}
		});

		mAd.getValue().showAd(act);

	}

	/**
	 * Shows the loaded banner ad and adds the current layout at the bottom of the window, full
	 * width. BannerInit must have set both view and mBannerAd first.
	 */
	public void loadBanner(){
		mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
			@Override
			public void onAdDismissed() {
				//横幅广告在用户选择[不喜欢广告]正反馈或者自动轮播到下一个广告的时候会触发该方法
			}

			@Override
			public void onAdShow() {
				//banner广告在媒体上曝光时触发回调该方法
			}

			@Override
			public void onAdRenderFail(int errorCode, String errorMessage) {
				//广告渲染失败
			}

			@Override
			public void onAdClicked() {
				//广告被点击时触发回调该方法
			}
		});

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.BOTTOM;
		addContentView(view,layoutParams);

	}

	/**
	 * Requests one interstitial. mInsertAdListener shows it as soon as it loads, so each request
	 * here also shows an ad.
	 */
	public void loadInterstitial(){
		MMAdConfig adConfig = new MMAdConfig();// 创建广告请求参数类MMAdConfig
		adConfig.supportDeeplink = true;   // 设置落地页支持拉起系统浏览器
		adConfig.imageHeight = 1920;       // 单位为dp，设置插屏广告Activity高度 1920
		adConfig.imageWidth = 1080;        // 单位为dp，设置插屏广告Activity宽度 1080
		adConfig.viewWidth = 450;       // 单位为dp，设置插屏广告view宽度
		adConfig.viewHeight = 300;         // 单位为dp，设置插屏广告view高度
		adConfig.setInsertActivity(act);
		mAdInterstitial.load(adConfig, mInsertAdListener); // 请求广告

	}

	private MMAdInterstitial.InsertAdListener mInsertAdListener = new MMAdInterstitial.InsertAdListener() {

		@Override
		public void onInsertAdLoaded(List<MMInterstitialAd> list) {
			// An empty result records error -100 and shows nothing.
			if(list != null && list.size() > 0) {
				mInterstitialAd.setValue(list.get(0));
			}else {
				mAdError.setValue(new MMAdError(-100));
				return;
			}
			Log.e("aaa","1");
			showInterst();
		}

		@Override
		public void onInsertAdLoadError(MMAdError error) {
			Log.e("aaa","2"+error);

		}
	};
	/**
	 * A null ad records error -100 and leaves mAd unchanged. Load errors are ignored, so mAd stays
	 * empty until the next loadRewardAD.
	 */
	private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
		@Override
		public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {

			Log.e("aaaa","====="+ad);
			if(ad != null) {
				mAd.setValue(ad);
				Log.e("aaaa","====="+ mAd.getValue());
			}else {
				mAdError.setValue(new MMAdError(-100));
				Log.e("aaaa","====="+ mAdError);
			}
		}
		@Override
		public void onRewardVideoAdLoadError(MMAdError error) {
		}
	};


	/**
	 * Shows the cached interstitial. When it appears, the current banner ad is destroyed. When it
	 * is dismissed, the orientation may flip, isHor is reset and BannerInit runs, so a banner is
	 * built only after an interstitial closes.
	 */
	public void showInterst() {
		mInterstitialAd.getValue().show(new MMInterstitialAd.AdInsertActionListener() {
			@Override
			public void onAdDismissed() {
				changeScreenOrientation();
				isHor = false;
				BannerInit();
			}

			@Override
			public void onAdShow() {
				if (mBannerAd!=null){
					mBannerAd.destroy();
				}

			}

			@Override
			public void onAdRenderFail(int errorCode, String errorMessage) {

			}

			@Override
			public void onAdClicked() {

			}
		});

	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		// To support deep linking, we need to make sure that the client can get access to
		// the last sent intent. The clients access this through a JNI api that allows them
		// to get the intent set on launch. To update that after launch we have to manually
		// replace the intent with the one caught here.
		setIntent(intent);
		mUnityPlayer.newIntent(intent);
	}

	// Quit Unity
	@Override protected void onDestroy ()
	{
		// Unity is torn down before the superclass finishes destroying the activity.
		mUnityPlayer.destroy();
		super.onDestroy();
	}

	// Pause Unity
	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
		b.d.a.d_2.a(this);

	}

	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
		b.d.a.d_2.b(this);
	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}
	
	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events go straight to Unity; all other key events take the normal
		// dispatch path to onKeyDown and onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public void onUnityPlayerQuitted() {
		// When Unity quits, the whole process is killed rather than just finishing the activity.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed and passed to the SDK exit flow, and any result other than 10001
			// keeps the game running. Every other key goes to Unity.
			MiCommplatform.getInstance().miAppExit(act,new OnExitListner() {

				@Override
				public void onExit(int code) {
					if(code == 10001)//退出结果回调为10001时  游戏退出
					{android.os.Process.killProcess(android.os.Process.myPid());
					}
				}
			});
			return true;
		}
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public void onUnityPlayerUnloaded() {
		// After Unity unloads, the task is moved to the background instead of being finished.
		moveTaskToBack(true);
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only the critical running level is passed on to Unity as low memory; lower trim levels
		// are ignored.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL) {

			mUnityPlayer.lowMemory();
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	protected String updateUnityCommandLineArguments(String cmdLine)
	{
		// Identity by default; this is the hook a subclass overrides to change the arguments
		// onCreate passes to UnityPlayer.
		return cmdLine;
	}

}
