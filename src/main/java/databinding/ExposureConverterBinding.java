/*
 * Holds the views of the exposure converter screen as plain fields. Nothing here inflates or
 * searches a layout, so the caller of the public constructor must supply every view, already found
 * and of the declared type. getRoot returns the ScrollView passed first, and nothing here makes it
 * the same object as scrollContainer.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout fragment_exposure_converter.xml (FragmentExposureConverterBase looks the views up itself). */
public final class ExposureConverterBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final Button calcolaButton;
    @NonNull public final EditText costanteEdittext;
    @NonNull public final TextView costanteTextview;
    @NonNull public final EditText isoEdittext;
    @NonNull public final TextView isoTextview;
    @NonNull public final EditText mainInputEdittext;
    @NonNull public final TextView mainInputTextview;
    @NonNull public final TextView risultatoTextview;
    @NonNull public final ScrollView scrollContainer;
    @NonNull public final TextView umisuraMainInputTextview;

    /**
     * The constructor stores each argument exactly as given and checks none of them for null.
     * Arguments must follow the parameter list: most parameters are TextView or EditText, so a
     * swapped pair would compile and bind the wrong view.
     */
    public ExposureConverterBinding(@NonNull ScrollView rootView, @NonNull Button calcolaButton, @NonNull EditText costanteEdittext, @NonNull TextView costanteTextview, @NonNull EditText isoEdittext, @NonNull TextView isoTextview, @NonNull EditText mainInputEdittext, @NonNull TextView mainInputTextview, @NonNull TextView risultatoTextview, @NonNull ScrollView scrollContainer, @NonNull TextView umisuraMainInputTextview) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.costanteEdittext = costanteEdittext;
        this.costanteTextview = costanteTextview;
        this.isoEdittext = isoEdittext;
        this.isoTextview = isoTextview;
        this.mainInputEdittext = mainInputEdittext;
        this.mainInputTextview = mainInputTextview;
        this.risultatoTextview = risultatoTextview;
        this.scrollContainer = scrollContainer;
        this.umisuraMainInputTextview = umisuraMainInputTextview;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }
}
