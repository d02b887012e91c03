/*
 * Drives the splash activity Animation1 under Robolectric. It starts Animation1 from the package's
 * launch intent, checks the landscape orientation and the logo frames chosen for each screen
 * density, then advances the main looper's clock to time the switch to Festivals. Leaving before
 * the delay runs out must cancel the switch while the splash still finishes. The frames are read
 * from Animation1's animation field.
 */
package com.brirovik.festivals;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the app's start from the launcher, through the splash, to the festival list. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/** Also the README's start command: launcher -> Animation1 -> Festivals after 8 s. */
	@Test
	public void launcherOpensSplashThenFestivalsAfterEightSeconds() {
		// The intent comes from the manifest's launcher entry, so the class check below confirms
		// Animation1 is the launcher activity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brirovik.festivals");
		Animation1 splash = Robolectric.buildActivity(Animation1.class, launch).setup().get();
		System.out.println("Launcher started " + launch.getComponent().getClassName());
		assertEquals(Animation1.class.getName(), launch.getComponent().getClassName());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
		// Under default qualifiers, frame 0 is the 960x540 logo.
		assertEquals(R.drawable.gg_logo_960_540_c, shadowOf(splash.animation.getFrame(0)).getCreatedFromResId());

		// Nothing is started at 7900 ms, and 200 ms more passes 8000 ms. Together these bound the
		// delay to between 7900 and 8100 ms.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(7900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("After 8 s the splash opened " + next.getComponent().getClassName());
		assertEquals(Festivals.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void densities120And240GetTheSmallLogos() {
		for (String density : new String[] { "ldpi", "hdpi" }) {
			// The qualifier applies to activities built afterwards. Both ldpi and hdpi should pick
			// the 480x320 versions of both frames.
			RuntimeEnvironment.setQualifiers(density);
			Animation1 splash = Robolectric.buildActivity(Animation1.class).setup().get();
			assertEquals(density, R.drawable.gg_logo_480_320_c,
					shadowOf(splash.animation.getFrame(0)).getCreatedFromResId());
			assertEquals(density, R.drawable.tigris_logo_480x320_c,
					shadowOf(splash.animation.getFrame(1)).getCreatedFromResId());
		}
	}

	@Test
	public void leavingDuringTheSplashCancelsIt() {
		ActivityController<Animation1> controller = Robolectric.buildActivity(Animation1.class).setup();
		// Ten seconds passes well beyond the delay. The splash must be finishing, with no
		// Festivals intent queued.
		controller.pause().userLeaving().stop();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		assertTrue(controller.get().isFinishing());
	}
}
