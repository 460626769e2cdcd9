/*
 * Holds seventeen view references filled by either of two constructors. The first builds the
 * holder from BenefitView, SkuView and TrialButtonView widgets plus an ImageView and a
 * LinearLayout. The second builds it from standard form widgets such as EditText, Spinner and
 * Button. Fields are declared with the widest type both constructors share, so code reading them
 * must check the actual class before casting.
 */
package ui.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.lannono.butils.ui.BenefitView;
import it.lannono.butils.ui.SkuView;
import it.lannono.butils.ui.TrialButtonView;

public final class PaywallViewHolder {
    public final ScrollView scrollView;
    public final TextView titleView;
    /**
     * A ViewGroup because the first constructor stores a BenefitView here and the second a
     * ScrollView.
     */
    public final ViewGroup container;
    public final TextView subtitleView;
    public final View primaryAction;

    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;

    public final View primaryInput;
    public final View secondaryInput;
    public final View tertiaryInput;
    public final View input4;
    /**
     * A TextView when built by the first constructor, a Spinner when built by the second.
     */
    public final View spinner1;
    /**
     * Holds a TrialButtonView or a Spinner; both must be ViewGroup subtypes for these assignments
     * to compile.
     */
    public final ViewGroup spinner2;

    /**
     * Watch the order: label5 and label6 come after the three SkuView arguments, not next to
     * label1 through label4.
     */
    public PaywallViewHolder(ScrollView scrollView, TextView titleView, BenefitView container, TextView subtitleView,
                             ImageView primaryAction, TextView label1, TextView label2, TextView label3, TextView label4,
                             LinearLayout primaryInput, SkuView secondaryInput, SkuView tertiaryInput, SkuView input4,
                             TextView label5, TextView label6, TextView spinner1, TrialButtonView spinner2) {
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.primaryAction = primaryAction;

        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;

        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.tertiaryInput = tertiaryInput;
        this.input4 = input4;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
    }

    /**
     * Interleaves each EditText with a TextView and passes a second ScrollView as container. The
     * argument order differs from the field order, so same-typed TextViews are easy to misplace.
     */
    public PaywallViewHolder(ScrollView scrollView, Button primaryAction, EditText primaryInput,
                             TextView titleView, EditText secondaryInput,
                             TextView subtitleView, EditText tertiaryInput,
                             TextView label1, TextView label2, ScrollView container,
                             EditText input4, TextView label3, Spinner spinner1,
                             TextView label4, Spinner spinner2, TextView label5, TextView label6) {
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.primaryAction = primaryAction;

        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;

        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.tertiaryInput = tertiaryInput;
        this.input4 = input4;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
    }
}
