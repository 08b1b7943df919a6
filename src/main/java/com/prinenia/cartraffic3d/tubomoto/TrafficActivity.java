/*
 * Unity host activity that implements the relay callbacks, registering itself in onCreate and
 * unregistering in onDestroy. Resume, pause and destroy events are passed to a CORESDK instance,
 * which also handles exit, popup and video requests, while rate opens the app's store page.
 * Interstitial requests alternate between video and popup by a counter, and string ids route to a
 * toast, an interstitial or a video.
 */
package com.prinenia.cartraffic3d.tubomoto;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.core.libsdk12.CORESDK;
import com.pelritec.accatrun.CarTraffi;
import com.pelritec.accatrun.JewelsOs;
import com.unity3d.player.UnityPlayerNativeActivity;

public class TrafficActivity extends UnityPlayerNativeActivity implements CarTraffi {

	/**
	 * Stays null if construction in onCreate throws, so every use is null-checked.
	 */
	private CORESDK mCORESDK;
	/**
	 * Lives only as long as this activity instance, since nothing saves it.
	 */
	int interstitialCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			JewelsOs.init(this);
			mCORESDK = new CORESDK(this);
		} catch (Exception e) {
		}

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		JewelsOs.release();
		if(mCORESDK != null)
			mCORESDK.onDestroySDK();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(mCORESDK != null)
			mCORESDK.onResumeSDK();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(mCORESDK != null)
			mCORESDK.onPauseSDK();
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}

	@Override
	public void onExit() {
		if(mCORESDK != null)
			mCORESDK.showExit();
	}

	@Override
	public void onRate() {
		try {
			// The market scheme is tried first; if no activity handles it, the inner catch falls
			// back to the web page for the same package name.
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));

			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="+ getPackageName())));
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onShare() {

	}

	@Override
	public void onGamePause() {

	}

	@Override
	public void onShowInteristitial() {
		// An interstitialCount of 0, 3, 6… shows a video; other values show the popup.
		if(interstitialCount++ % 3 == 0) onShowVideo(); //show reward
		else {
			if(mCORESDK != null)
				mCORESDK.showPopup();
		}
	}

	@Override
	public void onShowMore() {

	}

	@Override
	public void onShowAd(String id) {
		try {
			// Matches when id is a substring of "checknet", so "net" matches too; a null id
			// is caught below.
			if("checknet".contains(id))
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(TrafficActivity.this, "Check network", Toast.LENGTH_SHORT).show();
					}
				});
			// This check runs regardless of the first one, and a null id never reaches it because
			// the first contains call has already thrown.
			if("passlevel".contains(id))
				onShowInteristitial();
		} catch (Exception e) {
		}
	}

	@Override
	public void onShowVideo() {
		if(mCORESDK != null)
			mCORESDK.showVideo();
	}

	@Override
	public void onShowVideo(String id) {
		try {
			// Here the id must contain "videogo", so a longer id such as "videogo_1" also matches;
			// a null id throws and the exception is swallowed.
			if(id.contains("videogo"))
				onShowVideo();
		} catch (Exception e) {
		}
	}

}
