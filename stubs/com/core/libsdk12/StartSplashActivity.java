package com.core.libsdk12;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the ad SDK's splash, not rebuilt: starts the activity that its "game_activity"
 * meta-data names, then finishes.
 */
public class StartSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            startActivity(new Intent().setClassName(this, getPackageManager().getActivityInfo(
                    getComponentName(), PackageManager.GET_META_DATA).metaData.getString("game_activity")));
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        finish();
    }
}
