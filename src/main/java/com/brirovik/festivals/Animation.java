/*
 * Plays one festival greeting video in landscape, picked by the integer extra "value1", with a
 * matching coloured title in the til view. onCreate finds the views and reads val1, then calls the
 * one matching playGreeting method, which sets the title, loads a raw video resource into vd and
 * registers a completion listener. When the video ends, the listener starts Main1 with the same
 * "value1" and finishes this activity. Some listeners also request an interstitial ad or detach
 * the video view's background drawable through unbindDrawables. A back press asks for confirmation
 * and then returns to Festivals.
 */
package com.brirovik.festivals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the views and the selected greeting number as fields, because the completion listeners and
 * the back-press dialog read them after onCreate has returned.
 */
public class Animation extends Activity {
	/**
	 * Only read by Starter; nothing shown here assigns it.
	 */
	AnimationDrawable animation;
	/**
	 * Replaced with a new controller each time a playGreeting method runs.
	 */
	MediaController mc;
	VideoView vd;
	TextView til;
	/**
	 * Greeting number from the launching intent; it is passed back unchanged to Main1 so the next
	 * screen knows which festival was shown.
	 */
	int val1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find no views.
		this.setContentView(R.layout.animation);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		vd = this.findViewById(R.id.video1);
		til = findViewById(R.id.til);
		// The intent must carry extras, because getInt is called on the returned Bundle without a
		// null check.
		Bundle extras = this.getIntent().getExtras();
		val1 = extras.getInt("value1");

		// Each branch is tested separately, but at most one matches because val1 is a single
		// number. For example, value1 = 9 runs only playGreeting9. A value outside 1 to 17 matches
		// nothing, so no video plays and no completion listener is set.
		if (val1 == 1) {
			this.playGreeting1();
		}
		if (val1 == 2) {
			this.playGreeting2();
		}
		if (val1 == 3) {
			this.playGreeting3();

		}

		if (val1 == 4) {
			this.playGreeting4();
		}
		if (val1 == 5) {
			this.playGreeting5();
		}
		if (val1 == 6) {
			this.playGreeting6();
		}
		if (val1 == 7) {
			this.playGreeting7();
		}
		if (val1 == 8) {
			this.playGreeting8();
		}
		if (val1 == 9) {
			this.playGreeting9();
		}
		if (val1 == 10) {
			this.playGreeting10();
		}
		if (val1 == 11) {
			this.playGreeting11();
		}
		if (val1 == 12) {
			this.playGreeting12();
		}
		if (val1 == 13) {
			this.playGreeting13();
		}
		if (val1 == 14) {
			this.playGreeting14();
		}
		if (val1 == 15) {
			this.playGreeting15();

		}
		if (val1 == 16) {
			this.playGreeting16();
		}
		if (val1 == 17) {
			this.playGreeting17();
		}

	}

	/**
	 * Relies on til and vd already being found in onCreate. The URI names a raw resource by
	 * package and resource name, so the package string must match the app's package for the video
	 * to resolve.
	 */
	public void playGreeting1() {
		til.setText(" HAPPY SANKRANTI");
		til.setTextColor(Color.parseColor("#1535FF"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/sank");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		// start() only requests playback; completion is reported later through the listener on the
		// main thread, so registering it right after start still runs before the video ends.
		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				// Ad loading is asynchronous, so the intent below is started without waiting for
				// the ad.
				interstitialAd();
				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				// Main1 reads the greeting number under the same "value1" key used in onCreate.
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				// The video view is not a ViewGroup, so this only clears its background drawable's
				// callback. This greeting sets no background, so the getBackground check may
				// simply skip it.
				unbindDrawables(findViewById(R.id.video1));
				finish();

			}
		});

	}

	/**
	 * Uses the same "rip" video as playGreeting9; only the title and colour differ.
	 */
	public void playGreeting2() {
		til.setText("HAPPY REPUBLIC DAY");
		til.setTextColor(Color.parseColor("#F62817"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/rip");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				unbindDrawables(findViewById(R.id.video1));
				finish();

			}
		});

	}

	public void playGreeting3() {
		til.setText("HAPPY SHIVARATRI");
		til.setTextColor(Color.parseColor("#00FF00"));
		til.setGravity(Gravity.CENTER);
		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/shiva");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		// A fully transparent colour gives the view a background drawable, so the later
		// unbindDrawables call has a callback to clear. Greetings 3 to 17 all do this.
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				unbindDrawables(findViewById(R.id.video1));
				finish();

			}
		});

	}

	/**
	 * Greetings 4 to 11 neither request an ad nor call unbindDrawables on completion, except 6 and
	 * 11, which request an ad.
	 */
	public void playGreeting4() {
		til.setText("HAPPY HOLI");
		til.setTextColor(Color.parseColor("#150517"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/holi");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				// Starting Main1 before finish() keeps a screen on the back stack when this
				// activity is removed.
				finish();

			}
		});

	}

	public void playGreeting5() {
		til.setText("HAPPY RAMNAVAMI");
		til.setTextColor(Color.parseColor("#F52887"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/rm");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));
		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();
			}
		});

	}

	/**
	 * This completion path requests an interstitial ad but does not unbind the video view.
	 */
	public void playGreeting6() {

		til.setText("HAPPY HANUMAN JAYANTI");
		til.setTextColor(Color.parseColor("#C22817"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/han3");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				interstitialAd();

				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();

			}
		});

	}

	public void playGreeting7() {
		til.setText("HAPPY RAMZAN");
		til.setTextColor(Color.parseColor("#FF00FF"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/ramz");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();

			}
		});

	}

	public void playGreeting8() {
		til.setText("HAPPY RAKHI");
		til.setTextColor(Color.parseColor("#151B8D"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/rakhi");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();

			}
		});

	}

	public void playGreeting9() {
		til.setText("HAPPY INDEPENDENCE DAY");
		til.setTextColor(Color.parseColor("#980517"));
		til.setGravity(Gravity.CENTER);

		// Same resource as playGreeting2.
		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/rip");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();

			}
		});

	}

	public void playGreeting10() {
		til.setText("HAPPY KRISHNASHTAMI");
		til.setTextColor(Color.parseColor("#0000FF"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/krish");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));
		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();

			}
		});

	}

	/**
	 * The title keeps a trailing space, so it is centred with that extra character.
	 */
	public void playGreeting11() {
		til.setText("HAPPY GANESH CHATHURTHI ");
		til.setTextColor(Color.parseColor("#00FF00"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/gan");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				interstitialAd();

				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();

			}
		});

	}

	public void playGreeting12() {
		til.setText("HAPPY TEACHER'S DAY");
		til.setTextColor(Color.parseColor("#151B8D"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/teach");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				// Here the view is unbound before the intent is built, the reverse of
				// playGreeting1's order. Either way it happens before finish().
				unbindDrawables(findViewById(R.id.video1));
				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();

			}
		});

	}

	public void playGreeting13() {

		til.setText("HAPPY GANDHI JAYANTI");
		til.setTextColor(Color.parseColor("#1535FF"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/gandhi");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				unbindDrawables(findViewById(R.id.video1));
				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();

			}
		});

	}

	public void playGreeting14() {
		// The double space in the title is displayed as written.
		til.setText("HAPPY  VIJAYA DASAMI");
		til.setTextColor(Color.parseColor("#E42D17"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/dasara");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				unbindDrawables(findViewById(R.id.video1));
				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();

			}
		});

	}

	public void playGreeting15() {
		til.setText("HAPPY DIWALI");
		til.setTextColor(Color.parseColor("#1528C7"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/deva");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				unbindDrawables(findViewById(R.id.video1));
				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();

			}
		});

	}

	public void playGreeting16() {

		til.setText("HAPPY CHILDREN'S DAY");
		til.setTextColor(Color.parseColor("#1535FF"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/chld");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				unbindDrawables(findViewById(R.id.video1));
				// Both unbinding and the ad request happen before Main1 starts. playGreeting17
				// runs them in the opposite order.
				interstitialAd();
				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();

			}
		});

	}

	public void playGreeting17() {
		til.setText("HAPPY CHRISTMAS");
		til.setTextColor(Color.parseColor("#1535FF"));
		til.setGravity(Gravity.CENTER);

		Uri video = Uri.parse("android.resource://com.brirovik.festivals/raw/chris");

		mc = new MediaController(this);
		vd.setMediaController(mc);
		vd.setVideoURI(video);
		vd.setBackgroundColor(Color.argb(0, 0, 0, 0));

		vd.start();
		vd.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				interstitialAd();
				unbindDrawables(findViewById(R.id.video1));
				Bundle i1 = new Bundle();
				Intent intent1 = new Intent(Animation.this, Main1.class);
				i1.putInt("value1", val1);
				intent1.putExtras(i1);
				startActivity(intent1);
				finish();

			}
		});

	}

	/**
	 * Calls the framework's onUserLeaveHint itself but is a separate method, so it only runs when
	 * code calls it by this name.
	 */
	public void onUserLeaveHint1() {
		super.onUserLeaveHint();
		unbindDrawables(findViewById(R.id.video1));
	}

	/**
	 * Walks the tree depth first: it clears each view's background callback so the drawable no
	 * longer references the view. It recurses into every child of a ViewGroup and then removes all
	 * of that group's children. Children are removed only after the loop, so getChildCount and the
	 * indices stay stable while iterating. A null view does nothing, and any exception stops the
	 * walk silently. For example, a group with two children clears both children's callbacks, then
	 * its own children list is emptied.
	 */
	static public void unbindDrawables(View v) {
		if (v != null) {
			try {
				if (v.getBackground() != null) {
					v.getBackground().setCallback(null);
				}
				if (v instanceof ViewGroup) {
					for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
						unbindDrawables(((ViewGroup) v).getChildAt(i));
					}
					((ViewGroup) v).removeAllViews();
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onBackPressed() {

		// The ad is requested as soon as back is pressed, before the user answers the dialog.
		this.interstitialAd();

		AlertDialog.Builder exit_alert = new AlertDialog.Builder(this);
		// Not cancelable, so the dialog closes only through Yes or No, never by tapping outside or
		// pressing back again.
		exit_alert.setCancelable(false);
		exit_alert.setMessage("Do you want to exit ?");
		exit_alert.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Uses the application context to start Festivals.
				Intent festivalsIntent = new Intent(getApplicationContext(), Festivals.class);
				startActivity(festivalsIntent);
				// If img3 is not in this activity's layout, findViewById returns null and
				// unbindDrawables does nothing for it.
				unbindDrawables(findViewById(R.id.img3));
				unbindDrawables(findViewById(R.id.video1));
				finish();
				return;
			}
		});
		exit_alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Returning only dismisses the dialog; playback continues in this activity.
				return;
			}

		});

		AlertDialog exit = exit_alert.create();
		exit.show();
	}

	/**
	 * Overwritten on every interstitialAd call, so displayInterstitial always works with the most
	 * recently requested ad.
	 */
	private InterstitialAd interstitial;

	/**
	 * Builds a new ad object, starts an asynchronous load and then attaches a listener. The ad is
	 * shown only if onAdLoaded is delivered, which happens after this method returns.
	 */
	private void interstitialAd() {
		interstitial = new InterstitialAd(Animation.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// Set Ad Listener to use the callbacks below
		interstitial.setAdListener(new AdListener() {
			// Shows the ad as soon as it finishes loading, so it may appear over whatever screen
			// is in front at that moment.
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

	}

	/**
	 * The isLoaded check means a call before loading completes shows nothing, rather than waiting.
	 */
	public void displayInterstitial() {

		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Clears the video view's drawable callback as the activity is destroyed and then requests a
	 * garbage collection. finish() here has no further effect on an activity already being
	 * destroyed.
	 */
	public void onDestroy() {
		super.onDestroy();
		unbindDrawables(findViewById(R.id.video1));
		finish();
		System.gc();
	}

	// Starts the frame animation when run.
	class Starter implements Runnable {
		@Override
		public void run() {
			// Uses the animation field, so animation must be assigned before this runs.
			animation.start();
		}
	}

}
