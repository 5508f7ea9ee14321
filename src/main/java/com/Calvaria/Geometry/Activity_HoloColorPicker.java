/*
 * Lets the user pick a color on a color wheel with a saturation/value bar, starting from the color
 * saved under "colorint". Each change from the picker is stored at once in the app's private
 * preferences and rearms the save button. Pressing the button sends the latest hex string to the
 * Unity object "inf" through the method "ColorCube" and closes the activity.
 */
package com.Calvaria.Geometry;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.unity3d.player.UnityPlayer;

public class Activity_HoloColorPicker extends AppCompatActivity implements ColorPicker.OnColorChangedListener {

	public int currentColor;
	ColorPicker picker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {


		// load saved color

		SharedPreferences sharedPrefs = getSharedPreferences("com.Calvaria.Geometry",
						MODE_PRIVATE);
		// Falls back to 333333 when no color has been saved under this key yet.
		currentColor = sharedPrefs.getInt("colorint", 333333);



		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_holocolorpicker);

		picker = (ColorPicker) findViewById(R.id.picker);

		picker.setOldCenterColor(currentColor);

		picker.setColor(currentColor);

		SVBar svBar = (SVBar) findViewById(R.id.svbar);

		picker.addSVBar(svBar);

		picker.setOnColorChangedListener(this);

		picker.setColor(currentColor);

		picker.setShowOldCenterColor(true);

	}

	public void onColorChanged(final int color) {


		// Masks off the alpha byte and prints six uppercase hex digits, e.g. 0xFF1A2B3C becomes
		// "#1A2B3C".
		String hex = String.format("#%06X", 0xFFFFFF & color);

		// persist color

		SharedPreferences sharedPrefs = getSharedPreferences("com.Calvaria.Geometry", MODE_PRIVATE);

		SharedPreferences.Editor editor = sharedPrefs.edit();

		// The color is written even if the user never presses save, so the next opening starts
		// from it.
		editor.putInt("colorint", color);
		editor.apply();

		// send the chosen color to Unity when the save button is pressed

		Button button_change_color = (Button) findViewById(R.id.button_save_color);

		// Each change replaces the previous click listener, so the button sends the hex of the
		// most recent color; before the first change it has no listener set here.
		button_change_color.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {


				UnityPlayer.UnitySendMessage("inf", "ColorCube", hex);

				finish();
			}
		});
	}
}
