package it.Bratatix.androidutilsx.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.consent.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import lib.common.utils.UtilsStyleable;
import lib.common.utils.helpers.HtmlUtils;
import lib.common.utils.ui.LogoClickListener;

import java.util.Calendar;

public final class TopAboutView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Public counter that this class itself never reads or changes.
     */
    public int logoTouchCount;
    public final TextView appTextView;
    public String appName;
    public final TextView copyrightTextView;
    public int copyrightYear;
    public String creatoDaText;
    public final TextView creatoDaTextView;
    public final ImageView iconaImageView;
    public int linkColor;
    public final ImageView logoImageView;
    /**
     * Only stored by its setter; nothing in this class invokes it.
     */
    public Runnable on7thTouchLogoListener;
    public int primaryColor;
    public int resIdIcona;
    public final SeparatoreSfumato separatore1;
    public final SeparatoreSfumato separatore2;
    public final TextView sitoTextView;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public TopAboutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // -65536 is 0xFFFF0000, opaque red, the fallback for both the primary and link colors.
        int colorePrimarioDefault = -65536;
        // Passing this as parent with attachToRoot false lets the inflater apply the XML root's
        // layout params, while the actual attach waits for addView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.top_about_view, this, false);
        View findViewById = inflate.findViewById(R.id.icona_imageview);
        this.iconaImageView = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.app_textview);
        this.appTextView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.creato_da_textview);
        this.creatoDaTextView = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.copyright_textview);
        this.copyrightTextView = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.logo_imageview);
        this.logoImageView = (ImageView) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.sito_textview);
        this.sitoTextView = (TextView) findViewById6;
        this.separatore1 = (SeparatoreSfumato) inflate.findViewById(R.id.separatore1);
        View findViewById7 = inflate.findViewById(R.id.separatore2);
        this.separatore2 = (SeparatoreSfumato) findViewById7;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, UtilsStyleable.TOP_ABOUT_VIEW, 0, 0);
        // The setters run only after every child reference is assigned, since each writes into
        // those children; a missing attribute yields 0, null or the red default.
        setResIdIcona(obtainStyledAttributes.getResourceId(3, 0));
        setAppName(obtainStyledAttributes.getString(0));
        setCreatoDaText(obtainStyledAttributes.getString(2));
        setCopyrightYear(obtainStyledAttributes.getInt(1, 0));
        setPrimaryColor(obtainStyledAttributes.getColor(5, colorePrimarioDefault));
        setLinkColor(obtainStyledAttributes.getColor(4, colorePrimarioDefault));
        obtainStyledAttributes.recycle();
        // LinkMovementMethod makes the anchor in the HTML text respond to taps rather than only
        // being styled.
        this.sitoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView = this.sitoTextView;
        textView.setText(HtmlUtils.fromHtml("<a href=\"https://www.app-maker.example\">www.app-maker.example</a>"));
        this.logoImageView.setOnClickListener(new LogoClickListener(this));
        // Added last, so every attribute is already applied to the subtree when it becomes a
        // child.
        addView(inflate);
    }

    public final String getAppName() {
        return this.appName;
    }

    public final TextView getAppTextView() {
        return this.appTextView;
    }

    public final TextView getCopyrightTextView() {
        return this.copyrightTextView;
    }

    public final int getCopyrightYear() {
        return this.copyrightYear;
    }

    public final String getCreatoDaText() {
        return this.creatoDaText;
    }

    public final TextView getCreatoDaTextView() {
        return this.creatoDaTextView;
    }

    public final ImageView getIconaImageView() {
        return this.iconaImageView;
    }

    public final int getLinkColor() {
        return this.linkColor;
    }

    public final ImageView getLogoImageView() {
        return this.logoImageView;
    }

    public final Runnable getOn7thTouchLogoListener() {
        return this.on7thTouchLogoListener;
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final int getResIdIcona() {
        return this.resIdIcona;
    }

    public final SeparatoreSfumato getSeparatore1() {
        return this.separatore1;
    }

    public final SeparatoreSfumato getSeparatore2() {
        return this.separatore2;
    }

    public final TextView getSitoTextView() {
        return this.sitoTextView;
    }

    public final void setAppName(String appName) {
        TextView appTextView2 = this.appTextView;
        Context context = getContext();
        PackageManager packageManager = context.getPackageManager();
        // Starts empty so a failed package lookup still produces a label, such as "Lux v", instead
        // of propagating the exception.
        String versionName = "";
        try {
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays empty
        }
        // For the name Lux and version 2.1, the label reads "Lux v2.1".
        appTextView2.setText(String.format("%s v%s", appName, versionName));
        this.appName = appName;
    }

    @SuppressLint("SetTextI18n")
    public final void setCopyrightYear(int copyrightYear) {
        // Calendar field 1 is YEAR, read from the device clock on each call.
        int annoCorrente = Calendar.getInstance().get(1);
        String anni;
        // A start year earlier than the current one shows a range "©start-current", while an equal
        // or later year shows "©start" alone; the 0 default from a missing attribute takes the
        // range branch.
        if (copyrightYear < annoCorrente) {
            anni = "\u00a9" + copyrightYear + "-" + annoCorrente;
        } else {
            anni = "\u00a9" + copyrightYear;
        }
        this.copyrightTextView.setText(anni + " Copyright Example Studio di Sample Developer.\nAll rights reserved.");
        this.copyrightYear = copyrightYear;
    }

    public final void setCreatoDaText(String creatoDaText) {
        // A null text clears the view instead of being formatted into the sentence.
        if (creatoDaText != null) {
            this.creatoDaTextView.setText(String.format("%s %s", creatoDaText, "Sample Developer"));
        } else {
            this.creatoDaTextView.setText((CharSequence) null);
        }
        this.creatoDaText = creatoDaText;
    }

    public final void setLinkColor(int linkColor) {
        // Both plain and link text colors are set so the visible text and the anchor span match.
        this.sitoTextView.setTextColor(linkColor);
        this.sitoTextView.setLinkTextColor(linkColor);
        this.linkColor = linkColor;
    }

    public final void setOn7thTouchLogoListener(Runnable listener) {
        this.on7thTouchLogoListener = listener;
    }

    public final void setPrimaryColor(int primaryColor) {
        // One color tints both separators and the app name.
        SeparatoreSfumato separatoreSfumato = this.separatore1;
        if (separatoreSfumato != null) {
            separatoreSfumato.setColor(primaryColor);
        }
        this.separatore2.setColor(primaryColor);
        this.appTextView.setTextColor(primaryColor);
        this.primaryColor = primaryColor;
    }

    public final void setResIdIcona(int resIdIcona) {
        // 0 means no icon was given, so the image from the layout stays while the field still
        // records 0.
        if (resIdIcona != 0) {
            this.iconaImageView.setImageResource(resIdIcona);
        }
        this.resIdIcona = resIdIcona;
    }
}
