/*
 * Holds the fixed, ordered catalogue of languages the app offers. Each entry is a LanguageItem
 * built from a display name, a locale code and an array of credit names. The list is created once
 * when the class loads and is reached either through the public static field or through getValues,
 * and both give the same object. The Companion instance has no state or members of its own.
 */
package it.Bratatix.calcoliilluminotecnici;

import app.locale.LanguageItem;

import java.util.Arrays;

import java.util.List;

public final class Lingue {
   public static final Lingue.Companion Companion = new Lingue.Companion();
   /**
    * Arrays.asList gives a fixed-size list over the array, so set works but add or remove throws
    * UnsupportedOperationException. Each code is either a bare language code or a language and
    * region joined by an underscore, as in pt_PT and pt_BR. One credit name can appear under
    * several languages.
    */
   public static final List<LanguageItem> values = Arrays.asList(new LanguageItem[]{new LanguageItem("English", "en", new String[]{"Translator 1"}), new LanguageItem("Italian", "it", new String[]{"Sample Author"}), new LanguageItem("French", "fr", new String[]{"Sample Author"}), new LanguageItem("Russian", "ru", new String[]{"Translator 2", "Translator 3", "Translator 4", "Translator 5", "Translator 6"}), new LanguageItem("Spanish", "es", new String[]{"Translator 7", "Translator 1", "Translator 8"}), new LanguageItem("Portuguese (Portugal)", "pt_PT", new String[]{"Translator 9"}), new LanguageItem("German", "de", new String[]{"Translator 10", "Translator 11", "Translator 12", "Translator 13"}), new LanguageItem("Serbian (Latin)", "sr", new String[]{"Translator 14", "Translator 15"}), new LanguageItem("Hungarian", "hu", new String[]{"Translator 16", "Translator 17"}), new LanguageItem("Arabic", "ar", new String[]{"Translator 18", "Translator 19", "Translator 20", "Translator 21"}), new LanguageItem("Greek", "el", new String[]{"Translator 22"}), new LanguageItem("Turkish", "tr", new String[]{"Translator 23"}), new LanguageItem("Bulgarian", "bg", new String[]{"Translator 24", "Translator 25", "Translator 26", "Translator 27"}), new LanguageItem("Polish", "pl", new String[]{"Translator 28", "Translator 29", "Translator 30"}), new LanguageItem("Persian", "fa", new String[]{"Translator 31", "Translator 32"}), new LanguageItem("Croatian", "hr", new String[]{"Translator 33"}), new LanguageItem("Vietnamese", "vi", new String[]{"Translator 34"}), new LanguageItem("Lithuanian", "lt", new String[]{"Translator 35"}), new LanguageItem("Chinese (Simplified)", "zh_CN", new String[]{"Translator 36", "Translator 37"}), new LanguageItem("Czech", "cs", new String[]{"Translator 38"}), new LanguageItem("Portuguese (Brazil)", "pt_BR", new String[]{"Translator 39", "Translator 40", "Translator 41", "Translator 42", "Translator 43"}), new LanguageItem("Romanian", "ro", new String[]{"Translator 44"}), new LanguageItem("Latvian", "lv", new String[]{"Translator 45"}), new LanguageItem("Indonesian", "in", new String[]{"Translator 46", "Translator 47"}), new LanguageItem("Bosnian", "bs", new String[]{"Translator 48"}), new LanguageItem("Hindi", "hi", new String[]{"Translator 49"})});

   /**
    * Returns the shared list itself, not a copy, so a change made through set is seen by every
    * caller.
    */
   public static final List<LanguageItem> getValues() {
      return values;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
