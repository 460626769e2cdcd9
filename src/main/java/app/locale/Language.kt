package app.locale

/** The chatbot names the language entries of [app.settings2.TranslatorCredits] this way. */
typealias Language = LanguageItem
