package it.Bratatix.androidutilsx;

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

import lib.core.text.HtmlUtils;
import lib.core.utils.ViewAttributes;

import it.Bratatix.calcoliilluminotecnici.R;

import java.util.Arrays;
import java.util.Calendar;

public final class TopAboutView extends FrameLayout {
   public static final TopAboutView.Companion Companion = new TopAboutView.Companion();
   public int clickCount;
   public final TextView copyrightTextView;
   public final TextView creatoDaTextView;
   public final ImageView iconaImageView;
   public final TextView appTextView;
   public final ImageView logoImageView;
   /**
    * Optional callback for the seventh logo tap; while it is null, taps are still counted and
    * reset but have no effect.
    */
   public Runnable on7thTouchLogoListener;
   public final SeparatoreSfumato separatore1;
   public final SeparatoreSfumato separatore2;
   public final TextView sitoTextView;
   public String appName;
   public int copyrightYear;
   public int primaryColor;
   public int resIdIcona;
   public int linkColor;
   public String creatoDaText;

   public TopAboutView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // attachToRoot is false, so the inflated tree is not yet a child of this view; it is
      // attached only by addView at the end of the constructor, after every child has been looked
      // up and wired.
      View view = LayoutInflater.from(context).inflate(R.layout.top_about_view, this, false);
      View child = view.findViewById(R.id.icona_imageview);
      this.iconaImageView = (ImageView)child;
      child = view.findViewById(R.id.app_textview);
      this.appTextView = (TextView)child;
      child = view.findViewById(R.id.creato_da_textview);
      this.creatoDaTextView = (TextView)child;
      child = view.findViewById(R.id.copyright_textview);
      this.copyrightTextView = (TextView)child;
      child = view.findViewById(R.id.logo_imageview);
      this.logoImageView = (ImageView)child;
      child = view.findViewById(R.id.sito_textview);
      this.sitoTextView = (TextView)child;
      // separatore1 may be missing from the layout
      this.separatore1 = (SeparatoreSfumato)view.findViewById(R.id.separatore1);
      child = view.findViewById(R.id.separatore2);
      this.separatore2 = (SeparatoreSfumato)child;
      // The setters below write into the child views, so the lookups above must come first. The
      // TypedArray is recycled only after all six reads, because a recycled array must not be read
      // again.
      TypedArray array = context.getTheme().obtainStyledAttributes(attrs, ViewAttributes.topAboutView, 0, 0);
      this.setResIdIcona(array.getResourceId(3, 0));
      this.setAppName(array.getString(0));
      this.setCreatoDaText(array.getString(2));
      this.setCopyrightYear(array.getInt(1, 0));
      this.setPrimaryColor(array.getColor(5, -65536));
      this.setLinkColor(array.getColor(4, -65536));
      array.recycle();
      // LinkMovementMethod makes the anchor in the HTML text respond to taps; without it, the link
      // would be shown but would not open.
      this.sitoTextView.setMovementMethod(LinkMovementMethod.getInstance());
      this.sitoTextView.setText(HtmlUtils.fromHtml("<a href=\"https://www.author.example\">www.author.example</a>"));
      this.logoImageView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            // The increment comes first, so the seventh tap sees 7. Taps 1 to 6 do nothing, tap 7
            // resets the count to 0 and fires, and tap 14 fires again. The counter is reset even
            // when no listener is set.
            if(++TopAboutView.this.clickCount == 7) {
               TopAboutView.this.clickCount = 0;
               Runnable listener = TopAboutView.this.getOn7thTouchLogoListener();
               if(listener != null) {
                  listener.run();
               }
            }

         }
      });
      this.addView(view);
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

   /**
    * Shows the name, then " v", then the versionName from PackageManager; for example, "App" with
    * version "2.1" gives "App v2.1". If the package lookup fails, the version stays empty and the
    * text becomes "App v".
    */
   public final void setAppName(String appName) {
      TextView textView = this.appTextView;
      Object[] args = new Object[]{appName, null};
      Context context = this.getContext();
      PackageManager packageManager = context.getPackageManager();
      String versionName = "";

      try {
         versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
         // the version stays empty
      }

      args[1] = versionName;
      String text = String.format("%s v%s", Arrays.copyOf(args, 2));
      textView.setText((CharSequence)text);
      this.appName = appName;
   }

   @SuppressLint({"SetTextI18n"})
   public final void setCopyrightYear(int copyrightYear) {
      int currentYear = Calendar.getInstance().get(1);
      String years;
      if(copyrightYear < currentYear) {
         years = "©" + copyrightYear + '-' + currentYear;
      } else {
         years = "\u00a9" + copyrightYear;
      }

      this.copyrightTextView.setText(years + " Copyright Example Soft di Sample Author.\nAll rights reserved.");
      this.copyrightYear = copyrightYear;
   }

   public final void setCreatoDaText(String creatoDaText) {
      // A non-null text is shown with a fixed name appended after a space, and null clears the
      // view. In both cases the raw value is what gets stored.
      if(creatoDaText != null) {
         TextView textView = this.creatoDaTextView;
         String text = String.format("%s %s", Arrays.copyOf(new Object[]{creatoDaText, "Sample Author"}, 2));
         textView.setText((CharSequence)text);
      } else {
         this.creatoDaTextView.setText((CharSequence)null);
      }

      this.creatoDaText = creatoDaText;
   }

   public final void setLinkColor(int linkColor) {
      this.sitoTextView.setTextColor(linkColor);
      this.sitoTextView.setLinkTextColor(linkColor);
      this.linkColor = linkColor;
   }

   public final void setOn7thTouchLogoListener(Runnable on7thTouchLogoListener) {
      this.on7thTouchLogoListener = on7thTouchLogoListener;
   }

   public final void setPrimaryColor(int primaryColor) {
      // separatore1 is null-checked because the layout may lack it, while separatore2 is used
      // directly. The same colour is also applied to the app name text.
      SeparatoreSfumato separatore = this.separatore1;
      if(separatore != null) {
         separatore.setColor(primaryColor);
      }

      this.separatore2.setColor(primaryColor);
      this.appTextView.setTextColor(primaryColor);
      this.primaryColor = primaryColor;
   }

   public final void setResIdIcona(int resIdIcona) {
      // 0, the attribute default, leaves whatever image the layout already set; the id is stored
      // either way.
      if(resIdIcona != 0) {
         this.iconaImageView.setImageResource(resIdIcona);
      }

      this.resIdIcona = resIdIcona;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
