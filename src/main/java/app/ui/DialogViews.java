/*
 * Holds the views of a dialog-style layout in final fields, filled by one of two constructors that
 * each fit a different layout. The constructors put different widget types into the same fields,
 * so a field's name does not tell which widget it holds. The root view passed to the first
 * constructor is not kept.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public final class DialogViews {
    public final TextView bodyText;
    public final ScrollView scrollView;
    public final View secondaryButton;
    public final TextView titleText;
    public final View toolbar;
    public final TextView primaryButton;
    public final TextView detailText;
    public final TextView extraText;

    /**
     * CheckBox is a TextView subclass, so the check boxes can fill the TextView fields, and a
     * Button fills primaryButton the same way.
     */
    public DialogViews(LinearLayout linearLayout, CheckBox checkBox, CheckBox checkBox2, Button button, CheckBox checkBox3, ScrollView scrollView, Button button2, Toolbar toolbar, CheckBox checkBox4) {
        Toolbar toolbar2 = toolbar;
        this.titleText = checkBox;
        this.bodyText = checkBox2;
        this.primaryButton = button;
        this.detailText = checkBox3;
        this.scrollView = scrollView;
        // In this layout secondaryButton and toolbar hold a Button and a Toolbar, both typed only
        // as View here.
        this.secondaryButton = button2;
        this.toolbar = toolbar2;
        this.extraText = checkBox4;
    }

    /**
     * In this layout a SeekBar fills secondaryButton and a plain TextView fills toolbar, so
     * callers must check the actual widget type before casting these two fields.
     */
    public DialogViews(ScrollView scrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, SeekBar seekBar, TextView textView6) {
        this.scrollView = scrollView;
        this.titleText = textView;
        this.bodyText = textView2;
        this.detailText = textView3;
        this.extraText = textView4;
        this.primaryButton = textView5;
        this.secondaryButton = seekBar;
        this.toolbar = textView6;
    }
}
