/*
 * Holds the views of the fragment_form_flusso_totale layout: a ScrollView root, three
 * ExpressionViews and three TextViews. The public constructor receives every view ready-made and
 * does no lookup or check, so whoever builds it must pass views taken from that layout. getRoot
 * returns the root that was given.
 */
package it.Bratatix.calcoliilluminotecnici.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import it.lannono.expressions.view.ExpressionView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_form_flusso_totale.xml. */
public final class FragmentFormFlussoTotaleBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final TextView direttaTextview;
    @NonNull public final ExpressionView formulaFlussoView;
    @NonNull public final ExpressionView illuminazioneDirettaView;
    @NonNull public final ExpressionView illuminazioneIndirettaView;
    @NonNull public final TextView indirettaTextview;
    @NonNull public final TextView legendaTextview;

    public FragmentFormFlussoTotaleBinding(@NonNull ScrollView rootView, @NonNull TextView direttaTextview, @NonNull ExpressionView formulaFlussoView, @NonNull ExpressionView illuminazioneDirettaView, @NonNull ExpressionView illuminazioneIndirettaView, @NonNull TextView indirettaTextview, @NonNull TextView legendaTextview) {
        this.rootView = rootView;
        this.direttaTextview = direttaTextview;
        this.formulaFlussoView = formulaFlussoView;
        this.illuminazioneDirettaView = illuminazioneDirettaView;
        this.illuminazioneIndirettaView = illuminazioneIndirettaView;
        this.indirettaTextview = indirettaTextview;
        this.legendaTextview = legendaTextview;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
