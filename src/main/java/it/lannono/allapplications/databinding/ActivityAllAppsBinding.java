/*
 * Binds the views of activity_all_apps. inflate builds the layout and hands its root to bind,
 * which looks up the toolbar, the scroll view and the seven ViewApp cards by id through req and
 * passes them to the private constructor. A missing id fails at once with a NullPointerException
 * naming the resource, and a view of another type fails with a ClassCastException, so every public
 * field is set once bind returns.
 */
package it.lannono.allapplications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import it.Bratatix.calcoliilluminotecnici.R;
import it.lannono.allapplications.ViewApp;

/** View binding for layout activity_all_apps.xml. */
public final class ActivityAllAppsBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ScrollView scrollView;
    @NonNull public final ViewApp cardCalcoliElettrici;
    @NonNull public final ViewApp cardCalcoliIlluminotecnici;
    @NonNull public final ViewApp cardSpesaElettrica;
    @NonNull public final ViewApp cardCalcoliInformatici;
    @NonNull public final ViewApp cardCalcoliFotovoltaici;
    @NonNull public final ViewApp cardRaspcontroller;
    @NonNull public final ViewApp cardArducontroller;

    private ActivityAllAppsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
                                   @NonNull ScrollView scrollView, @NonNull ViewApp cardCalcoliElettrici,
                                   @NonNull ViewApp cardCalcoliIlluminotecnici, @NonNull ViewApp cardSpesaElettrica,
                                   @NonNull ViewApp cardCalcoliInformatici, @NonNull ViewApp cardCalcoliFotovoltaici,
                                   @NonNull ViewApp cardRaspcontroller, @NonNull ViewApp cardArducontroller) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.cardCalcoliElettrici = cardCalcoliElettrici;
        this.cardCalcoliIlluminotecnici = cardCalcoliIlluminotecnici;
        this.cardSpesaElettrica = cardSpesaElettrica;
        this.cardCalcoliInformatici = cardCalcoliInformatici;
        this.cardCalcoliFotovoltaici = cardCalcoliFotovoltaici;
        this.cardRaspcontroller = cardRaspcontroller;
        this.cardArducontroller = cardArducontroller;
    }

    @Override @NonNull public LinearLayout getRoot() { return rootView; }

    /**
     * Passes no parent, so the root's own layout attributes are not turned into layout params.
     */
    @NonNull public static ActivityAllAppsBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull public static ActivityAllAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and the add below happens only when asked; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_all_apps, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ActivityAllAppsBinding bind(@NonNull View rootView) {
        // The root itself must be the layout's LinearLayout, otherwise this cast fails.
        return new ActivityAllAppsBinding((LinearLayout) rootView,
                req(rootView, R.id.toolbar), req(rootView, R.id.scroll_view),
                req(rootView, R.id.card_calcoli_elettrici), req(rootView, R.id.card_calcoli_illuminotecnici),
                req(rootView, R.id.card_spesa_elettrica), req(rootView, R.id.card_calcoli_informatici),
                req(rootView, R.id.card_calcoli_fotovoltaici), req(rootView, R.id.card_raspcontroller),
                req(rootView, R.id.card_arducontroller));
    }

    /**
     * The cast is unchecked because T is erased; the real type check happens where the result
     * meets the typed constructor parameter.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the id back into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
