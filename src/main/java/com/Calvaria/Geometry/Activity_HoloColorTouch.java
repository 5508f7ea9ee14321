/*
 * Works like the main color picker but for the touch color: it loads and stores the color under
 * "colorint_touch" and reuses the same layout. Each picker change saves the color at once and
 * rearms the save button. Pressing the button sends the hex string to the Unity object
 * "ParticleSystem" through "changeColorCube" and closes the activity.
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

public class Activity_HoloColorTouch extends AppCompatActivity implements ColorPicker.OnColorChangedListener {

	public int currentColor;
	ColorPicker picker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {


		// load saved touch color

		SharedPreferences sharedPrefs = getSharedPreferences("com.Calvaria.Geometry",	MODE_PRIVATE);
		// Falls back to 333333 when no touch color has been saved yet.
		currentColor = sharedPrefs.getInt("colorint_touch", 333333);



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


		// Drops alpha and formats six uppercase hex digits, e.g. 0xFF00FF80 gives "#00FF80".
		String hex = String.format("#%06X", 0xFFFFFF & color);


		SharedPreferences sharedPrefs = getSharedPreferences("com.Calvaria.Geometry", MODE_PRIVATE);

		SharedPreferences.Editor editor = sharedPrefs.edit();

		editor.putInt("colorint_touch", color);
		editor.apply();


		Button button_change_color = (Button) findViewById(R.id.button_save_color);

		// Replacing the listener on every change keeps the captured hex equal to the latest pick.
		button_change_color.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {


				UnityPlayer.UnitySendMessage("ParticleSystem", "changeColorCube", hex);

				finish();
			}
		});
	}
}
