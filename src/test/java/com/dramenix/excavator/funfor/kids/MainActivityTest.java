/*
 * Launches the app's launcher activity under Robolectric on an 800×480 dp landscape screen and
 * checks its layout, scene, buttons, sounds, tyre animation, vibration, model switching and ads.
 * Taps are given in camera coordinates and turned into view pixels by touch(), then sent through
 * the decor view, so they pass through the engine's own touch mapping. Sounds are checked by
 * reading each Sound's stream id and the SoundPool shadow's play list through reflection. Time
 * moves only through idle(), which runs the engine's frames and any delayed ad tasks that fall
 * due.
 */
package com.dramenix.excavator.funfor.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land", shadows = MainActivityTest.ShadowStoppingSoundPool.class)
public class MainActivityTest {
	/** Robolectric's SoundPool, which also keeps the streams that were stopped. */
	@Implements(SoundPool.class)
	public static class ShadowStoppingSoundPool extends ShadowSoundPool {
		/**
		 * Stream ids in the order stop() was called, with repeats kept.
		 */
		final List<Integer> stopped = new ArrayList<>();

		@Implementation
		protected void stop(int streamID) {
			stopped.add(streamID);
		}
	}

	private MainActivity activity;
	private ViewGroup frame;

	@Before
	public void launchFromLauncher() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Also proves that the manifest's launcher entry resolves to MainActivity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup() drives the activity through create, start, resume and visible, so views are laid
		// out and the engine has started.
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// The root holds the game view at index 0 and the banner at index 1, as the tests read
		// them.
		frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void startShowsTheGameViewBannerAndScene() {
		View decor = activity.getWindow().getDecorView();
		View game = frame.getChildAt(0);
		View banner = frame.getChildAt(1);
		assertEquals(decor.getWidth(), game.getWidth());
		assertEquals(decor.getHeight(), game.getHeight());
		assertEquals(0, banner.getLeft());
		assertEquals(frame.getHeight(), banner.getBottom());
		// The banner's 320 dp width in pixels; the tolerance of 1 allows for rounding when dp are
		// turned into pixels.
		assertEquals(320 * activity.getResources().getDisplayMetrics().density, banner.getWidth(), 1);

		// Read by reflection, so this breaks if the activity's engine field is renamed.
		Scene scene = ReflectionHelpers.<Engine>getField(activity, "mEngine").getScene();
		assertNotNull(scene.getBackground());
		// Button centres in camera units, y upwards, in registration order; each button must also
		// be the scene child at the same index, so buttons are attached first.
		float[][] places = {{420, 425}, {650, 360}, {540, 400}, {760, 320}, {110, 120}, {590, 120}, {710, 120}};
		assertEquals(places.length, scene.getTouchAreas().size());
		for (int i = 0; i < places.length; i++) {
			Sprite button = scene.getTouchAreas().get(i);
			assertSame(button, scene.getChildByIndex(i));
			assertEquals(places[i][0], button.getX(), 0.01);
			assertEquals(places[i][1], button.getY(), 0.01);
		}
		// Seven buttons plus six more children, with the two tyres attached last at 11 and 12.
		assertEquals(13, scene.getChildCount());
		assertSame(activity.tyreforward, scene.getChildByIndex(11));
		assertSame(activity.tyrebackward, scene.getChildByIndex(12));
		assertModel(1);
	}

	@Test
	public void hornPlaysTheHorn() {
		tapPlays(420, 425, "hornsound");
	}

	@Test
	public void startEnginePlaysTheEngineStart() {
		tapPlays(710, 120, "startenginesound");
	}

	@Test
	public void raceLoopsTheRaceSoundAndSpinsTheTyresUntilBrake() {
		tapPlays(650, 360, "racesound");
		// -1 is the loop count that setLooping(true) stores, so the race sound is looping.
		assertEquals(-1, (int) ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "racesound"), "mLoopCount"));
		int tile = activity.tyreforward.getCurrentTileIndex();
		// 100 ms lets the 16 ms engine frames run about six times, enough to move the tyre tile.
		idle(100);
		assertTrue(activity.tyreforward.isAnimationRunning() && activity.tyrebackward.isAnimationRunning());
		assertNotEquals(tile, activity.tyreforward.getCurrentTileIndex());

		tapPlays(540, 400, "brakesound");
		assertFalse(activity.tyreforward.isAnimationRunning() || activity.tyrebackward.isAnimationRunning());
		tile = activity.tyreforward.getCurrentTileIndex();
		idle(100);
		assertEquals(tile, activity.tyreforward.getCurrentTileIndex());

		// Index 1 is racesound in SOUNDS. Across the brake tap and the second race tap, this first
		// race stream must be stopped exactly once and no other stream stopped.
		int stream = streams()[1];
		tap(650, 360);
		assertEquals(Collections.singletonList(stream), ((ShadowStoppingSoundPool) shadowOf(activity.getSoundManager().getSoundPool())).stopped);
	}

	@Test
	public void vibrateVibratesFor300Milliseconds() {
		tap(760, 320);
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		assertEquals(300, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void arrowsStepThroughTheFourModelsAndStopAtTheEnds() {
		// A lone down on the right arrow leaves model 1, so the arrows act only once the touch is
		// lifted.
		touch(MotionEvent.ACTION_DOWN, 590, 120);
		assertModel(1);
		// The repeated end value checks that stepping stops at model 4, and later at model 1.
		for (int model : new int[] {2, 3, 4, 4}) {
			tap(590, 120);
			assertModel(model);
		}
		for (int model : new int[] {3, 2, 1, 1}) {
			tap(110, 120);
			assertModel(model);
		}
	}

	@Test
	public void tapsOffTheButtonsDoNothing() {
		// Each point lies outside every button's scaled bounds, so no touch area takes it.
		tap(30, 450);
		tap(200, 300);
		tap(305, 163);
		assertTrue(played().isEmpty());
		assertModel(1);
		assertFalse(activity.tyreforward.isAnimationRunning());
		assertFalse(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
	}

	@Test
	public void interstitialAppearsAfterTenSecondsOnce() {
		// Pins the interstitial's delay between 9.9 and 10.1 seconds after launch.
		idle(9900);
		assertNull(ShadowDialog.getLatestDialog());
		idle(200);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());

		// Back after the timed ad must not bring a second one.
		activity.onBackPressed();
		assertEquals(1, interstitialsShown());
	}

	@Test
	public void backAsksToExitAfterTheInterstitial() {
		// Back before the ten seconds are up shows the interstitial at once.
		activity.onBackPressed();
		assertEquals(1, interstitialsShown());
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Really Exit?", shadowOf(exit).getTitle().toString());
		assertEquals("Are you sure you want to exit?", shadowOf(exit).getMessage().toString());
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs posted work so the dismissal takes effect.
		idle(0);
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());

		// After the timer's moment has passed, neither it nor a second Back shows another ad; Back
		// goes straight to the prompt.
		idle(10000);
		activity.onBackPressed();
		assertEquals(1, interstitialsShown());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(activity.isFinishing());
	}

	private void assertModel(int model) {
		Player[] models = {activity.ecavator1, activity.ecavator2, activity.ecavator3, activity.ecavator4};
		for (int i = 0; i < models.length; i++) {
			// Exactly the given model is visible; the message names the model that fails.
			assertEquals("model " + (i + 1), i + 1 == model, models[i].isVisible());
		}
	}

	/**
	 * The order sets the indexes of streams(), so index 1 is racesound.
	 */
	private static final String[] SOUNDS = {"hornsound", "racesound", "brakesound", "startenginesound"};

	/** Taps at the camera point and checks that, of the four sounds, only the named one started. */
	private void tapPlays(float x, float y, String sound) {
		// A sound counts as started when its stored stream id differs after the tap.
		int[] before = streams();
		played().clear();
		tap(x, y);
		// Exactly one play call reaches the pool.
		assertEquals(1, played().size());
		int[] after = streams();
		for (int i = 0; i < SOUNDS.length; i++) {
			assertEquals(SOUNDS[i], SOUNDS[i].equals(sound), after[i] != before[i]);
		}
	}

	private int[] streams() {
		int[] streams = new int[SOUNDS.length];
		for (int i = 0; i < SOUNDS.length; i++) {
			streams[i] = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, SOUNDS[i]), "mStreamID");
		}
		return streams;
	}

	private List<?> played() {
		// Robolectric's private list of play calls, read through reflection.
		return ReflectionHelpers.getField(shadowOf(activity.getSoundManager().getSoundPool()), "playedSounds");
	}

	private long interstitialsShown() {
		// Ad dialogs are plain Dialogs and the exit prompt is an AlertDialog, so only ads are
		// counted here.
		return ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof AlertDialog)).count();
	}

	private void idle(long millis) {
		// Advances the paused main looper's clock and runs every frame and delayed task that falls
		// due in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Taps the screen where the camera point shows: the camera fills the game view, y upwards. */
	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private void touch(int action, float x, float y) {
		View game = frame.getChildAt(0);
		// The inverse of Engine.onTouch: y is flipped, so camera y 120 in a camera H units high
		// lands at pixel row (H − 120)·viewHeight/H, counted from the top.
		float screenX = x * game.getWidth() / MainActivity.CAMERA_WIDTH;
		float screenY = (MainActivity.CAMERA_HEIGHT - y) * game.getHeight() / MainActivity.CAMERA_HEIGHT;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, screenX, screenY, 0);
		// Dispatching through the decor view lets the event reach the game view's touch listener
		// only if the point lies inside that view.
		activity.getWindow().getDecorView().dispatchTouchEvent(event);
		event.recycle();
	}
}
