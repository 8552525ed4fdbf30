/*
 * Robolectric tests that drive MainActivity through its real views: picking spinner positions,
 * clicking play, pause, the manual switch, draw and reset, and answering dialogs, then reading
 * back texts, visibilities, toasts and vibration. Every helper that acts idles the main looper
 * afterwards, so work the action queued runs before any assertion. Auto-draw tests run in real
 * time, sleeping in short steps and idling until ball_disp shows the wanted count.
 */
package com.obvirex.bingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	/** Started as the launcher starts it, through the manifest's MAIN and LAUNCHER filter. */
	private Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.obvirex.bingo");
	/**
	 * JUnit makes a new instance for each test, so every test gets its own activity, taken through
	 * create, start, resume and visible by setup().
	 */
	private MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	
	private View view(int _id) {
		return activity.findViewById(_id);
	}
	
	private String text(int _id) {
		return ((TextView) view(_id)).getText().toString();
	}
	
	/**
	 * Idling the main looper lets whatever the selection or click queued run before the caller
	 * reads the views.
	 */
	private void select(int _id, int _position) {
		((Spinner) view(_id)).setSelection(_position);
		ShadowLooper.idleMainLooper();
	}
	
	private void click(int _id) {
		view(_id).performClick();
		ShadowLooper.idleMainLooper();
	}
	
	/**
	 * _button is a DialogInterface constant such as BUTTON_POSITIVE or BUTTON_NEGATIVE, used on
	 * the most recently shown dialog.
	 */
	private void answerLatestDialog(int _button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(_button).performClick();
		ShadowLooper.idleMainLooper();
	}
	
	/** Lets the auto timer run until ball_disp reads _count, for at most five seconds. */
	private void waitForCount(int _count) throws InterruptedException {
		// Each pass sleeps 50 ms of real time and then idles the looper so any timer work now due
		// runs; 100 passes make the cap.
		for (int _i = 0; _i < 100 && !text(R.id.ball_disp).equals(String.valueOf(_count)); _i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		// Fails with the last shown count if the timer never reached _count.
		assertEquals(String.valueOf(_count), text(R.id.ball_disp));
	}
	
	@Test
	public void launchShowsDropdownsAndPlayOnly() {
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		Spinner balls = (Spinner) view(R.id.ball_dropdown);
		Spinner speed = (Spinner) view(R.id.auto_generate_dropdown);
		// Four ball choices with position 3 as 90 Balls and eleven speeds ending at 10 seconds; as
		// the next test shows, the default position 0 counts as not chosen.
		assertEquals(4, balls.getCount());
		assertEquals("90 Balls", balls.getItemAtPosition(3));
		assertEquals(11, speed.getCount());
		assertEquals("10 seconds", speed.getItemAtPosition(10));
		// Before play only the play button shows; counters, current number and history are
		// INVISIBLE, keeping their space, while pause and reset are GONE.
		assertEquals(View.VISIBLE, view(R.id.play_image).getVisibility());
		assertEquals(View.GONE, view(R.id.pause_image).getVisibility());
		assertEquals(View.GONE, view(R.id.reset_image).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.number_count_linear).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.number_disp).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.last_numbers_linear).getVisibility());
	}
	
	@Test
	public void autoDrawNeedsBothChoicesThenDrawsEachSecond() throws InterruptedException {
		// Position 1 of the ball list means 60 balls, as total_disp shows below.
		select(R.id.ball_dropdown, 1);
		// With the speed still at position 0, play only toasts and does not start, which pause
		// staying GONE confirms.
		click(R.id.play_image);
		assertEquals("Set how many numbers and draw speed", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, view(R.id.pause_image).getVisibility());
		
		select(R.id.auto_generate_dropdown, 1);
		click(R.id.play_image);
		assertEquals("60", text(R.id.total_disp));
		Set<String> drawn = new HashSet<>();
		String[] numbers = new String[3];
		for (int _n = 1; _n <= 3; _n++) {
			waitForCount(_n);
			numbers[_n - 1] = text(R.id.number_disp);
			int number = Integer.parseInt(numbers[_n - 1]);
			assertTrue(number >= 1 && number <= 60);
			drawn.add(numbers[_n - 1]);
		}
		click(R.id.pause_image);
		assertEquals(3, drawn.size());
		// After three draws last_one holds the second number and last_two the first, while
		// last_three stays GONE with only two earlier numbers.
		assertEquals(numbers[1], text(R.id.last_one));
		assertEquals(numbers[0], text(R.id.last_two));
		assertEquals(View.GONE, view(R.id.last_three).getVisibility());
	}
	
	@Test
	public void pauseStopsDrawsAndPlayGoesOnWithResetHidden() throws InterruptedException {
		select(R.id.ball_dropdown, 1);
		select(R.id.auto_generate_dropdown, 1);
		click(R.id.play_image);
		waitForCount(1);
		String first = text(R.id.number_disp);
		click(R.id.pause_image);
		assertEquals(View.VISIBLE, view(R.id.play_image).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.reset_image).getVisibility());
		assertTrue(view(R.id.manual_switch).isEnabled());
		// Sleeping past a second and idling gives any pending draw time to run; the count staying
		// at 1 shows that pause stopped the timer.
		Thread.sleep(1300);
		ShadowLooper.idleMainLooper();
		assertEquals("1", text(R.id.ball_disp));
		
		// Play after pause resumes the same game: reset hides again, the total stays 60 and the
		// first number moves to last_one.
		click(R.id.play_image);
		assertEquals(View.GONE, view(R.id.reset_image).getVisibility());
		waitForCount(2);
		click(R.id.pause_image);
		assertEquals("60", text(R.id.total_disp));
		assertEquals(first, text(R.id.last_one));
		assertNotEquals(first, text(R.id.number_disp));
	}
	
	@Test
	public void manualSwitchSwapsPlayForDrawAndBack() {
		View speed = view(R.id.auto_generate_dropdown);
		// Manual mode swaps play for generate_image and disables the speed list at half alpha;
		// switching back restores both.
		click(R.id.manual_switch);
		assertEquals(View.VISIBLE, view(R.id.generate_image).getVisibility());
		assertEquals(View.GONE, view(R.id.play_image).getVisibility());
		assertFalse(speed.isEnabled());
		assertEquals(0.5f, speed.getAlpha(), 0.001f);
		
		click(R.id.manual_switch);
		assertEquals(View.INVISIBLE, view(R.id.generate_image).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.play_image).getVisibility());
		assertTrue(speed.isEnabled());
		assertEquals(1.0f, speed.getAlpha(), 0.001f);
	}
	
	@Test
	public void manualDrawGivesEachNumberOnceThenStops() {
		click(R.id.manual_switch);
		// Drawing with no ball count only toasts and leaves number_disp hidden; the shadow
		// vibrator reports 30 ms for the last vibration.
		click(R.id.generate_image);
		assertEquals("Set how many balls", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, view(R.id.number_disp).getVisibility());
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(30, shadowOf(vibrator).getMilliseconds());
		
		select(R.id.ball_dropdown, 1);
		Set<Integer> drawn = new HashSet<>();
		// Sixty draws from 60 balls must give 60 distinct numbers including 1 and 60, so none
		// repeats; after that the app toasts and disables generate.
		for (int _i = 0; _i < 60; _i++) {
			click(R.id.generate_image);
			drawn.add(Integer.parseInt(text(R.id.number_disp)));
		}
		assertEquals(60, drawn.size());
		assertTrue(drawn.contains(1) && drawn.contains(60));
		assertEquals("All numbers drawn", ShadowToast.getTextOfLatestToast());
		assertFalse(view(R.id.generate_image).isEnabled());
	}
	
	@Test
	public void resetCancelKeepsTheGameAndOkClearsIt() {
		select(R.id.ball_dropdown, 1);
		click(R.id.manual_switch);
		// Two manual draws make ball_disp 2 and put the first number in last_one.
		click(R.id.generate_image);
		click(R.id.generate_image);
		String number = text(R.id.number_disp);
		
		// Cancelling keeps the count, the current number, the history and the locked ball list.
		click(R.id.reset_image);
		assertEquals("Do you want to reset the bingo?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		answerLatestDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("2", text(R.id.ball_disp));
		assertEquals(number, text(R.id.number_disp));
		assertEquals(View.VISIBLE, view(R.id.last_one).getVisibility());
		assertFalse(view(R.id.ball_dropdown).isEnabled());
		
		click(R.id.reset_image);
		// OK returns to the start: count 0, empty number, hidden counters and history, every
		// choice enabled again.
		answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("0", text(R.id.ball_disp));
		assertEquals("", text(R.id.number_disp));
		assertEquals(View.INVISIBLE, view(R.id.number_count_linear).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.last_numbers_linear).getVisibility());
		assertTrue(view(R.id.ball_dropdown).isEnabled());
		assertTrue(view(R.id.auto_generate_dropdown).isEnabled());
		assertTrue(view(R.id.manual_switch).isEnabled());
	}
	
	@Test
	public void backAsksBeforeClosing() {
		// Back opens a confirm dialog; cancel leaves the activity running and OK finishes it.
		activity.onBackPressed();
		assertEquals("Close the app?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		answerLatestDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		
		activity.onBackPressed();
		answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
