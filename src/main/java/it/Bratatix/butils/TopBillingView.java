/*
 * Compound header view that inflates its own layout and shows a title and a description. Both
 * values are read from XML attributes at construction and can be changed later through setters
 * that keep each public field and its TextView in step.
 */
package it.Bratatix.butils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.modules.billing.Styleable;

import it.Bratatix.calcoliilluminotecnici.R;

public final class TopBillingView extends LinearLayout {

    public static final int defaultValue = 0;

    public String title;
    public String description;

    public TopBillingView(Context context, AttributeSet attrs) {

        super(context, attrs);

        // Inflate view
        View view = LayoutInflater.from(context).inflate(R.layout.view_top_billing, null);
        // Inflating with a null root gives the view no layout params, so full width and content
        // height are set here before it is added.
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.TopBillingView, 0, 0);

        // Index 1 of the styleable array supplies the title and index 0 the description; an unset
        // attribute yields null, which leaves the TextView empty.
        setTitle(a.getString(1));
        setDescription(a.getString(0));

        // The TypedArray must be recycled once both values are read.
        a.recycle();
    }

    /*
        Getters
     */

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    /*
        Setters
     */

    public final void setTitle(int id) {
        // Resolves the string resource, then delegates so the field and the TextView are updated
        // in one place; setDescription(int) works the same way.
        String s = getContext().getString(id);
        setTitle(s);
    }

    public final void setTitle(String title) {
        this.title = title;
        TextView titleTextView = findViewById(R.id.title_textview);
        titleTextView.setText(title);
    }


    public final void setDescription(int id) {
        String s = getContext().getString(id);
        setDescription(s);
    }

    public final void setDescription(String description) {
        this.description = description;
        TextView descriptionTextView = findViewById(R.id.description_textview);
        descriptionTextView.setText(description);
    }
}
