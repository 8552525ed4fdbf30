/*
 * Static helpers that show a short toast in a given context and return a random int in an
 * inclusive range, from a fresh Random per call.
 */
package com.obvirex.bingo;

import android.content.Context;
import android.widget.Toast;

import java.util.Random;

public class SketchwareUtil {
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	public static int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive. For example, _min 0 and _max 4 give one of 0 to 4.
		return random.nextInt(_max - _min + 1) + _min;
	}
}
