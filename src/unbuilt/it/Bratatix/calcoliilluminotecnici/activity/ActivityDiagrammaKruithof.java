/*
 * Shows a fixed screen with the Kruithof diagram layout and its title, holding no logic or state.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.os.Bundle;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity con il Diagramma di Kruithof
 *
 */
public class ActivityDiagrammaKruithof extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diagramma_kruithof);
        setActivityTitle(R.string.diagramma_kruithof);
    }
}
