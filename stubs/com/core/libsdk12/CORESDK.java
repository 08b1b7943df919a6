package com.core.libsdk12;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad SDK, not rebuilt: each call logs its name, and showExit ends the activity.
 */
public class CORESDK {
    private static final String TAG = "CORESDK";
    private final Activity activity;

    public CORESDK(Activity activity) {
        this.activity = activity;
    }

    public void showExit() {
        Log.i(TAG, "showExit");
        activity.finish();
    }

    public void showPopup() {
        Log.i(TAG, "showPopup");
    }

    public void showVideo() {
        Log.i(TAG, "showVideo");
    }

    public void onResumeSDK() {
        Log.i(TAG, "onResumeSDK");
    }

    public void onPauseSDK() {
        Log.i(TAG, "onPauseSDK");
    }

    public void onDestroySDK() {
        Log.i(TAG, "onDestroySDK");
    }
}
