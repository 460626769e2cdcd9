/*
 * Saves a language topic subscription to preferences once the subscription task succeeds; a
 * failure is only logged.
 */
package callbacks

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref
import topics.TopicSubscriber

/**
 * Records a language topic subscribed by [subscriber]. [value] is the language code, held in a
 * [Ref.ObjectRef] for kind 7 (a change of language) or given as a String for kind 8.
 */
class IndexedCallback(val kind: Int, val subscriber: TopicSubscriber, val value: Any?) :
    OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (!task.isSuccessful) {
            Log.d("t", "Language topic subscription failed")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val language = if (kind == 7) (value as Ref.ObjectRef<String>).element else value as String
        subscriber.preferences.edit()
            .putBoolean("is_free_lang_subscribed", true)
            .putString("lang_subscribed", language)
            .apply()
    }
}
