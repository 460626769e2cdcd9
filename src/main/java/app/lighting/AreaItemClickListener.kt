/*
 * Opens the zone list for the area tapped in the indoor-areas list. It turns the tapped row into
 * an area index and passes that index and the returnResult flag to the navigator in a new
 * FragmentZoneIlluminazioneInterni.
 */
package app.lighting

import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentAreeIlluminazioneInterni
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentZoneIlluminazioneInterni

class AreaItemClickListener(
    val fragment: FragmentAreeIlluminazioneInterni,
    val returnResult: Boolean
) : AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, itemPosition: Int, id: Long) {
        val listAdapter = fragment.listAdapter
        // In index mode the rows are search results, so filteredPositions maps each row to its
        // room-type index; otherwise the row number already is the area index.
        val position = if (listAdapter.indexMode) listAdapter.filteredPositions[itemPosition] else itemPosition
        // The navigator is read from the list fragment before the name fragment is shadowed by the
        // new zone fragment below.
        val fragmentNavigator = fragment.getNavController()
        val fragment = FragmentZoneIlluminazioneInterni()
        fragment.arguments = bundleOf(
            Pair("INDICE_AREA", position),
            Pair("RETURN_RESULT", returnResult)
        )
        fragmentNavigator.showFragment(fragment, true, true)
    }

}
