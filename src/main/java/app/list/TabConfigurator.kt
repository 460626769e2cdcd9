package app.list

import com.google.android.datatransport.Transformer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent

class TabConfigurator(@JvmField val owner: Any) : TabLayoutMediator.TabConfigurationStrategy, Transformer<Any?, Any> {

    /**
     * Used as a transport transformer, it hands the session event to the owner logger.
     */
    override fun apply(obj: Any?): Any {
        return EventGDTLogger.a(owner as EventGDTLogger, obj as SessionEvent)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val adapter = owner as CalcoliPagerAdapter
        val ctx = adapter.context
        val schedeList = adapter.schede
        var label = ctx.getString(schedeList[i].resIdNome)
        // Labels longer than 12 characters are cut to 12 and get an ellipsis; a 15-character name
        // shows 12 plus "…".
        if (label.length > 12) {
            label = label.substring(0, 12) + "…"
        }
        tab.setText(label)
        tab.setIcon(schedeList[i].resIdIcona)
    }
}
