/*
 * Shows a fixed layout and action bar title, both passed as resource IDs, after the base
 * activity's own onCreate has run.
 */
package it.Bratatix.calcoliilluminotecnici.ui.activity;

import android.os.Bundle;

public final class ActivityAbout extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492892);
        setActionBarTitle(2131886112);
    }
}
