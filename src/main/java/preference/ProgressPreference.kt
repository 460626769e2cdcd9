package preference

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import it.Bratatix.calcoliilluminotecnici.R

/**
 * Preference con solo una [ProgressBar] per indicare che si sta svolgendo una determinata operazione.
 * Estende da [Preference].
 *
 * Il [LayoutInflater] utilizza il layout "simple_preference.xml"
 *
 * @property [summaryTextView] la [TextView] del sottotitolo nel layout corrispondente
 * @property [titleTextView] la [TextView] del tìtolo nel layout corrispondente
 * @property [iconImageView] la [ImageView] dell'icona nel layout corrispondente
 * @property [separator] il separatore nel layout corrispondente
 * @property [progressBar] la [ProgressBar] del layout corrispondente
 *
 * @constructor prende in input una [String] col titolo oppure la relativa risorsa
 *
 * @see [Preference]
 */
class ProgressPreference : Preference {
    /**
     * Nullable because findViewById can return null if the layout has no progressBar.
     */
    private val progressBar: ProgressBar?
        get() = findViewById<ProgressBar>(R.id.progressBar)

    override val iconImageView: ImageView
        get() = findViewById<ImageView>(R.id.iconaImageView)!!
    override val separator: View
        get() = findViewById<View>(R.id.separator)!!
    override val summaryTextView: TextView
        get() = findViewById<TextView>(R.id.summaryTextView)!!
    override val titleTextView: TextView
        get() = findViewById<TextView>(R.id.titleTextView)!!

    /**
     * Resolves the string resource and delegates to the String constructor.
     */
    constructor(context: Context, titleRes: Int) :
            this(context, context.getString(titleRes))

    /**
     * The layout must be inflated before any of the view getters above are read.
     */
    constructor(context: Context, title: String) : super(context, title) {
        View.inflate(context, R.layout.simple_preference, this)
        c(true)
    }

    // Mostra o nasconde la progressBar
    fun setProgress(visible: Boolean) {
        progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
