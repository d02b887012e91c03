/*
 * Shows one of seventeen festivals, chosen by an integer passed in the launching intent, and reads
 * a description of it aloud through the platform text-to-speech engine in landscape. onCreate logs
 * an analytics event, looks up the views, reads the number from the extras "value" and "value1",
 * creates the speech engine, and then binds the Play and animation handlers for the matching
 * festival in an if/else-if chain. Play and Stop switch the screen between two states: idle, with
 * the Play, festival list and animation buttons shown, and playing, with the festival image and
 * Stop shown. The fields tts and ttsListener are shared by the handlers and lifecycle callbacks,
 * which speak through, stop or replace the same engine. unbindDrawables detaches drawables from
 * the image and the video1 view whenever the screen is left.
 */
package com.brirovik.festivals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

/**
 * An activity whose state is its views, the two festival numbers read at creation and the current
 * speech engine; the per-festival behaviour is fixed once in onCreate by which listeners get
 * attached.
 */
public class Main1 extends Activity {
	/**
	 * Gets the festival picture as its background when Play is pressed; it is hidden while the
	 * screen is idle.
	 */
	ImageView img3;
	/**
	 * val and val1 hold the extras "value" and "value1"; Bundle.getInt returns 0 for a missing
	 * key, and 0 matches no branch of the festival chain. index is set to 0 in onCreate.
	 */
	int index, val, val1;
	RelativeLayout backgroundLayout;
	/**
	 * Play, Stop, the festival list button and the animation button; Play and Stop show and hide
	 * them as a group to mark the idle and playing states.
	 */
	Button festivalsButton, playButton, stopButton, anim;
	/**
	 * Replaced by a new instance on each Stop, so every handler reads this field at click time
	 * rather than keeping its own copy of the engine.
	 */
	TextToSpeech tts;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before any findViewById call, since the lookups below return null
		// without it.
		setContentView(R.layout.main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// Assigns the analytics field declared at the end of the class; the instance is kept only
		// for this one event.
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		// The keys are the standard parameter names of the select_content event, reporting that
		// this festival screen was opened.
		Bundle params = new Bundle();
		params.putString("item_id", "Festivals");
		params.putString("item_name", "Main1");
		params.putString("content_type", "image");
		firebaseAnalytics.logEvent("select_content", params);

		img3 = findViewById(R.id.img3);
		playButton = findViewById(R.id.btn6);
		stopButton = findViewById(R.id.btn7);
		festivalsButton = findViewById(R.id.btn8);
		anim = findViewById(R.id.anim);
		backgroundLayout = findViewById(R.id.bc);

		// Starts in the idle state, the same state the Stop handler restores: the image and Stop
		// hidden, the other buttons left as the layout defines them.
		stopButton.setVisibility(View.INVISIBLE);
		img3.setVisibility(View.INVISIBLE);

		index = 0;

		// The selected festival arrives as "value" or "value1"
		Intent i = getIntent();
		// Both keys are read because callers may use either; the one not supplied reads as 0.
		// getExtras() is dereferenced directly, so the activity expects to be started with extras.
		val = i.getExtras().getInt("value");
		val1 = i.getExtras().getInt("value1");

		// The listener is stored in ttsListener in the same expression that passes it, so the Stop
		// handler can build a replacement engine with it. onInit reads the field tts when the
		// callback fires, so after a replacement it configures the newest engine.
		tts=new TextToSpeech(getApplicationContext(),ttsListener=new OnInitListener() {
			@Override
			public void onInit(int status) {
				// The init status is not checked; British English is requested regardless of
				// whether the engine came up.
				tts.setLanguage(Locale.UK);

			}
		});

		// Returns the screen to the idle state and releases the speech engine, then creates a fresh
		// one with the same listener so that the next Play speaks.
		stopButton.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Restores the idle state: Stop and the image hidden, the list, Play and animation
			// buttons shown again.
			stopButton.setVisibility(View.INVISIBLE);
			festivalsButton.setVisibility(View.VISIBLE);
			img3.setVisibility(View.INVISIBLE);
			playButton.setVisibility(View.VISIBLE);
			anim.setVisibility(View.VISIBLE);
			// Clears the background callbacks of the video1 view and the image; the next Play sets
			// a new background on img3 anyway.
			unbindDrawables(findViewById(R.id.video1));
			unbindDrawables(findViewById(R.id.img3));
			// The null check guards the engine calls; the field is always assigned in onCreate
			// before this handler can run.
			if (tts!=null) {
				tts.shutdown();
				tts.stop();
				tts=new TextToSpeech(getApplicationContext(),ttsListener);}}});

		// Leaves for the festival list and ends this screen so it is not kept behind the list.
		festivalsButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i1 = new Intent(Main1.this, Festivals.class);
				// The new-task flag lets the list start as the root of a task rather than stacking
				// on this activity.
				i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i1);
				// Runs after startActivity but before finish, while this activity's views can
				// still be found.
				unbindDrawables(findViewById(R.id.video1));
				unbindDrawables(findViewById(R.id.img3));
				Main1.this.finish();
			}
		});

		// The chain is evaluated once, and the first test that matches wins, each test checking
		// val and then val1. Example: val=3 and val1=1 selects festival 1, because val1==1 makes
		// the first test true before festival 3 is reached. If neither number is 1 to 17, no
		// branch runs, and Play and the animation button have no click handler.
		if ((val == 1) || (val1 == 1)) {
			// Play for festival 1: shows its picture, speaks its text and switches to the playing
			// state.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Sets the picture as the view background, not as the ImageView's image
					// content.
					img3.setBackgroundResource(R.drawable.msan);
					// Speaks through whatever engine tts holds at click time, which after a Stop
					// is the replacement engine.
					tts.speak("Makar Sankranti is one of the most auspicious occasions for the Hindus, and is celebrated in almost all parts of India.In the villages, courtyards are swept, sprinkled with a mixture of water and cow dung, and beautiful designs made in the centre. There is a sankranti every month when the sun passes from one sign of the zodiac to the next. The festival is celebrated for four days.The first day, Bhogi, is celebrated by throwing away and destroying old clothes and materials, by setting them on firThe second day is Pongal,it is celebrated by boiling rice with fresh milk and jaggery in new pots boil over the vessel. This tradition gives Pongal its name. The third day, kanuma in andhra and Maattu Pongal in Tamilnadu, is for offering thanks to cattle, as they help farmer in different ways for agriculture. Makar Sankranti is also a kite flying festival or kite festival in many parts of India. Gujrat and Jaipur in Rajasthan is famous for their kite festivals.A big one-month long \ufffdMagha-Mela\ufffd fair begins at Prayag (Allahabad) on this occasion.",-1,null);
					// Hiding Play in the playing state means speech can only be started again
					// after Stop restores the button.
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);

				}});

			// Opens the animation screen for this festival, passing its number under "value1", the
			// same key onCreate reads into val1, and ends this screen.
			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// This Bundle named i shadows, inside the handler, the Intent named i from
					// onCreate.
					Bundle i = new Bundle();
					i.putInt("value1", 1);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}

		else if ((val == 2) || (val1 == 2)) {
			// Play for festival 2, with the same state switch as festival 1 but the picture rp.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.rp);
					tts.speak("It was on January 26, 1950, that the Constitution of India was adopted, making the country a sovereign, secular and democratic republic.This was the day when our rights and duties were brought to a concrete form.On this day, Dr. Rajendra Prasad took the oath as the first President of independent India at the Durbar Hall in Delhi.He then drove to the Irwin Stadium to hoist the national flag which was followed by a 21-gun salute and that\ufffds how the tradition of flag hoisting and parade began.On Republic Day, heroes are conferred with prestigious awards such as the Kirti Chakra and Ashok Chakra by the President.The guest of honour at the parade is generally a dignitary from a foreign country.The festivities conclude with the Beating Retreat ceremony on January 29.",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);
					// Play handlers for festivals 2 through 9 also clear the video1 view's
					// callbacks; those for festival 1 and for 10 through 17 do not.
					unbindDrawables(findViewById(R.id.video1));

				}});

			// Hands number 2 to the animation screen; the pattern is the same for every festival,
			// only the number differs.
			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 2);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);

					Main1.this.finish();
				}
			});
		}//else if anim 2

		else if ((val == 3) || (val1 == 3)) {
			// Play for festival 3, picture sr; here Stop is made visible before the image, and the
			// order has no effect on the result.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.sr);
					tts.speak("Mahashivratri is an auspicious and important festival of Hindus where Lord Shiva is worshipped.        On Maha Shivratri, devotees wake up early in the morning and take a bath.        Devotees observe strict fast in honor of Shiva, though many go on a diet of fruits and milk some do not consume even a drop of water.       On this day, people sing bhajans and Sanskrit shlokas in honour of Lord Shiva.             Many believe that Mahashivratri signifies the auspicious night when Lord Shiva performed the dance 'Tandava' that led to the creation, conservation of the universe.            The worship continues the whole day and whole night. Jaagran (staying awake all night) is observed in Lord Shiva temples. ",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					img3.setVisibility(View.VISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);
					unbindDrawables(findViewById(R.id.video1));

				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 3);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}

		else if ((val == 4) || (val1 == 4)) {
			// Play for festival 4, picture hi.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.hi);
					tts.speak("Holi, known as the \ufffdfestival of colors\ufffd is celebrated on the full moon day falling in the month of Phalguna (Feb-Mar).The festival revolves around the legend of Bhakt Prahlad and King Hiranyakashap. Prahlad worshipped God Vishnu and revolted against his father Hiranyakashyap who dictated his kingdom and ordered that everyone should worship the king.When Prahlad disobeyed this order, his sister Holika suggests to burn Prahlad alive. But instead Holika gets burnt.Another legend says that people mark the occasion of Holi with colours to signify the story of Lord Krishna and Radha playing Holi.Various colors and water are thrown on each other, amidst loud music to celebrate Holi.After playing with colours, comes the time to enjoy delicacies made for the occasion such as shrikhand, jalebi and not to forget Thandai.Holi is a spring festival to say goodbye to winter. ",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);
					unbindDrawables(findViewById(R.id.video1));

				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 4);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}//else if anim 4

		else if ((val == 5) || (val1 == 5)) {
			// Play for festival 5, picture rm.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.rm);
					tts.speak("Ramnavami is one of the most important festivals of the Hindus, particularly the Vaishnava sect of the Hindus. Ramnavami or the birthday of Lord Rama falls on the 9th day of the bright fortnight of the month of Chaitra (March-April). People pray to attain the final beatitude of life through intense devotion towards Rama and invoke him for his blessings and protection.Temples are decorated and the image of Lord Rama is richly adorned.He sacred Mantras Om Sri Ramaya Namah or Om Sri Ram Jai Ram Jai Jai Ram are chanted.Those who have adopted Lord Rama as their favorite deity observe a fast, taking only milk and fruit for all the nine days. Some fast only on the Ramnavami day itself.Special meetings are held in the evening at which discourses on the life and teachings of the Lord are delivered.",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);
					unbindDrawables(findViewById(R.id.video1));

				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 5);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}//else if anim 5

		else if ((val == 6) || (val1 == 6)) {
			// Play for festival 6, picture hj.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.hj);
					tts.speak("Hanuman Jayanti is celebrated all over India in the month of Chaitra in Hindu calendar.Hanuman is known for his great strength, power and his immortal devotion towards Lord Rama.Hanuman is the Avatara of Lord Shiva. He was born to the wind God Vayu and Anjana Devi.He is considered to be as one of the most powerful Hindu gods in India.Celebrations on Hanuman Jayanti began early in the day with special puja being performed by devotees.People offer sweets and fruits, especially bananas to the god, since hanuman is a monkey god.It is believed that Hanuman was born at Sunrise. On Hanuman Jayanti day temples start spiritual discourses at dawn.One of the special celebrations of Hanuman Jayanti is Nautanki or dramas.",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);
					unbindDrawables(findViewById(R.id.video1));

				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 6);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}//else if anim 6

		else if ((val == 7) || (val1 == 7)) {
			// Play for festival 7, picture rz.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.rz);
					tts.speak("Ramzan Id or Id Ul Fitr is one of the most important festivals for the Muslims.        It marks the completion of the holy Ramzan month through which Muslims observe fasting.         This festival is rejoiced by all Muslims as it is full of blessings of Allah.     The month of Ramzan is considered as a gift from God and is related to mercy and forgiveness.     The day signifies the breaking of the fast and is decided only after seeing the crescent moon.        On Ramzan people believe in doing charity.           Muslims rejoice and meet people to celebrate and spread the meaning of brotherhood.          ",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);
					unbindDrawables(findViewById(R.id.video1));
				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 7);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}//else if anim 7

		else if ((val == 8) || (val1 == 8)) {
			// Play for festival 8, picture ri.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.ri);
					tts.speak("Raksha Bandhan celebrates the sacred relation of a brother and a sister.         The festival derives its name, Raksha which means \ufffdprotection\ufffd and Bandhan meaning \ufffdbond\ufffd in Hindi.        On this day, sisters apply tilak to the forehead of their brothers and tie the sacred thread called Rakhi to the wrist of their brothers.        On this auspicious day, brothers make a promise to their sisters to protect them from all harms and troubles.    Brothers also give a nice gift to their sister on this day.        Sisters pray to the God to protect their brothers from all evil. ",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);
					unbindDrawables(findViewById(R.id.video1));
				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 8);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}//else if anim 8

		else if ((val == 9) || (val1 == 9)) {
			// Play for festival 9, picture id, the last branch whose Play handler also unbinds
			// video1.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.id);
					tts.speak("August 15, 1947 is the day engraved in gold in the history of India.It is the day when India attained its freedom from the British Rule.When the whole world was sleeping India awoke into a great nation promising peace, prosperity, equality and liberty.Freedom came after a long and hard struggle in which many freedom fighters laid their lives.               Mahatma Gandhi led the great non-violence movement against which the Britishers had to finally succumb.             The country produced great leaders and patriots like pandit Jawaharlal Nehru, Subash Chandra Bose, Dr Rajendra Prasad, Sardar Vallabh Bhai Patel and many others.          Women like Sarojine Naidu, Vijay Laxmi Pandit, Kamala Nehru, Kasturba Gandhi also contributed greatly to our freedom movement.             On our first Independence Day, Pandit Nehru, our first Prime Minister,h oisted the National Flag, the Tricolour at the Red Fort.          Since then, Independence Day is traditionally celebrated with full zeal, fervor and great excitement.",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);
					unbindDrawables(findViewById(R.id.video1));
				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 9);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}//else if anim 9

		else if ((val == 10) || (val1 == 10)) {
			// Play for festival 10, picture ks; from here on the Play handlers change visibility
			// only and touch no other view.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.ks);
					tts.speak("The festival of Krishnashtami or Janmashtami commemorates the birthday of Lord Krishna, the eighth incarnation of Lord Vishnu.        On that day a small cradle is placed with a miniature Krishna's idol in it as a symbol of his birth.         People spend the day immersed in Shri Krishna's glory by reading, reciting and singing his divine leela especially in the evening at the temples.         Janmashtami is famous for Dahi Handi. During this ceremony a large earthenware pot is filled with milk, curds, butter, honey fruits etc. Young men climb on top of each other and try to reach the Handi and break it.            People celebrate Janmashtami by fasting and staying up until midnight, the time when Krishna is believed to have been born.        The Janmashtami celebration of Mathura and Vrindavan, the places where Sri Krishna had spent his life, are very special.this day temples and homes are wonderfully decorated and illuminated.",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);

				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 10);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}//else if anim 10

		else if ((val == 11) || (val1 == 11)) {
			// Play for festival 11, picture gs.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.gs);
					tts.speak("The Ganesh chathurthi festival, also known as 'Vinayak Chaturthi' or 'Vinayaka Chavithi' is celebrated by Hindus around the world as the birthday of Lord Ganesha.         Lord Ganesha is considered as the God of power and wisdom.       He is the eldest son of Lord Shiva and Goddess Parvati, elder brother of Kartikeya. He has a vehicle which is a small mouse.          It is celebrated for 11 days  with the biggest spectacle taking place on the last day called Ananta Chaturdasi day.        The festival begins by people bringing idols of Lord Ganesh to their homes and doing worship.      This festival is very important for students, they worship Lord Ganesh to illumine their minds.        It is believed that worshipping Lord Ganesha during the festival will bring Good luck and Prosperity to the family.      Offerings of sweets, flowers, rice, coconut, jaggery and coins are made to the God.           On the last day of the festival the idols are taken out in a colorful and musical procession and immersed traditionally in water.",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);
				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 11);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}//else if anim 11

		else if ((val == 12) || (val1 == 12)) {
			// Play for festival 12, picture td.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.td);
					tts.speak("Since 1962, India has been celebrating Teacher's Day on 5th September.           The day commemorates the birthday of Dr.Sarvepalli Radhakhrishnan, a philosopher and a teacher and his contribution to the field of education.             Dr. Radhakrishnan believed thatteachers should be the best minds in the country.          In India a teacher is known as \ufffdGuru\ufffd and is treated as a God. Famous Sanskrit sloka goes like this:Guru Brahma, Guru Vishnu, Guru devo maheswaraha, Guru shakshat parabrahma tatmaishree guruwe namaha\ufffd             Students look forward to Teachers' Day with a lot of anticipation for the sheer spirit of the occasion.              Some students bring gifts for their most admired teachers as well while others write poems,messages or perform skits for their teachers.",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);

				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 12);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}//else if anim 12

		else if ((val == 13) || (val1 == 13)) {
			// Play for festival 13, picture gi; the closing braces of this handler share the last
			// visibility line.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.gi);
					tts.speak("Gandhi Jayanti or Mahatma Gandhi Jayanti is observed every year as a national holiday to commemorate the birth of Mohandas Karamchand Gandhi (October 2, 1869 - January 30, 1948). Celebration of Gandhi Jayanti is also a moment to relive Mohandas Gandhi's life and contribution in India's IndependenceHe born in a small coastal town Porbandar in Gujara in October 2, 1869.Gandhi at the age of 18 went to England to study law and returned to India in 1915.He further strengthened his movement against the British Raj and led Indians in protesting Dandi March Salt in 1930 that was later followed by the popular Quit India in 1942 calling British to leave India. At Raj Ghat, New Delhi, and across India, people gather to observe Gandhi Jayanti in innovative ways that includes offering flowers on Gandhi's pictures, statues and singing his favourite devotional song Raghupati Raghava Raja Ram. As a tribute to this great soul, the Indian government mint rupee notes and also issue postage stamp depicting Mahatma Gandhi's photo.The celebration of Gandhi Jayanti conventionally kicks off by singing prayers, offering flowers, lighting candles and garlanding Gandhiji's photo or statue.",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 13);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}//else if anim 13

		else if ((val == 14) || (val1 == 14)) {
			// Play for festival 14, picture ds.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.ds);
					tts.speak("One of the famous festivals celebrated in India, Dussera is celebrated for 10 days during the Hindu autumn lunar month of Ashwin.It is believed that Lord Ram won over the evil ten-headed Lankan king Ravan on the 10th day which is called as Vijaya Dashami.Dussera or Vijaya Dashami signifies the victory of the good over the evil.Dussera is also celebrated for victory of goddess Durga over the demon Mahishasura.On Vijaya Dashami, huge effigies of Ravana, Kumbhakaran and Meghnad filled with crackers are put to fire in a big open ground, many people gather to see this sight.Children enjoy the fireworks and the fair.People from all religions become a part of the festivities as sweets are distributed to one and all and gifts are exchanged.In eastern part of India, this festival is celebrated with lot of fanfare and is called Durga puja. Every street has a Durga Pandal. ",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);

				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 14);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}//else if anim 14

		else if ((val == 15) || (val1 == 15)) {
			// Play for festival 15, picture dw.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.dw);
					tts.speak("Deepavali or Diwali is certainly the biggest and the brightest of all Hindu festivals.The Diwali festival marks the victory of good over evil and it is believed that on this day Lord Ram returns to Ayodhya after defeating Ravana.It was on this day that the royal families of Ayodhya and Mithila were lit up with rows of lamps glittering on the dark night of Amavasya (moonless night) to welcome King Rama and his Sita.The Sanskrit word \ufffdDeepavali\ufffd means \ufffdan array of lights\ufffd.It is also believed that on this day, Narakasura the demon was killed by Lord Krishna and Satyabhama.Goddess Lakshmi, a symbol of prosperity, is worshipped on this day.People celebrate this festival by making sweets at home, buying new clothes and gold, visiting friends and decorating their homes.In the evening, lamps are lighted and fire crackers are burst lighting up the entire night sky. ",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);
				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 15);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);
					Main1.this.finish();
				}
			});
		}//else if anim 15

		else if ((val == 16) || (val1 == 16)) {
			// Play for festival 16, picture chil.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.chil);
					tts.speak("14th November is celebrated as the Children's Day across India.14th November is also the birthday of Pandit Jawaharlal Nehru, the first Prime Minister of independent India.He was fond of children and thus became popular as Chacha Nehru (Uncle Nehru) among his little admirers. It is believed that he admired two things a lot - red roses and children.Children's day is celebrated in all schools with lot of enthusiasm.Usually, classes are not held on 14th November, the Children and teachers participate in games and other interesting activities.Nehru was very particular about the progress of the Indian youth.He included and highlighted that every child in India would get free primary education in his five years plan.",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);

				}});

			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 16);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);

					Main1.this.finish();
				}
			});
		}//else if anim 16

		else if ((val == 17) || (val1 == 17)) {
			// Play for festival 17, picture chrs; this is the last branch, so a number above 17
			// leaves Play without a handler.
			playButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					img3.setBackgroundResource(R.drawable.chrs);
					tts.speak("Christmas is celebrated on 25th December and is one of the most popular cultural holidays.Jesus was born to the Virgin Mary on this date in Bethlehem. Christmas celebrations include a feast, giving gifts or cards, and enjoying church or public festivities such as singing Christmas carols and songs. The house is decorated with a Christmas tree and decorations all over the place, not to forget the wreath on the door and the lights all over the house.Santa Claus is the heart of the Christmas celebrations as kids love to meet him as he gives them gifts.During Christmas time lot of shoppig happens and there is great demand for new toys, gifts and clothes.The celebration of Christmas is a very important time for churches. Almost every church has special services or celebrations.Many cities and towns celebrate Christmas by putting up decorations all over the city, huge christmas tree at the downtown and lot of lights adorn the buildings.",-1,null);
					stopButton.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					festivalsButton.setVisibility(View.INVISIBLE);
					playButton.setVisibility(View.INVISIBLE);
					anim.setVisibility(View.INVISIBLE);

				}});

			// Hands number 17 to the animation screen; as in every branch, finish runs right after
			// startActivity.
			anim.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle i = new Bundle();
					i.putInt("value1", 17);
					Intent i1 =new Intent(Main1.this,Animation.class);
					i1.putExtras(i);
					startActivity(i1);

					Main1.this.finish();
				}
			});
		}//else if anim 17
		Drawable dd=img3.getDrawable();
		if (dd instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = drawable;
			Bitmap bm = bitmapDrawable.getBitmap();
			bm.recycle();}

	}

	/**
	 * Walks a view tree depth first, detaching each view's background drawable from its view and
	 * then emptying every container. It is static and keeps no state, so any caller can pass any
	 * view.
	 */
	public static void unbindDrawables(View view) {
		// Any exception thrown during the walk is caught and ignored, so a caller always continues
		// with its next step.
		try{
			// A null view, as when an id is absent from the current layout, is skipped without
			// effect.
			if (view != null)  {
				if (view.getBackground() != null)
				{
					// With its callback set to null, the background drawable no longer refers back
					// to the view for invalidation requests.
					view.getBackground().setCallback(null);
				}
				// Only containers are recursed into; a plain view such as the ImageView img3 only
				// has its background callback cleared.
				if (view instanceof ViewGroup) {
					// Children are visited before removeAllViews, because removing them first
					// would make getChildCount return 0 and skip them. Example: a container with
					// two image children has its own callback cleared, then each child's, then
					// both children removed.
					for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
						unbindDrawables(((ViewGroup) view).getChildAt(i));}
					((ViewGroup) view).removeAllViews();}}}
		catch(Exception e){

		}
	}

	@Override
	public void onUserLeaveHint(){
		super.onUserLeaveHint();
		// The image and the video1 view are unbound in the reverse order from the Stop handler;
		// the two calls do not depend on each other.
		unbindDrawables(findViewById(R.id.img3));
		unbindDrawables(findViewById(R.id.video1));
		// Only silences the engine: the user may return and press Play. It is released in onDestroy.
		if (tts!=null) {
			tts.stop();}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops background callbacks for the image and the video view and releases the speech
		// engine after the activity is destroyed.
		unbindDrawables(findViewById(R.id.img3));
		unbindDrawables(findViewById(R.id.video1));
		if (tts!=null) {
			// Only shutdown is called here, since the activity is ending and the engine is not
			// replaced.
			tts.shutdown();}
		this.finish();
		// System.gc only requests a collection; the runtime may ignore it.
		System.gc();}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder exit_alert =new AlertDialog.Builder(Main1.this);
		// A non-cancelable dialog ignores Back and outside touches, so the user has to pick Yes or
		// No.
		exit_alert.setCancelable(false);
		exit_alert.setMessage("Do you want to exit ?");
		exit_alert.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int id) {
				// Yes opens the festival list without the new-task flag used by the list button,
				// then ends this screen.
				Intent festivalsIntent = new Intent(getApplicationContext(),Festivals.class);
				Main1.this.startActivity(festivalsIntent);
				Main1.this.finish();
				// Runs after finish has been requested; finish does not destroy the activity at
				// once, so findViewById still finds the views.
				unbindDrawables(findViewById(R.id.img3));
				unbindDrawables(findViewById(R.id.video1));
			} });
		// No leaves the handler empty; the dialog button closes the dialog and the screen stays as
		// it was.
		exit_alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int id) {
			} });
		// The dialog is built and shown fresh on each Back press; no reference to it is kept.
		AlertDialog exit=exit_alert.create();
		exit.show();}

	/**
	 * Declared with no initializer, so it stays null unless assigned elsewhere.
	 */
	BitmapDrawable drawable;
	/**
	 * Holds the analytics instance obtained in onCreate.
	 */
	FirebaseAnalytics firebaseAnalytics;
	/**
	 * The speech-engine init listener, created once in onCreate and reused for every engine the
	 * Stop handler creates.
	 */
	OnInitListener ttsListener;}
