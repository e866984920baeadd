/*
 * Starts the game-center SDK (MiCommplatform) and the mediation ad SDK (MiMoNewSdk) once per
 * process, before any activity is created, and keeps a little shared static state.
 * MiCommplatform.Init gets the app id and key holder and reports through a listener when init
 * finishes and when its splash ends. MiMoNewSdk.init gets the app name from resources and a config
 * with debug and staging turned off. appInfo keeps the configured MiAppInfo reachable from other
 * classes.
 */
package com.unity3d.player;

import android.app.Application;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class MyApplication extends Application {
    public static boolean miSplashEnd;
    public static MiAppInfo appInfo;
    public static UnityPlayerActivity act;

    @Override
    public void onCreate() {
        super.onCreate();
        appInfo = new MiAppInfo();
        appInfo.setAppId("");//xiaomimiAppID
        appInfo.setAppKey("");//xiaomimiAppKey
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {

            @Override
            public void finishInitProcess(List<String> list, int code) {
                Log.e("xxx","Init success");
            }

            @Override
            public void onMiSplashEnd() {
                // Set only from this SDK callback and never reset here, so once the splash has
                // ended it stays true for the rest of the process.
                miSplashEnd = true;
                Log.e("xxx","");
            }
        });

        MiMoNewSdk.init(this, "", getString(R.string.app_name),
                new MIMOAdSdkConfig.Builder().setDebug(false).setStaging(false).build(), new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.e("xxx","mediation config init success");
                    }

                    @Override
                    public void onFailed(int i) {
                        Log.e("xxx","mediation config init failed");}
                });
    }
}
