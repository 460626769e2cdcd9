/*
 * Posted callback that scrolls the chat list: kind 0 to the owner's scrollTarget, any other kind
 * to the last message, using the adapter size at run time.
 */
package app.chat

class ScrollRunnable(@JvmField val owner: ChatController,
                     @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> owner.binding.chatList.scrollToPosition(owner.scrollTarget)
            else -> {
                val chatAdapter = owner.chatAdapter
                owner.binding.chatList.scrollToPosition(chatAdapter.messages.size - 1)
            }
        }
    }

}
