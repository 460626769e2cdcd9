package it.Bratatix.calcoliilluminotecnici;

import lib.core.utils.translations.Language;

import java.util.List;

public final class Lingue {
   public static final Lingue.Companion Companion = new Lingue.Companion();
   /**
    * Languages with their locale codes and translator names. Some codes carry a region, such as
    * pt_PT and zh_CN. "in" is the older Java code for Indonesian. A translator may appear under
    * more than one language.
    */
   public static final List<Language> values = g.h.b.d(new Language[]{new Language("English", "en", new String[]{"Translator 1"}), new Language("Italian", "it", new String[]{"Sample Author"}), new Language("French", "fr", new String[]{"Sample Author"}), new Language("Russian", "ru", new String[]{"Translator 2", "Translator 3", "Translator 4", "Translator 5", "Translator 6"}), new Language("Spanish", "es", new String[]{"Translator 7", "Translator 1", "Translator 8"}), new Language("Portuguese (Portugal)", "pt_PT", new String[]{"Translator 9"}), new Language("German", "de", new String[]{"Translator 10", "Translator 11", "Translator 12", "Translator 13"}), new Language("Serbian (Latin)", "sr", new String[]{"Translator 14", "Translator 15"}), new Language("Hungarian", "hu", new String[]{"Translator 16", "Translator 17"}), new Language("Arabic", "ar", new String[]{"Translator 18", "Translator 19", "Translator 20", "Translator 21"}), new Language("Greek", "el", new String[]{"Translator 22"}), new Language("Turkish", "tr", new String[]{"Translator 23"}), new Language("Bulgarian", "bg", new String[]{"Translator 24", "Translator 25", "Translator 26", "Translator 27"}), new Language("Polish", "pl", new String[]{"Translator 28", "Translator 29", "Translator 30"}), new Language("Persian", "fa", new String[]{"Translator 31", "Translator 32"}), new Language("Croatian", "hr", new String[]{"Translator 33"}), new Language("Vietnamese", "vi", new String[]{"Translator 34"}), new Language("Lithuanian", "lt", new String[]{"Translator 35"}), new Language("Chinese (Simplified)", "zh_CN", new String[]{"Translator 36", "Translator 37"}), new Language("Czech", "cs", new String[]{"Translator 38"}), new Language("Portuguese (Brazil)", "pt_BR", new String[]{"Translator 39", "Translator 40", "Translator 41", "Translator 42", "Translator 43"}), new Language("Romanian", "ro", new String[]{"Translator 44"}), new Language("Latvian", "lv", new String[]{"Translator 45"}), new Language("Indonesian", "in", new String[]{"Translator 46", "Translator 47"}), new Language("Bosnian", "bs", new String[]{"Translator 48"}), new Language("Hindi", "hi", new String[]{"Translator 49"})});

   public static final List<Language> getValues() {
      return values;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
