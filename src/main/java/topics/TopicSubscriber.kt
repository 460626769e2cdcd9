/*
 * Bookkeeping for notification topics: each instance holds preferences and supported languages,
 * while the static subscribe and unsubscribe start Firebase Messaging requests whose outcome goes
 * to an optional listener such as TopicCallback. supportedLanguages is computed once, e.g. codes
 * it, pt_BR and pt_PT give it and pt, and null codes are dropped.
 */
package topics

import android.content.Context
import android.content.SharedPreferences
import app.settings2.TranslatorCredits
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Keeps the notification topics the app is subscribed to ("free" and "free.<language>") in step
 * with the licence: [preferences] records what was subscribed, [supportedLanguages] the languages
 * that have a topic of their own.
 */
class TopicSubscriber(context: Context, val isFreeVersion: Boolean) {

    /**
     * Private file "topics_prefs", read and written by TopicCallback.
     */
    val preferences: SharedPreferences =
        context.getSharedPreferences("topics_prefs", Context.MODE_PRIVATE)

    /** Language codes (without region) of the app's translations. */
    val supportedLanguages: List<String> = TranslatorCredits(context).getLanguages()
        .mapNotNull { it.code?.substringBefore('_') }
        .distinct()

    companion object {
        /** Subscribes to [topic] through Firebase Messaging; [listener] hears the outcome. */
        @JvmStatic
        fun subscribe(topic: String, listener: OnCompleteListener<Void>?) {
            // getInstance gives the shared messaging client, and the request runs asynchronously,
            // returning a Task.
            val task = FirebaseMessaging.getInstance().subscribeToTopic(topic)
            // Without a listener the result is not observed.
            if (listener != null) task.addOnCompleteListener(listener)
        }

        /** Unsubscribes from [topic]; [listener], when given, hears the outcome. */
        @JvmStatic
        fun unsubscribe(topic: String, listener: OnCompleteListener<Void>?) {
            val task = FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            if (listener != null) task.addOnCompleteListener(listener)
        }
    }
}
