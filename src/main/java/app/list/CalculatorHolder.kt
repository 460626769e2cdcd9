package app.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holder of one row of the entry list (riga_listview_main); the adapter finds its views by id. */
class CalculatorHolder(view: View) : RecyclerView.ViewHolder(view)
