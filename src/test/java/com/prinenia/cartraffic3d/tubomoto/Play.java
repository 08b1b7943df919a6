/*
 * Play.launch and Play.sdk are also used by TrafficActivityTest. Every printout empties the log,
 * the toast and the started-activity queue, so each one shows only what happened since the one
 * before. Printing ends with the rest of the lifecycle, so the SDK calls made on pause and destroy
 * also appear.
 */
package com.prinenia.cartraffic3d.tubomoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelritec.accatrun.JewelsOs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start on Robolectric: launches HomeActivity, follows its intent, then calls JewelsOs as the
 * game does, each name or name:argument of -Dplay, printing what each call did.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	/**
	 * HomeActivity is set up only to read the first intent it starts. The class that intent names
	 * is then built with that same intent. If HomeActivity starts nothing, the intent is null and
	 * this throws.
	 */
	static ActivityController<? extends Activity> launch() throws Exception {
		Intent intent = shadowOf(Robolectric.buildActivity(HomeActivity.class).setup().get()).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup();
	}

	static List<String> sdk() {
		// Entries come back in log order and stay logged until print clears them.
		return ShadowLog.getLogsForTag("CORESDK").stream().map(item -> item.msg).toList();
	}

	@Test
	public void play() throws Exception {
		ActivityController<? extends Activity> game = launch();
		System.out.println("HomeActivity started " + game.get());
		print(game.get());
		// With -Dplay unset, the split gives one empty name, and getMethod("") throws
		// NoSuchMethodException.
		for (String call : System.getProperty("play", "").split(",")) {
			// The limit of 2 keeps later colons in the argument, so onShowAd:a:b calls
			// onShowAd("a:b").
			String[] part = call.split(":", 2);
			System.out.println("> " + call);
			// The null target means only static methods with no parameter or one String can be
			// called.
			if (part.length == 1)
				JewelsOs.class.getMethod(call).invoke(null);
			else
				JewelsOs.class.getMethod(part[0], String.class).invoke(null, part[1]);
			print(game.get());
		}
		System.out.println("> leave");
		// This runs the rest of the lifecycle, so the final printout shows what the game does on
		// pause and destroy.
		game.pause().stop().destroy();
		print(game.get());
	}

	private void print(Activity activity) {
		sdk().forEach(call -> System.out.println("  SDK: " + call));
		ShadowLog.clear();
		if (ShadowToast.getLatestToast() != null)
			System.out.println("  Toast: " + ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		// Each getNextStartedActivity call takes one intent off the queue, so the loop empties it.
		for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; )
			System.out.println("  started: " + i.getAction() + " " + i.getData());
		if (activity.isFinishing())
			System.out.println("  finishing");
	}
}
