/*
 * Selectable card for one purchasable item, showing its name, price, an optional struck-through
 * original price, a description, a banner and a selection mark. Each setter stores its value in a
 * public field and writes it into the matching child view, found by id in the inflated layout. The
 * enabled state drives colours, clickability, elevation and opacity together. The click listener
 * is attached to the inner relative layout and remembered, so that re-enabling the card can
 * restore it.
 */
package it.lannono.butils.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import shared.modules.utils.ui.DisplayUtils;
import shared.modules.utils.ui.ThemeUtils;

import it.Bratatix.calcoliilluminotecnici.R;

public final class SkuView extends CardView {

    public String nomeSku;
    public String prezzoSku;
    public String prezzoOriginaleSku;
    public String descrizioneSku;
    /**
     * Kept so setEnabled(true) can reattach it to the inner layout after setEnabled(false) has
     * removed it.
     */
    public OnClickListener onClickListener;
    /** Whether the card shows a sale price; the banner then takes the sale colour. */
    public boolean sale;

    public SkuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated with a null root, so the layout gets explicit MATCH_PARENT params before being
        // added to the card.
        View view = LayoutInflater.from(context).inflate(R.layout.view_sku, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);

        TextView prezzoOriginaleSkuTextView = findViewById(R.id.prezzo_originale_sku_textview);
        // The original price is always drawn struck through; setPrezzoOriginaleSku decides whether
        // it is visible.
        prezzoOriginaleSkuTextView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView selectedImageView = findViewById(R.id.selected_imageview);
        // Tints the selection mark with the theme accent colour; SRC_IN keeps the icon's shape and
        // replaces its colours.
        selectedImageView.setColorFilter(getAccentColor(), PorterDuff.Mode.SRC_IN);
    }

    private int getAccentColor() {
        Context context = getContext();
        // Resolved from the current theme on each call, so the enabled price text and the
        // selection mark follow the theme of the view's context.
        return ThemeUtils.getAttributeColor(context, android.R.attr.colorAccent);
    }

    /*
        Getters
     */

    public final String getNomeSku() {
        return nomeSku;
    }

    public final String getPrezzoSku() {
        return prezzoSku;
    }

    public final String getDescrizioneSku() {
        return descrizioneSku;
    }

    public final String getPrezzoOriginaleSku() {
        return prezzoOriginaleSku;
    }

    /*
        Setters
     */

    public final void setActive(boolean active) {
        ImageView selectedImageView = findViewById(R.id.selected_imageview);
        // INVISIBLE rather than GONE keeps the mark's space, so selecting or deselecting a card
        // does not shift its layout.
        selectedImageView.setVisibility(active ? VISIBLE : INVISIBLE);
    }

    public final void setNomeSku(String nomeSku) {
        this.nomeSku = nomeSku;
        TextView nomeSkuTextView = findViewById(R.id.nomesku_textview);
        nomeSkuTextView.setText(nomeSku);
    }

    public final void setPrezzoSku(String prezzoSku) {
        this.prezzoSku = prezzoSku;
        TextView prezzoSkuTextView = findViewById(R.id.prezzosku_textview);
        prezzoSkuTextView.setText(prezzoSku);
    }

    public final void setPrezzoOriginaleSku(String prezzoOriginaleSku) {
        this.prezzoOriginaleSku = prezzoOriginaleSku;
        TextView prezzoOriginaleSkuTextView = findViewById(R.id.prezzo_originale_sku_textview);
        prezzoOriginaleSkuTextView.setText(prezzoOriginaleSku);
        // A null original price removes the struck-through text from the layout with GONE.
        prezzoOriginaleSkuTextView.setVisibility(prezzoOriginaleSku != null ? VISIBLE : GONE);
    }

    public final void setDescrizioneSku(String descrizioneSku) {
        this.descrizioneSku = descrizioneSku;
        TextView descrizioneSkuTextView = findViewById(R.id.descrizionesku_textview);
        descrizioneSkuTextView.setText(descrizioneSku);
    }

    /**
     * Marks the card as on sale (or not); the banner, if any, takes the sale colour.
     */
    public final void setSale(boolean sale) {
        this.sale = sale;
        TextView bannerTextView = findViewById(R.id.banner_textview);
        // Only the banner background changes here; its text and visibility come from setBanner, so
        // the two can be called in either order.
        bannerTextView.setBackgroundColor(ContextCompat.getColor(getContext(),
                sale ? R.color.sku_banner_sale_background : R.color.sku_banner_background));
    }

    /**
     * Shows the banner text above the card (e.g. the saving); null hides it.
     */
    public final void setBanner(String banner) {
        TextView bannerTextView = findViewById(R.id.banner_textview);
        bannerTextView.setText(banner);
        bannerTextView.setVisibility(banner != null ? VISIBLE : GONE);
    }

    public final void setLoading(boolean loading) {
        LinearLayout loadingLayout = findViewById(R.id.loading_layout);
        // Loading swaps the description for the loading layout and back; the name and price stay
        // visible throughout.
        loadingLayout.setVisibility(loading ? VISIBLE : GONE);
        TextView descrizioneSkuTextView = findViewById(R.id.descrizionesku_textview);
        descrizioneSkuTextView.setVisibility(loading ? GONE : VISIBLE);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Overrides the card's own listener: clicks go to the inner relative layout, which is the
        // part setEnabled makes clickable or not.
        this.onClickListener = onClickListener;
        RelativeLayout relativeLayout = findViewById(R.id.relative_layout);
        relativeLayout.setOnClickListener(onClickListener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // When enabled, the price uses the accent colour and the name and description use the
        // theme's primary and secondary text colours; when disabled, all three share one colour.
        if (enabled) {
            TextView prezzoSkuTextView = findViewById(R.id.prezzosku_textview);
            prezzoSkuTextView.setTextColor(getAccentColor());
            TextView nomeSkuTextView = findViewById(R.id.nomesku_textview);
            Context context = getContext();
            nomeSkuTextView.setTextColor(ThemeUtils.getAttributeColor(context, android.R.attr.textColorPrimary));
            TextView descrizioneTextView = findViewById(R.id.descrizionesku_textview);
            context = getContext();
            descrizioneTextView.setTextColor(ThemeUtils.getAttributeColor(context, android.R.attr.textColorSecondary));
        } else {
            int color = ContextCompat.getColor(getContext(), R.color.price_color_sku_disabled);
            TextView prezzoSkuTextView = findViewById(R.id.prezzosku_textview);
            prezzoSkuTextView.setTextColor(color);
            TextView nomeSkuTextView = findViewById(R.id.nomesku_textview);
            nomeSkuTextView.setTextColor(color);
            TextView descrizioneTextView = findViewById(R.id.descrizionesku_textview);
            descrizioneTextView.setTextColor(color);
        }

        RelativeLayout relativeLayout = findViewById(R.id.relative_layout);
        relativeLayout.setClickable(enabled);
        relativeLayout.setFocusable(enabled);
        relativeLayout.setEnabled(enabled);
        // The listener is removed while disabled and the stored one is restored when enabled, so a
        // listener set before disabling is not lost.
        relativeLayout.setOnClickListener(enabled ? onClickListener : null);

        // Enabled cards sit at 2 dp elevation and full opacity, and disabled ones at 1 dp and 0.9
        // alpha, so a disabled card looks flatter and slightly faded.
        int elevationLevel = enabled ? 2 : 1;
        setElevation(DisplayUtils.dpToPx(getContext(), elevationLevel));
        setAlpha(enabled ? 1.0f : 0.9f);
    }
}
