/*
 * Holds the views of an LED strip fragment under neutral names. Unlike the generated bindings it
 * has no inflate or bind, so the fragment finds each view and passes it to the public constructor;
 * the fields follow the constructor's order.
 */
package bindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_alimentatore_striscia_led.xml, filled by the fragment itself.
 * The fields carry generic names; the constructor takes the views in the alphabetical order of
 * their ids: calculate button, LEDs per metre (field, label), strip length (field, label), power
 * (field, label), result, scroll view, voltage (field, label), LED type (spinner, label), length
 * unit spinner, power unit and voltage unit labels.
 */
public final class LedStripBinding implements ViewBinding {
    /**
     * getRoot returns this field. container is passed separately, and nothing here ties the two
     * together.
     */
    @NonNull private final ScrollView rootView;
    @NonNull public final Button primaryAction;
    /**
     * Following the class comment's order, primaryInput and titleView are the LEDs-per-metre field
     * and label, and secondaryInput and subtitleView are the strip length pair.
     */
    @NonNull public final EditText primaryInput;
    @NonNull public final TextView titleView;
    @NonNull public final EditText secondaryInput;
    @NonNull public final TextView subtitleView;
    /**
     * tertiaryInput and label1 are the power pair. label2, the result, is a TextView, unlike the
     * inputs around it.
     */
    @NonNull public final EditText tertiaryInput;
    @NonNull public final TextView label1;
    @NonNull public final TextView label2;
    @NonNull public final ScrollView container;
    /**
     * input4 and label3 are the voltage pair, spinner1 with label4 the LED type, spinner2 the
     * length unit, and label5 and label6 the power and voltage unit labels.
     */
    @NonNull public final EditText input4;
    @NonNull public final TextView label3;
    @NonNull public final Spinner spinner1;
    @NonNull public final TextView label4;
    @NonNull public final Spinner spinner2;
    @NonNull public final TextView label5;
    @NonNull public final TextView label6;

    public LedStripBinding(@NonNull ScrollView rootView, @NonNull Button primaryAction,
                           @NonNull EditText primaryInput, @NonNull TextView titleView,
                           @NonNull EditText secondaryInput, @NonNull TextView subtitleView,
                           @NonNull EditText tertiaryInput, @NonNull TextView label1,
                           @NonNull TextView label2, @NonNull ScrollView container,
                           @NonNull EditText input4, @NonNull TextView label3,
                           @NonNull Spinner spinner1, @NonNull TextView label4,
                           @NonNull Spinner spinner2, @NonNull TextView label5,
                           @NonNull TextView label6) {
        this.rootView = rootView;
        this.primaryAction = primaryAction;
        this.primaryInput = primaryInput;
        this.titleView = titleView;
        this.secondaryInput = secondaryInput;
        this.subtitleView = subtitleView;
        this.tertiaryInput = tertiaryInput;
        this.label1 = label1;
        this.label2 = label2;
        this.container = container;
        this.input4 = input4;
        this.label3 = label3;
        this.spinner1 = spinner1;
        this.label4 = label4;
        this.spinner2 = spinner2;
        this.label5 = label5;
        this.label6 = label6;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }
}
