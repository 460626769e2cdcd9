/*
 * Shows a spectrum image and supplies an ImageHelper bound to that image and to the action-bar
 * title.
 */
package it.Bratatix.calcoliilluminotecnici.activityrisorse;

import android.os.Bundle;
import android.widget.ImageView;

import lib.shared.base.image.ImageHelper;
import lib.shared.common.activity.GeneralActivity;

import it.Bratatix.calcoliilluminotecnici.R;

public class ActivitySpettroLuminoso extends GeneralActivity {

	public ImageView imageView;

	/**
	 * This reads the imageView field, so it gives a usable helper only after onCreate has assigned
	 * it.
	 */
	@Override
	public ImageHelper createImageHelper() {
		ImageHelper helper = new ImageHelper(this, imageView);
		helper.title = getSupportActionBar().getTitle().toString();
		return helper;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spettro_luminoso);
		applyTitle(getItemInfo().title);

		imageView = (ImageView) findViewById(R.id.imageview);
	}

}
