/*
 * Shows a fixed screen that loads the ra layout and takes its title from the cri_esteso string,
 * with no input or logic of its own.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.os.Bundle;

import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityRa extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ra);
        setActivityTitle(R.string.cri_esteso);
    }

}
