/*
 * Shows a list of strings as stacked rows inflated from view_benefit; setBenefits rebuilds every
 * row each time it is called.
 */
package it.lannono.butils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * List of the Pro benefits on the billing screens, one row with a check mark per benefit.
 */
public final class BenefitView extends LinearLayout {

    public List<String> benefits;

    public BenefitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final List<String> getBenefits() {
        return benefits;
    }

    /** Replaces the rows with one row per benefit, in the order given. */
    public final void setBenefits(List<String> benefits) {
        this.benefits = benefits;
        // Old rows are removed before the null check, so passing null leaves the view empty.
        removeAllViews();
        if (benefits == null) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String benefit : benefits) {
            // The row is inflated against this view without attaching, so it gets LinearLayout
            // params; it is then added in list order.
            View row = inflater.inflate(R.layout.view_benefit, this, false);
            TextView textView = row.findViewById(R.id.benefit_textview);
            textView.setText(benefit);
            addView(row);
        }
    }
}
