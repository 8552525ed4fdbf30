/*
 * Runs a bingo number caller: the player picks a ball count and a draw interval, then numbers are
 * drawn at random without repeats, either on a timer or one per tap in manual mode. _prepare_bingo
 * fills numbers_list with 1..max_number at the start of a game, and _play_bingo removes one random
 * entry per draw, shows it, and passes the previous number to _update_last for the five-item
 * history. The shared counters number_count and in_progress link the button handlers, so play,
 * pause, reset and the manual switch show or hide one another based on them. An interstitial ad is
 * loaded at start-up and again after each confirmed reset, and it is shown as soon as it loads.
 */
package com.obvirex.bingo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	
	/**
	 * One Timer for the whole activity; each press of play schedules a fresh TimerTask on it,
	 * pause cancels only that task, and onDestroy cancels the Timer itself.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Stays 0 until a ball count is picked, so the spinner's prompt row must be rejected before a
	 * game starts.
	 */
	private double max_number = 0;
	/**
	 * Seconds between automatic draws, copied straight from the interval spinner's position.
	 */
	private double draw_speed = 0;
	private double generate_index = 0;
	private double random_index = 0;
	private double bingo_number = 0;
	/**
	 * Draws made so far in this game; a game is complete when it equals max_number.
	 */
	private double number_count = 0;
	/**
	 * True from the first _prepare_bingo until a reset, and it keeps later calls from refilling
	 * numbers_list.
	 */
	private boolean in_progress = false;
	/**
	 * The five most recent earlier draws, newest in last1; 0 only means an empty slot, and its
	 * view stays hidden until filled.
	 */
	private double last1 = 0;
	private double last2 = 0;
	private double last3 = 0;
	private double last4 = 0;
	private double last5 = 0;
	
	private ArrayList<String> balls_list = new ArrayList<>();
	private ArrayList<String> draw_list = new ArrayList<>();
	/**
	 * Numbers not yet drawn; each draw removes its entry, so no number repeats within a game.
	 */
	private ArrayList<Double> numbers_list = new ArrayList<>();
	
	private LinearLayout overall_linear;
	private LinearLayout main_linear;
	private LinearLayout divider_linear;
	private LinearLayout bottom_linear;
	private LinearLayout number_count_linear;
	private LinearLayout linear10;
	private TextView ball_disp;
	private TextView of_text;
	private TextView total_disp;
	private LinearLayout last_numbers_linear;
	private TextView number_disp;
	private LinearLayout linear11;
	private TextView last_numbers_text;
	private ScrollView vscroll1;
	private LinearLayout linear8;
	private TextView last_one;
	private TextView last_two;
	private TextView last_three;
	private TextView last_four;
	private TextView last_five;
	private ImageView generate_image;
	private LinearLayout linear5;
	private LinearLayout linear7;
	private Spinner ball_dropdown;
	private LinearLayout linear6;
	private ImageView play_image;
	private ImageView pause_image;
	private ImageView reset_image;
	private Spinner auto_generate_dropdown;
	private Switch manual_switch;
	
	private AlertDialog.Builder reset_dialog;
	private AlertDialog.Builder exit_dialog;
	private TimerTask timer;
	private Vibrator vibrator;
	private InterstitialAd interstitial;
	/**
	 * Ad unit passed to both interstitial loads, the one at start-up and the one after a reset.
	 */
	private String _ad_unit_id;
	private FullScreenContentCallback _interstitial_full_screen_content_callback;
	private InterstitialAdLoadCallback _interstitial_interstitial_ad_load_callback;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		MobileAds.initialize(this);
		_ad_unit_id = "ca-app-pub-0000000000000000/0000000000";
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		overall_linear = (LinearLayout) findViewById(R.id.overall_linear);
		main_linear = (LinearLayout) findViewById(R.id.main_linear);
		divider_linear = (LinearLayout) findViewById(R.id.divider_linear);
		bottom_linear = (LinearLayout) findViewById(R.id.bottom_linear);
		number_count_linear = (LinearLayout) findViewById(R.id.number_count_linear);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		ball_disp = (TextView) findViewById(R.id.ball_disp);
		of_text = (TextView) findViewById(R.id.of_text);
		total_disp = (TextView) findViewById(R.id.total_disp);
		last_numbers_linear = (LinearLayout) findViewById(R.id.last_numbers_linear);
		number_disp = (TextView) findViewById(R.id.number_disp);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		last_numbers_text = (TextView) findViewById(R.id.last_numbers_text);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		last_one = (TextView) findViewById(R.id.last_one);
		last_two = (TextView) findViewById(R.id.last_two);
		last_three = (TextView) findViewById(R.id.last_three);
		last_four = (TextView) findViewById(R.id.last_four);
		last_five = (TextView) findViewById(R.id.last_five);
		generate_image = (ImageView) findViewById(R.id.generate_image);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		ball_dropdown = (Spinner) findViewById(R.id.ball_dropdown);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		play_image = (ImageView) findViewById(R.id.play_image);
		pause_image = (ImageView) findViewById(R.id.pause_image);
		reset_image = (ImageView) findViewById(R.id.reset_image);
		auto_generate_dropdown = (Spinner) findViewById(R.id.auto_generate_dropdown);
		manual_switch = (Switch) findViewById(R.id.manual_switch);
		reset_dialog = new AlertDialog.Builder(this);
		exit_dialog = new AlertDialog.Builder(this);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		generate_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Every button gives the same short vibration before checking input.
				_vibrate();
				// Position 0 is the "Number of balls..." prompt, which leaves max_number at 0.
				if (ball_dropdown.getSelectedItemPosition() == 0) {
					SketchwareUtil.showMessage(getApplicationContext(), "Set how many balls");
				}
				else {
					// In manual mode reset is offered after the first tap, because no pause button
					// is shown.
					reset_image.setVisibility(View.VISIBLE);
					// Fills the pool only on the first tap of a game; later taps just refresh the
					// controls before one number is drawn.
					_prepare_bingo();
					_play_bingo();
				}
			}
		});
		
		ball_dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				
				// Positions 1 to 3 match the "60/75/90 Balls" rows, so for example position 2 sets
				// max_number to 75; position 0 leaves the old value.
				if (_position == 1) {
					max_number = 60;
				}
				if (_position == 2) {
					max_number = 75;
				}
				if (_position == 3) {
					max_number = 90;
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		play_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_vibrate();
				// Automatic mode needs both a ball count and an interval, while manual mode needs
				// only a ball count, which is checked next.
				if (!manual_switch.isChecked() && (ball_dropdown.getSelectedItemPosition() == 0 || auto_generate_dropdown.getSelectedItemPosition() == 0)) {
					SketchwareUtil.showMessage(getApplicationContext(), "Set how many numbers and draw speed");
				}
				else {
					if (manual_switch.isChecked() && ball_dropdown.getSelectedItemPosition() == 0) {
						SketchwareUtil.showMessage(getApplicationContext(), "Set how many balls");
					}
					else {
						_prepare_bingo();
						if (!manual_switch.isChecked()) {
							// TimerTask runs on the Timer's background thread, so the draw is
							// posted to the UI thread because _play_bingo changes views.
							timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											_play_bingo();
										}
									});
								}
							};
							// Delay and period are the same, so for example interval position 3
							// gives 3000 ms before the first draw and between each later one; the
							// check above keeps position 0 out, which would give a period of 0.
							_timer.scheduleAtFixedRate(timer, (int)(draw_speed * 1000), (int)(draw_speed * 1000));
						}
					}
				}
			}
		});
		
		pause_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_vibrate();
				if (!manual_switch.isChecked()) {
					// Only the task is cancelled, and the shared Timer stays usable, so play can
					// schedule a new task and carry on with the same pool.
					timer.cancel();
					play_image.setVisibility(View.VISIBLE);
				}
				pause_image.setVisibility(View.GONE);
				reset_image.setVisibility(View.VISIBLE);
				// The switch is unlocked here because _prepare_bingo disabled it for automatic
				// runs.
				manual_switch.setEnabled(true);
			}
		});
		
		reset_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_vibrate();
				pause_image.setVisibility(View.GONE);
				// Opening the dialog already hides pause and shows play again, unless the game is
				// finished or manual mode is on.
				if (number_count != max_number && !manual_switch.isChecked()) {
					play_image.setVisibility(View.VISIBLE);
				}
				reset_dialog.setTitle("Reset");
				reset_dialog.setMessage("Do you want to reset the bingo?");
				// The builder is reused on every click, so the title, message and both buttons are
				// set again each time before create().
				reset_dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// Clearing the pool and in_progress makes the next _prepare_bingo rebuild
						// the numbers from scratch.
						numbers_list.clear();
						number_count = 0;
						in_progress = false;
						last1 = 0;
						last2 = 0;
						last3 = 0;
						last4 = 0;
						last5 = 0;
						if (!manual_switch.isChecked()) {
							play_image.setVisibility(View.VISIBLE);
						}
						pause_image.setVisibility(View.GONE);
						reset_image.setVisibility(View.GONE);
						// Restores the same view layout initializeLogic sets at start-up, so the
						// screen looks unplayed.
						number_count_linear.setVisibility(View.INVISIBLE);
						number_disp.setVisibility(View.INVISIBLE);
						ball_dropdown.setEnabled(true);
						auto_generate_dropdown.setEnabled(true);
						auto_generate_dropdown.setAlpha(1.0f);
						generate_image.setEnabled(true);
						manual_switch.setEnabled(true);
						ball_disp.setText("0");
						number_disp.setText("");
						last_one.setText("");
						last_two.setText("");
						last_three.setText("");
						last_four.setText("");
						last_five.setText("");
						last_numbers_linear.setVisibility(View.INVISIBLE);
						last_one.setVisibility(View.INVISIBLE);
						last_two.setVisibility(View.GONE);
						last_three.setVisibility(View.GONE);
						last_four.setVisibility(View.GONE);
						last_five.setVisibility(View.GONE);
						// A new interstitial is requested after each reset, and the load callback
						// shows it once it arrives.
						AdRequest request = new AdRequest.Builder().build();
						InterstitialAd.load(MainActivity.this,_ad_unit_id, request,_interstitial_interstitial_ad_load_callback);
					}
				});
				reset_dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// Cancelling a finished game undoes the play button the click handler may
						// have shown, because nothing is left to draw.
						if (number_count == max_number) {
							play_image.setVisibility(View.GONE);
						}
					}
				});
				reset_dialog.create().show();
			}
		});
		
		auto_generate_dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				
				// The position is the interval in seconds, because row n reads "n seconds" and 0
				// is the prompt.
				draw_speed = _position;
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		manual_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				final boolean _isChecked = _param2;
				
				// Manual mode swaps the play button for the tap-to-draw image and greys out the
				// interval spinner, which has no use without the timer.
				if (_isChecked) {
					generate_image.setVisibility(View.VISIBLE);
					auto_generate_dropdown.setEnabled(false);
					auto_generate_dropdown.setAlpha(0.5f);
					play_image.setVisibility(View.GONE);
				}
				else {
					generate_image.setVisibility(View.INVISIBLE);
					auto_generate_dropdown.setEnabled(true);
					auto_generate_dropdown.setAlpha(1.0f);
					// Play comes back unless the game in progress is already complete.
					if (number_count != max_number || !in_progress) {
						play_image.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		
		_interstitial_interstitial_ad_load_callback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd ad) {
				// Stores the ad, attaches the full-screen callback and shows it at once, so each
				// completed load puts an ad on screen.
				interstitial = ad;
				if (interstitial != null) {
					interstitial.setFullScreenContentCallback(_interstitial_full_screen_content_callback);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd interstitial hasn't been loaded yet!");
				}
				if (interstitial != null) {
					interstitial.show(MainActivity.this);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd interstitial hasn't been loaded yet!");
				}
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError _error) {
				// Error code and message are read into locals and not used further; a failed load
				// leaves the screen unchanged.
				int _errorCode = _error.getCode();
				String _errorMessage = _error.getMessage();
			}
		};
		
		_interstitial_full_screen_content_callback = new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
			}
			
			@Override
			public void onAdFailedToShowFullScreenContent(AdError _error) {
				int _errorCode = _error.getCode();
				String _errorMessage = _error.getMessage();
			}
			
			@Override
			public void onAdShowedFullScreenContent() {
			}
		};
	}
	
	private void initializeLogic() {
		// The first ad request goes out before the spinners are filled, so the ad may appear while
		// the player is still choosing settings.
		AdRequest request = new AdRequest.Builder().build();
		InterstitialAd.load(MainActivity.this,_ad_unit_id, request,_interstitial_interstitial_ad_load_callback);
		_set_font();
		// Index 0 of each list is a prompt row, and the handlers treat position 0 as "not chosen".
		balls_list.add("Number of balls...");
		balls_list.add("60 Balls");
		balls_list.add("75 Balls");
		balls_list.add("90 Balls");
		draw_list.add("Time between numbers...");
		draw_list.add("1 second");
		draw_list.add("2 seconds");
		draw_list.add("3 seconds");
		draw_list.add("4 seconds");
		draw_list.add("5 seconds");
		draw_list.add("6 seconds");
		draw_list.add("7 seconds");
		draw_list.add("8 seconds");
		draw_list.add("9 seconds");
		draw_list.add("10 seconds");
		number_count = 0;
		in_progress = false;
		// These plain adapters are replaced below by the styled adapters, which are the ones in
		// effect.
		ball_dropdown.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, balls_list));
		auto_generate_dropdown.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, draw_list));
		pause_image.setVisibility(View.GONE);
		reset_image.setVisibility(View.GONE);
		number_count_linear.setVisibility(View.INVISIBLE);
		number_disp.setVisibility(View.INVISIBLE);
		// Sets the size of the big current-number text to 120 in the default scaled unit.
		number_disp.setTextSize(120);
		last_numbers_linear.setVisibility(View.INVISIBLE);
		// The first history slot is INVISIBLE and keeps its space, while the other four are GONE
		// and take no space until _update_last reveals them.
		last_one.setVisibility(View.INVISIBLE);
		last_two.setVisibility(View.GONE);
		last_three.setVisibility(View.GONE);
		last_four.setVisibility(View.GONE);
		last_five.setVisibility(View.GONE);
		generate_image.setVisibility(View.INVISIBLE);
		// The closed spinner shows white 12-size text, and the open drop-down list shows black
		// 14-size text, both in the bundled font.
		ball_dropdown.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, balls_list){
				public View getView(int position, View convertView, ViewGroup parent) {
						View view = super.getView(position, convertView, parent);
						TextView tv = (TextView) view.findViewById(android.R.id.text1);

						tv.setTextColor(Color.WHITE);
						tv.setTextSize(12);
						tv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
						return view;
					}
				public View getDropDownView(int position, View convertView, ViewGroup parent) {
						View view = super.getDropDownView(position, convertView, parent);
						TextView tv = (TextView) view.findViewById(android.R.id.text1);

						tv.setTextColor(Color.BLACK);
						tv.setTextSize(14);
						tv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
						return view;
					}
			});
		// Same styling as the ball spinner, applied to the interval list.
		auto_generate_dropdown.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, draw_list){
				public View getView(int position, View convertView, ViewGroup parent) {
						View view = super.getView(position, convertView, parent);
						TextView tv = (TextView) view.findViewById(android.R.id.text1);

						tv.setTextColor(Color.WHITE);
						tv.setTextSize(12);
						tv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
						return view;
					}
				public View getDropDownView(int position, View convertView, ViewGroup parent) {
						View view = super.getDropDownView(position, convertView, parent);
						TextView tv = (TextView) view.findViewById(android.R.id.text1);

						tv.setTextColor(Color.BLACK);
						tv.setTextSize(14);
						tv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
						return view;
					}
			});
	}
	
	@Override
	public void onBackPressed() {
		exit_dialog.setTitle("Exit");
		exit_dialog.setMessage("Close the app?");
		exit_dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				finish();
			}
		});
		exit_dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
			}
		});
		exit_dialog.create().show();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the Timer thread so no scheduled draw runs against a destroyed activity.
		_timer.cancel();
	}
	/**
	 * Appends 1.0 through _numbers to numbers_list, so for example 75 adds 1.0..75.0; it does not
	 * clear the list first, so callers run it only when the pool is empty.
	 */
	public void _generate_numbers(final double _numbers) {
		generate_index = 1;
		for(int _repeat35 = 0; _repeat35 < (int)(_numbers); _repeat35++) {
			numbers_list.add(generate_index);
			generate_index++;
		}
	}
	
	
	/**
	 * Draws one number: it moves the previous draw into the history, removes a random pool entry,
	 * shows it and ends the game when the count reaches max_number.
	 */
	public void _play_bingo() {
		last_numbers_linear.setVisibility(View.VISIBLE);
		// The number on screen is pushed to the history before being replaced; on the first draw
		// number_count is 0 and nothing is pushed.
		if (number_count > 0) {
			_update_last(bingo_number, number_count);
		}
		// Picks a position from 0 to size-1 in the remaining pool, so the draw is uniform over the
		// numbers left.
		random_index = SketchwareUtil.getRandom(0, numbers_list.size() - 1);
		bingo_number = numbers_list.get((int)(random_index));
		// Removal by int index, not by value, which is why random_index is cast back to int.
		numbers_list.remove((int)(random_index));
		// The cast to long drops the double's ".0", so 42.0 is shown as "42".
		number_disp.setText(String.valueOf((long)(bingo_number)));
		number_count++;
		ball_disp.setText(String.valueOf((long)(number_count)));
		// Exact double comparison works here because both values are whole numbers counted up by
		// 1.
		if (number_count == max_number) {
			SketchwareUtil.showMessage(getApplicationContext(), "All numbers drawn");
			if (!manual_switch.isChecked()) {
				// Stops automatic draws on an empty pool; in manual mode the disabled generate
				// image stops further taps instead.
				timer.cancel();
			}
			pause_image.setVisibility(View.GONE);
			reset_image.setVisibility(View.VISIBLE);
			generate_image.setEnabled(false);
		}
	}
	
	
	/**
	 * Shifts the history down one slot so the oldest value falls off, for example last1=12 and
	 * last2=7 become 30, 12 and 7 after _update(30).
	 */
	public void _update_last(final double _update, final double _count) {
		last5 = last4;
		last4 = last3;
		last3 = last2;
		last2 = last1;
		last1 = _update;
		last_one.setText(String.valueOf((long)(last1)));
		last_two.setText(String.valueOf((long)(last2)));
		last_three.setText(String.valueOf((long)(last3)));
		last_four.setText(String.valueOf((long)(last4)));
		last_five.setText(String.valueOf((long)(last5)));
		// _count is the number of earlier draws, so n earlier draws reveal min(n, 5) slots; for
		// example the second draw passes 1 and shows only last_one.
		if (_count == 1) {
			last_one.setVisibility(View.VISIBLE);
		}
		if (_count == 2) {
			last_one.setVisibility(View.VISIBLE);
			last_two.setVisibility(View.VISIBLE);
		}
		if (_count == 3) {
			last_one.setVisibility(View.VISIBLE);
			last_two.setVisibility(View.VISIBLE);
			last_three.setVisibility(View.VISIBLE);
		}
		if (_count == 4) {
			last_one.setVisibility(View.VISIBLE);
			last_two.setVisibility(View.VISIBLE);
			last_three.setVisibility(View.VISIBLE);
			last_four.setVisibility(View.VISIBLE);
		}
		if (_count > 4) {
			last_one.setVisibility(View.VISIBLE);
			last_two.setVisibility(View.VISIBLE);
			last_three.setVisibility(View.VISIBLE);
			last_four.setVisibility(View.VISIBLE);
			last_five.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Builds the pool once per game, then locks the settings spinners so the ball count and
	 * interval cannot change mid-game.
	 */
	public void _prepare_bingo() {
		if (!in_progress) {
			_generate_numbers(max_number);
			total_disp.setText(String.valueOf((long)(max_number)));
		}
		in_progress = true;
		number_count_linear.setVisibility(View.VISIBLE);
		number_disp.setVisibility(View.VISIBLE);
		// Only automatic mode shows pause and locks the switch; manual mode keeps reset and the
		// switch as they were.
		if (!manual_switch.isChecked()) {
			pause_image.setVisibility(View.VISIBLE);
			reset_image.setVisibility(View.GONE);
			manual_switch.setEnabled(false);
		}
		// Play is hidden in both modes, and pause or reset brings it back.
		play_image.setVisibility(View.GONE);
		ball_dropdown.setEnabled(false);
		auto_generate_dropdown.setEnabled(false);
		auto_generate_dropdown.setAlpha(0.5f);
	}
	
	
	public void _vibrate() {
		// Vibrates for 30 milliseconds.
		vibrator.vibrate(30);
	}
	
	
	public void _set_font() {
		// Each view gets the same bundled font, with bold used only for the drawn-count and total
		// numbers.
		manual_switch.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
		ball_disp.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.BOLD);
		of_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
		total_disp.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.BOLD);
		number_disp.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
		last_numbers_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
		last_one.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
		last_two.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
		last_three.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
		last_four.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
		last_five.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensanssemibold.ttf"), Typeface.NORMAL);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
