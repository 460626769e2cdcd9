package app.list

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(@JvmField val owner: Any) : TabLayoutMediator.TabConfigurationStrategy {
    // The R8 build had merged a Firebase Sessions transport transformer into this class; that
    // library is not part of this build, so the branch is not either.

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
