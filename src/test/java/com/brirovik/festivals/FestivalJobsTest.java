/*
 * Drives the app under Robolectric from a real tap on the festival list, chaining helpers. choose
 * builds Festivals, taps an item and returns the intent it started. open builds Main1 from that
 * intent, and video follows Main1's animation button into Animation. Results are read through
 * shadows: started intents, finishing state, the speech engine's spoken text and shutdown, and log
 * lines tagged FirebaseAnalytics and InterstitialAd as evidence of analytics events and ad shows.
 * Main1's tts and img3 fields are read directly.
 */
package com.brirovik.festivals;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Jobs 2 to 7, each reached as a user reaches it: from the festival list. */
@RunWith(RobolectricTestRunner.class)
public class FestivalJobsTest {

	/**
	 * Festivals puts its ListView straight under android.R.id.content, so child 0 is the list.
	 * Wrapping it in a layout would break this cast.
	 */
	private static ListView listView(Festivals list) {
		return (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * n is the 1-based festival number, while performItemClick takes the 0-based position.
	 * choose(5) clicks position 4 and should start Main1 with "value" 5.
	 */
	private static Intent choose(int n) {
		Festivals list = Robolectric.buildActivity(Festivals.class).setup().get();
		ListView view = listView(list);
		view.performItemClick(null, n - 1, n - 1);
		assertTrue(list.isFinishing());
		return shadowOf(list).getNextStartedActivity();
	}

	private static Main1 open(Intent intent) {
		return Robolectric.buildActivity(Main1.class, intent).setup().get();
	}

	/** Festival n's greeting video, opened by Main1's Animation button. */
	private static Animation video(int n) {
		// Main1 must finish when it opens the video. The intent it started is handed unchanged to
		// the new Animation, so the festival number travels with it.
		Main1 screen = open(choose(n));
		click(screen, R.id.anim);
		assertTrue(screen.isFinishing());
		return Robolectric.buildActivity(Animation.class, shadowOf(screen).getNextStartedActivity()).setup().get();
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	/**
	 * Compares against VISIBLE or INVISIBLE exactly, so a view set to GONE would fail the
	 * INVISIBLE checks.
	 */
	private static void assertShown(Activity screen, int visibility, int... ids) {
		for (int id : ids) {
			assertEquals(visibility, screen.findViewById(id).getVisibility());
		}
	}

	/**
	 * getNextStartedActivity removes the intent from the shadow's queue, so a second call returns
	 * the following one or null.
	 */
	private static String startedClass(Activity screen) {
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	private static AlertDialog pressBack(Activity screen) {
		screen.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog must not be cancelable, so back or an outside touch cannot dismiss it without
		// a choice.
		assertEquals("Do you want to exit ?", shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		return dialog;
	}

	private static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Runs work posted by the button handler before the caller asserts.
		shadowOf(getMainLooper()).idle();
	}

	private static boolean adShown() {
		// Idling first lets the posted load callback reach the listener. Any InterstitialAd log
		// line means show() was called.
		shadowOf(getMainLooper()).idle();
		return !ShadowLog.getLogsForTag("InterstitialAd").isEmpty();
	}

	@Test
	public void listShowsTheFestivalsAndOpensTheChosenOne() {
		Festivals list = Robolectric.buildActivity(Festivals.class).setup().get();
		ListView view = listView(list);
		// 17 matches the length of NAMES.
		assertEquals(17, view.getAdapter().getCount());
		assertEquals("Sankranti", view.getAdapter().getItem(0));
		assertEquals("Christmas", view.getAdapter().getItem(16));

		Intent intent = choose(5);
		assertEquals(Main1.class.getName(), intent.getComponent().getClassName());
		assertEquals(5, intent.getExtras().getInt("value"));
	}

	@Test
	public void playShowsThePictureAndSpeaksInUkEnglish() {
		Main1 screen = open(choose(4));
		// Opening Main1 logs exactly one analytics event, and its line begins with the event name
		// select_content.
		assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
		assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("select_content"));
		// The engine's init callback is fired by hand. Only after it does Main1 choose a language,
		// which is expected to be UK English.
		shadowOf(screen.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(Locale.UK, shadowOf(screen.tts).getCurrentLanguage());

		click(screen, R.id.btn6);
		// Festival 4 is Holi, whose picture is the drawable hi.
		assertEquals(R.drawable.hi, shadowOf(screen.img3.getBackground()).getCreatedFromResId());
		assertTrue(shadowOf(screen.tts).getLastSpokenText().startsWith("Holi"));
		assertShown(screen, View.VISIBLE, R.id.btn7, R.id.img3);
		assertShown(screen, View.INVISIBLE, R.id.btn6, R.id.btn8, R.id.anim);
	}

	@Test
	public void stopReturnsToIdleAndReleasesTheEngine() {
		Main1 screen = open(choose(4));
		// The first engine is kept because stop shuts it down. Playing again must then speak
		// through a new, live engine in screen.tts.
		TextToSpeech first = screen.tts;
		click(screen, R.id.btn6);
		click(screen, R.id.btn7);
		assertShown(screen, View.VISIBLE, R.id.btn6, R.id.btn8, R.id.anim);
		assertShown(screen, View.INVISIBLE, R.id.btn7, R.id.img3);
		assertTrue(shadowOf(first).isShutdown());

		click(screen, R.id.btn6);
		assertFalse(shadowOf(screen.tts).isShutdown());
		assertTrue(shadowOf(screen.tts).getLastSpokenText().startsWith("Holi"));
	}

	@Test
	public void playStillSpeaksAfterLeavingAndReturning() {
		ActivityController<Main1> controller = Robolectric.buildActivity(Main1.class, choose(4)).setup();
		// Leaving and coming back must still leave a working engine. Only destroy, below, is
		// expected to shut it down.
		controller.userLeaving().pause().stop().restart().resume();
		click(controller.get(), R.id.btn6);
		assertFalse(shadowOf(controller.get().tts).isShutdown());
		assertTrue(shadowOf(controller.get().tts).getLastSpokenText().startsWith("Holi"));

		controller.pause().stop().destroy();
		assertTrue(shadowOf(controller.get().tts).isShutdown());
	}

	@Test
	public void festivalsButtonReturnsToTheList() {
		Main1 screen = open(choose(9));
		click(screen, R.id.btn8);
		assertEquals(Festivals.class.getName(), startedClass(screen));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void greetingVideoPlaysThenReturnsToTheSameFestival() {
		Animation greeting = video(6);
		// Main1 forwards the festival number to Animation under the key "value1", not "value".
		assertEquals(6, greeting.getIntent().getExtras().getInt("value1"));
		TextView title = greeting.findViewById(R.id.til);
		assertEquals("HAPPY HANUMAN JAYANTI", title.getText().toString());
		assertEquals(Color.parseColor("#C22817"), title.getCurrentTextColor());
		VideoView video = greeting.findViewById(R.id.video1);
		// The video URI is built from the package name and the raw resource han3.
		assertEquals("android.resource://com.brirovik.festivals/raw/han3", shadowOf(video).getVideoURIString());

		// Completion is fired by hand. Animation should finish, show an ad and start Main1 with
		// the same number, so play speaks "Hanuman Jayanti".
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertTrue(greeting.isFinishing());
		assertTrue(adShown());
		Main1 again = open(shadowOf(greeting).getNextStartedActivity());
		click(again, R.id.btn6);
		assertTrue(shadowOf(again.tts).getLastSpokenText().startsWith("Hanuman Jayanti"));
	}

	@Test
	public void backAsksBeforeExitingMain1() {
		Main1 screen = open(choose(2));
		// The negative button leaves Main1 open and starts nothing.
		press(pressBack(screen), AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertFalse(screen.isFinishing());

		// The positive button starts a fresh Festivals and finishes Main1.
		press(pressBack(screen), AlertDialog.BUTTON_POSITIVE);
		assertEquals(Festivals.class.getName(), startedClass(screen));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backOnTheVideoRequestsAnAdAndAsksBeforeExiting() {
		Animation greeting = video(2);
		AlertDialog dialog = pressBack(greeting);
		// The ad is shown when back is pressed, before the dialog's choice is made.
		assertTrue(adShown());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals(Festivals.class.getName(), startedClass(greeting));
		assertTrue(greeting.isFinishing());
	}

	@Test
	public void numbersOutside1To17DoNothing() {
		// The intent is built directly, bypassing the list. With 18, play and the animation button
		// do nothing: the picture stays hidden, nothing is spoken and nothing is started.
		Main1 screen = open(new Intent().putExtra("value", 18));
		click(screen, R.id.btn6);
		click(screen, R.id.anim);
		assertShown(screen, View.INVISIBLE, R.id.img3);
		assertNull(shadowOf(screen.tts).getLastSpokenText());
		assertNull(shadowOf(screen).getNextStartedActivity());

		// "value1" 0 is also out of range, which leaves the title empty and sets no video URI.
		Animation greeting = Robolectric.buildActivity(Animation.class, new Intent().putExtra("value1", 0))
				.setup().get();
		assertEquals("", ((TextView) greeting.findViewById(R.id.til)).getText().toString());
		assertNull(shadowOf((VideoView) greeting.findViewById(R.id.video1)).getVideoURIString());
	}
}
