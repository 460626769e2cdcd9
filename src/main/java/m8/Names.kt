@file:JvmName("Names")

package m8

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** The name of a page (its string resource [nameRes]) as the [fragment] shows it. */
fun getNome(@StringRes nameRes: Int, fragment: Fragment): String = fragment.getString(nameRes)
