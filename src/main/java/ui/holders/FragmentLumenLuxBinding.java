/*
 * Groups the views of fragment_lumen_to_lux into one holder with two parallel input blocks, the
 * second marked by the 2 suffix on its lumen, label, unit label, button and result fields. Unlike
 * the other bindings here, it has no inflate or bind. The public constructor only stores the
 * twenty-one views it is given, so whoever creates it must find every view and pass them in the
 * declared order. The NonNull annotations are not checked at run time, so a null argument stays
 * null in its field.
 */
package ui.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout fragment_lumen_to_lux.xml (FragmentLumenLuxBase looks the views up itself). */
public final class FragmentLumenLuxBinding implements ViewBinding {
    /**
     * Set from the first constructor argument and independent of scrollContainer. The caller
     * decides whether both refer to the same view.
     */
    @NonNull private final ScrollView rootView;
    @NonNull public final EditText altezzaEdittext;
    @NonNull public final TextView altezzaTextview;
    @NonNull public final EditText angoloEdittext;
    @NonNull public final TextView angoloTextview;
    @NonNull public final EditText areaEdittext;
    @NonNull public final TextView areaTextview;
    @NonNull public final Button calcolaButton;
    @NonNull public final Button calcolaButton2;
    @NonNull public final TextView labelTextview;
    @NonNull public final TextView labelTextview2;
    @NonNull public final TextView labelUmisuraTextview;
    @NonNull public final TextView labelUmisuraTextview2;
    @NonNull public final EditText lumenEdittext;
    @NonNull public final EditText lumenEdittext2;
    @NonNull public final TextView risultatoTextview;
    @NonNull public final TextView risultatoTextview2;
    /**
     * Taken from its own constructor argument. Nothing here ties it to rootView.
     */
    @NonNull public final ScrollView scrollContainer;
    @NonNull public final Spinner umisuraAltezzaSpinner;
    @NonNull public final TextView umisuraAngoloTextview;
    @NonNull public final Spinner umisuraAreaSpinner;

    /**
     * Arguments are positional, and many share a type; for example, altezzaTextview and
     * angoloTextview are both TextView. Swapping two of them compiles without error and only shows
     * up as wrong views at run time.
     */
    public FragmentLumenLuxBinding(@NonNull ScrollView rootView, @NonNull EditText altezzaEdittext, @NonNull TextView altezzaTextview, @NonNull EditText angoloEdittext, @NonNull TextView angoloTextview, @NonNull EditText areaEdittext, @NonNull TextView areaTextview, @NonNull Button calcolaButton, @NonNull Button calcolaButton2, @NonNull TextView labelTextview, @NonNull TextView labelTextview2, @NonNull TextView labelUmisuraTextview, @NonNull TextView labelUmisuraTextview2, @NonNull EditText lumenEdittext, @NonNull EditText lumenEdittext2, @NonNull TextView risultatoTextview, @NonNull TextView risultatoTextview2, @NonNull ScrollView scrollContainer, @NonNull Spinner umisuraAltezzaSpinner, @NonNull TextView umisuraAngoloTextview, @NonNull Spinner umisuraAreaSpinner) {
        this.rootView = rootView;
        this.altezzaEdittext = altezzaEdittext;
        this.altezzaTextview = altezzaTextview;
        this.angoloEdittext = angoloEdittext;
        this.angoloTextview = angoloTextview;
        this.areaEdittext = areaEdittext;
        this.areaTextview = areaTextview;
        this.calcolaButton = calcolaButton;
        this.calcolaButton2 = calcolaButton2;
        this.labelTextview = labelTextview;
        this.labelTextview2 = labelTextview2;
        this.labelUmisuraTextview = labelUmisuraTextview;
        this.labelUmisuraTextview2 = labelUmisuraTextview2;
        this.lumenEdittext = lumenEdittext;
        this.lumenEdittext2 = lumenEdittext2;
        this.risultatoTextview = risultatoTextview;
        this.risultatoTextview2 = risultatoTextview2;
        this.scrollContainer = scrollContainer;
        this.umisuraAltezzaSpinner = umisuraAltezzaSpinner;
        this.umisuraAngoloTextview = umisuraAngoloTextview;
        this.umisuraAreaSpinner = umisuraAreaSpinner;
    }

    /**
     * Returns the first constructor argument unchanged.
     */
    @Override @NonNull public ScrollView getRoot() { return rootView; }
}
