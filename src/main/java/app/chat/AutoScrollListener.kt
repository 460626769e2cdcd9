/*
 * Scrolls a chat RecyclerView to its last item whenever its bottom edge moves up.
 */
package app.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the last chat message in sight when the list gets shorter, e.g. when the keyboard opens.
 */
class AutoScrollListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // A list that grows or keeps its height is ignored.
        if (bottom >= oldBottom) return
        val list = v as RecyclerView
        val count = list.adapter?.itemCount ?: 0
        // The scroll is posted so it runs after the current layout pass; an empty list is skipped.
        if (count > 0) list.post { list.scrollToPosition(count - 1) }
    }
}
