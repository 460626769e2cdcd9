package app.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Views of one row of the favourites editor (riga_listview_modifica_preferiti): the row, the
 * entry's icon and name, and the star telling whether it is a favourite.
 */
class RoomCategory(
    @JvmField val rootLayout: View,
    @JvmField val icon: ImageView,
    @JvmField val name: TextView,
    @JvmField val favorite: ImageView
)

/** The row holder as the row's click listener sees it. */
typealias OptionItem = RoomCategory
