/*
 * Completion listener that writes a topic change to preferences only when the task succeeded.
 */
package topics

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Records in the subscriber's preferences a finished change of topic: mode 0 the "free" topic
 * subscribed, 1 the "free" topic left, 2 the language topic left.
 */
class TopicCallback(private val subscriber: TopicSubscriber, private val mode: Int) :
    OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        // A failed change is logged and leaves the preferences as they were.
        if (!task.isSuccessful) {
            Log.d("t", "Topic change $mode failed")
            return
        }
        val editor = subscriber.preferences.edit()
        // Any mode other than 0 or 1, e.g. 2 or -1, takes the language branch.
        when (mode) {
            0 -> editor.putBoolean("subscribed", true)
            1 -> editor.putBoolean("subscribed", false)
            else -> editor.putBoolean("is_free_lang_subscribed", false).remove("lang_subscribed")
        }
        editor.apply()
    }
}
