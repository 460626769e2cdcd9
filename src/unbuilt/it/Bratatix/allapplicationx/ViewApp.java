/*
 * Card view that inflates the cardview_app layout and adds it as its one child, sized to full
 * width and wrapped height. It fills the name, description and icon from the VIEW_APP styleable
 * attributes written in the inflating XML. When no attribute set is supplied, the inflated
 * children keep whatever the layout defines.
 */
package it.Bratatix.allapplicationx;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import lib.common.apps.AppsStyleable;

import it.Bratatix.calcoliilluminotecnici.R;

public final class ViewApp extends FrameLayout {
    public ViewApp(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cardview_app, null);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; explicit params are needed because inflating
        // with a null parent gives the root none.
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        addView(view);
        ImageView iconaImageView = view.findViewById(com.google.ads.consent.R.id.icona_imageview);
        TextView nomeTextView = view.findViewById(R.id.nome_textview);
        TextView descrizioneTextView = view.findViewById(R.id.descrizione_textview);
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, AppsStyleable.VIEW_APP, 0, 0);
            try {
                // Styleable indices are 2 for the name, 0 for the description and 1 for the icon
                // resource, which falls back to 0 when absent.
                nomeTextView.setText(typedArray.getString(2));
                descrizioneTextView.setText(typedArray.getString(0));
                iconaImageView.setImageResource(typedArray.getResourceId(1, 0));
            } finally {
                // Recycling in finally returns the TypedArray even if one of the setters throws.
                typedArray.recycle();
            }
        }
    }
}
