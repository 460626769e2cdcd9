/*
 * Wraps view_trial_button. The constructor inflates it into this vertical layout, and the setters
 * then reach its button, description and progress bar by id. The description hides itself when
 * null, the click listener goes through ClickDispatcher, and setEnabled and setLoading change only
 * the inner button and bar.
 */
package it.lannono.butils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import billing.ClickDispatcher;
import it.Bratatix.calcoliilluminotecnici.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The free-trial button of the billing screens: a button, a description under it (e.g. the price
 * after the trial) and a progress bar shown while the offer is loading. A click reaches the
 * listener only while the view is enabled.
 */
public final class TrialButtonView extends LinearLayout {

    public String description;
    public OnClickListener onButtonClickListener;

    public TrialButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attached at once, so findViewById in the setters finds the children from the start.
        LayoutInflater.from(context).inflate(R.layout.view_trial_button, this, true);
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
        TextView descriptionTextView = findViewById(R.id.trial_description_textview);
        descriptionTextView.setText(description);
        // A null description hides the text with GONE, so it takes no space.
        descriptionTextView.setVisibility(description != null ? VISIBLE : GONE);
    }

    /** The listener runs on a click of the button, while this view is enabled. */
    public final void setOnButtonClickListener(OnClickListener listener) {
        this.onButtonClickListener = listener;
        Button button = findViewById(R.id.trial_button);
        // Null clears the button's listener, and the stored field becomes null too.
        if (listener == null) {
            button.setOnClickListener(null);
            return;
        }
        Function0<Unit> action = () -> {
            // The listener receives the inner button, not this view.
            listener.onClick(button);
            return Unit.INSTANCE;
        };
        button.setOnClickListener(new ClickDispatcher(0, this, action));
    }

    /** While loading the progress bar replaces the button. */
    public final void setLoading(boolean loading) {
        ProgressBar progressBar = findViewById(R.id.trial_progress_bar);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        Button button = findViewById(R.id.trial_button);
        // INVISIBLE keeps the button's space, so the layout does not shift when loading ends.
        button.setVisibility(loading ? INVISIBLE : VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // A ViewGroup's enabled state does not pass to its children, so the button is set by hand.
        super.setEnabled(enabled);
        View button = findViewById(R.id.trial_button);
        button.setEnabled(enabled);
    }
}
