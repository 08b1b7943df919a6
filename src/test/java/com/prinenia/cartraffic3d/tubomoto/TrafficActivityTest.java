/*
 * Each test starts from a fresh Play.launch and checks what one game call does. Results are read
 * from Robolectric shadows and from the CORESDK log lines that Play.sdk returns. The game has
 * already logged onResumeSDK during launch, so assertSdk drops that entry before it compares.
 */
package com.prinenia.cartraffic3d.tubomoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.pelritec.accatrun.JewelsOs;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The jobs, from the launcher through JewelsOs as the game calls it. */
@RunWith(RobolectricTestRunner.class)
public class TrafficActivityTest {

	private static final String ID = "details?id=com.prinenia.cartraffic3d.tubomoto";
	private ActivityController<? extends Activity> game;

	@Before
	public void launch() throws Exception {
		game = Play.launch();
	}

	private void assertSdk(String... calls) {
		// Skipping the launch's onResumeSDK means that calling assertSdk() with no names asserts
		// the call reached the SDK not at all.
		assertEquals(List.of(calls), Play.sdk().stream().skip(1).toList());
	}

	@Test
	public void launchStartsTrafficActivityWithTheSdk() {
		assertEquals(game.get(), JewelsOs.absSDK);
		assertEquals(List.of("onResumeSDK"), Play.sdk());
	}

	@Test
	public void exitShowsTheSdkExit() {
		JewelsOs.onExit();
		assertSdk("showExit");
	}

	@Test
	public void rateOpensTheStore() {
		JewelsOs.onRate();
		Intent market = shadowOf(game.get()).getNextStartedActivity();
		// Only these three bits are compared, so other flags on the intent don't fail the test.
		int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://" + ID, market.getDataString());
		assertEquals(flags, market.getFlags() & flags);
	}

	@Test
	public void rateFallsBackToTheWebWhenNothingHandlesTheMarket() {
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + ID));
		shadowOf(game.get().getApplication()).checkActivities(true);
		shadowOf(game.get().getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		JewelsOs.onRate();
		assertEquals(web.getData(), shadowOf(game.get()).getNextStartedActivity().getData());
	}

	@Test
	public void checknetShowsTheToastAndOtherOrNullIdsNothing() {
		JewelsOs.onShowAd("other");
		JewelsOs.onShowAd(null);
		assertNull(ShadowToast.getLatestToast());
		JewelsOs.onShowAd("checknet");
		assertEquals("Check network", ShadowToast.getTextOfLatestToast());
		assertSdk();
	}

	@Test
	public void everyThirdLevelOrInterstitialShowsTheVideo() {
		// The four calls are expected to share one count: the first and fourth give showVideo, the
		// second and third give showPopup.
		JewelsOs.onShowAd("passlevel");
		JewelsOs.onShowInteristitial();
		JewelsOs.onShowInteristitial();
		JewelsOs.onShowInteristitial();
		assertSdk("showVideo", "showPopup", "showPopup", "showVideo");
	}

	@Test
	public void rewardedVideoShowsForVideogoAlone() {
		JewelsOs.onShowVideo();
		JewelsOs.onShowVideo("videogo");
		JewelsOs.onShowVideo("other");
		JewelsOs.onShowVideo(null);
		// Only the call with no argument and the one with "videogo" reach showVideo, while "other"
		// and null log nothing.
		assertSdk("showVideo", "showVideo");
	}

	@Test
	public void lifecycleReachesTheSdkAndDestroyLeavesTheBridgeDoingNothing() throws Exception {
		game.pause().stop().destroy();
		// Every public static method whose name starts with "on" is called, which assumes each
		// takes no argument or one String.
		for (Method call : JewelsOs.class.getMethods())
			if (call.getName().startsWith("on"))
				call.invoke(null, call.getParameterCount() == 0 ? new Object[0] : new Object[] {"checknet"});
		// Only the lifecycle calls are logged, so none of the calls made after destroy reached the
		// SDK.
		assertSdk("onPauseSDK", "onDestroySDK");
	}
}
