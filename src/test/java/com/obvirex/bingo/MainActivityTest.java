package com.obvirex.bingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	@Test
	public void launchShowsDropdownsAndPlayOnly() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Spinner balls = activity.findViewById(R.id.ball_dropdown);
		Spinner speed = activity.findViewById(R.id.auto_generate_dropdown);
		assertEquals(4, balls.getCount());
		assertEquals("90 Balls", balls.getItemAtPosition(3));
		assertEquals(11, speed.getCount());
		assertEquals("10 seconds", speed.getItemAtPosition(10));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.play_image).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.pause_image).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.reset_image).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.number_count_linear).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.number_disp).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.last_numbers_linear).getVisibility());
	}
}
