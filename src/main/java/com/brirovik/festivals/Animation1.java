/*
 * Shows a two-frame logo animation in landscape, then opens Festivals and closes itself. onCreate
 * reads the display metrics and picks large or small logo images. The chosen method builds the
 * animation, posts a Starter to run it, and starts an 8-second timer whose finish hides the logo
 * and starts Festivals. Leaving with Home or destroying the activity stops the animation and
 * cancels the timer.
 */
package com.brirovik.festivals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Animation1 extends Activity {
	
	/**
	 * Shared by Starter, both timers and the lifecycle callbacks, so each animate method must
	 * assign it before posting Starter.
	 */
	public AnimationDrawable animation;
	
	ImageView animationimage;
	ImageView logoView;
	DisplayMetrics displayMetrics;
	int width, height, margin_left, margin_top;
	CountDownTimer timer_animation;
	int t = 0;
    
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.animation1);
        
        showLogos();
    }
    
    // Picks the logo size that fits the screen.
    private void showLogos() {
    	
    	displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        
		// The exact 800x444 screen gets large logos whatever its density. Otherwise low and high
		// density get small ones, so a high-density 800x480 screen uses the 480x320 images.
		if(displayMetrics.widthPixels == 800 && displayMetrics.heightPixels == 444){
        	animateLargeLogos();
    	}else if(displayMetrics.densityDpi == DisplayMetrics.DENSITY_LOW || displayMetrics.densityDpi == DisplayMetrics.DENSITY_HIGH){
    		animateSmallLogos();
    	}else{
    		animateLargeLogos();
    	}
    }
    
    /**
     * Posted to the view's queue so start runs only after onCreate returns and the view is laid
     * out.
     */
    class Starter implements Runnable {
    	public void run() {
    		animation.start();
    	}
    }
    
    public void animateLargeLogos(){
    	
	    animation = new AnimationDrawable();
	    animation.addFrame(getResources().getDrawable(R.drawable.gg_logo_960_540_c), 4000);
	    animation.addFrame(getResources().getDrawable(R.drawable.tigris_logo_960x540_c), 4000);
	    logoView = findViewById(R.id.imageview);	
	   
	    logoView.setImageDrawable(animation);
	    logoView.post(new Starter());
	    // One-shot stops on the second frame; the two 4000 ms frames total 8000 ms, matching the
	    // timer.
	    animation.setOneShot(true);
	    
	    timer_animation = new CountDownTimer(8000, 1000) {
			
			public void onTick(long millisUntilFinished) {
				
			}
			
			// Finishing after startActivity keeps Back in Festivals from returning to the logos.
			public void onFinish() {
				logoView.setVisibility(View.INVISIBLE);
				animation.stop();
				Intent intent1 = new Intent(Animation1.this,Festivals.class);
				startActivity(intent1);
				finish();
			}
		};timer_animation.start();
    }
    
    public void animateSmallLogos(){
    	
		animation = new AnimationDrawable();
	    animation.addFrame(getResources().getDrawable(R.drawable.gg_logo_480_320_c), 4000);
	    animation.addFrame(getResources().getDrawable(R.drawable.tigris_logo_480x320_c), 4000);
	    logoView = findViewById(R.id.imageview);
	    
	    logoView.setImageDrawable(animation);
	    logoView.post(new Starter());
	    // Looping is set here, but the 8000 ms timer still ends it after one pass of both frames.
	    animation.setOneShot(false);
	    
	    timer_animation = new CountDownTimer(8000, 1000) {
			
			public void onTick(long millisUntilFinished) {
				
			}
			
			public void onFinish() {
				logoView.setVisibility(View.INVISIBLE);
				animation.stop();
				Intent intent1 = new Intent(Animation1.this,Festivals.class);
				startActivity(intent1);		
				finish();
			}
		};timer_animation.start();
    }
    
    
    
    @Override
    public void onUserLeaveHint() {
    	super.onUserLeaveHint();
    	// Cancelling the timer keeps onFinish from opening Festivals after the user has pressed
    	// Home.
    	animation.stop();
    	if(timer_animation != null){
    		timer_animation.cancel();
    	}
    	finish();
    }
    
    
    /**
     * Clears background callbacks depth-first, then detaches each group's children.
     */
    private void unbindDrawables(View view) {
   	    if (view.getBackground() != null) {
   	        view.getBackground().setCallback(null);
   	    }
   	    if (view instanceof ViewGroup) {
   	        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
   	            unbindDrawables(((ViewGroup) view).getChildAt(i));
   	        }
   	        ((ViewGroup) view).removeAllViews();
   	    }
   	}
    
    @Override
    public void onDestroy() {
    	super.onDestroy();

    	// Cancelling here stops a pending onFinish from opening Festivals from a destroyed
    	// activity.
    	animation.stop();
    	if(timer_animation !=null){
    		timer_animation.cancel();
    	}
    }
    
}
