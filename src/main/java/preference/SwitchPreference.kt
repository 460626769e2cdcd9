package preference

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni

/**
 * Preference con [Switch].
 * Estende da [ComposedPreference]
 *
 * Il [LayoutInflater] utilizza il layout "switch_preference.xml"
 *
 * @property [summaryTextView] la [TextView] del sottotitolo nel layout corrispondente
 * @property [titleTextView] la [TextView] del tìtolo nel layout corrispondente
 * @property [iconImageView] la [ImageView] dell'icona nel layout corrispondente
 * @property [separator] il separatore nel layout corrispondente
 * @property [compoundButton] lo [Switch] del layout corrispondente
 *
 * @see [Preference]
 * @see [ComposedPreference]
 */
class SwitchPreference(
    impostazioni: ActivityImpostazioni,
    titleRes: Int,
    keyPreference: String
    ) :
    ComposedPreference(impostazioni, impostazioni.getString(titleRes), keyPreference) {
    override fun getCompoundButton(): CompoundButton = findViewById<CompoundButton>(R.id.switchbutton)!!
    override val iconImageView: ImageView
        get() = findViewById<ImageView>(R.id.iconaImageView)!!
    override val separator: View
        get() = findViewById<View>(R.id.separator)!!
    override val summaryTextView: TextView
        get() = findViewById<TextView>(R.id.summaryTextView)!!
    override val titleTextView: TextView
        get() = findViewById<TextView>(R.id.titleTextView)!!

    /**
     * The switch layout is inflated when the object is built, so compoundButton and the other
     * getters can resolve their views afterwards.
     */
    init {
        View.inflate(impostazioni, R.layout.switch_preference, this)
        c(true)
    }
}
