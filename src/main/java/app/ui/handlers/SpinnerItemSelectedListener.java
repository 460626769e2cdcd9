package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFlussoTotale;

/**
 * One class serves two spinner groups; mode 0 (reflectance spinners) recomputes the utilization
 * factor, any other value (unit spinners) the room index.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FragmentFlussoTotale fragment;
    public final int mode;

    public SpinnerItemSelectedListener(FragmentFlussoTotale fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                this.fragment.updateResult();
                return;
            default:
                this.fragment.calculateRoomIndex();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // Clearing the selection does nothing in any mode.
        switch (this.mode) {
        }
    }
}
