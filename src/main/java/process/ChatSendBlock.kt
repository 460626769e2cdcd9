/*
 * Coroutine body chosen by kind, a function object that runs one action when launched.
 */
package process

import app.chat.ChatController
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by a click: kind 1 sends the message typed in the chat of the
 * ChatController [target]. [extra] is not used by that kind.
 */
class ChatSendBlock(
    private val target: Any?,
    private val extra: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other kind, e.g. 2, fails with "Unknown kind 2".
        when (kind) {
            // A target that is not a ChatController fails the cast.
            1 -> (target as ChatController).sendMessage()
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
