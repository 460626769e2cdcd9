package preference

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni
import listeners.Registrable

/**
 * Preference con lista di opzioni tra le quali scegliere.
 * Estende da [KeyedPreference].
 *
 * Permette di impostare una [List] di coppie "valore chiave - stringa descrizione",
 * da visualizzare in modo esteso come opzioni di impostazioni.
 * Le entries devono essere definite come una [List<ListItem>] impostabile con [entries].
 * Internamente, i valori delle entries dovrebbero distinguersi in maniera univoca.
 *
 * Il [LayoutInflater] utilizza il layout "simple_preference.xml"
 *
 * @property [entries] la lista di coppie chiave-valore che verranno mostrate come opzioni
 * @property [defaultIndex] l'indice di default - -1 se non impostato.
 * Non viene utilizzato se è impostato un valore anche per [selectedIndex]
 * @property [selectedIndex] l'indice correntemente salvato sulle preferenze
 *
 * @property [summaryTextView] la [TextView] del sottotitolo nel layout corrispondente
 * @property [titleTextView] la [TextView] del Tìtolo nel layout corrispondente
 * @property [iconImageView] la [ImageView] dell'icona nel layout corrispondente
 * @property [separator] il separatore nel layout corrispondente
 * @property [progressBar] la progress bar del layout corrispondente
 *
 * @property [selectedLabel] la label dell'opzione selezionata, o il suo valore se è una stringa
 * @property [selectedValue] l'oggetto Any associato alla chiave dell'opzione correntemente selezionata
 *
 * @property [preferenceChangeListener] il [StringInvoker] attivato quando il valore della
 * preferenza cambia
 * @property [listPreferenceClickListener] l'[DialogInterface.OnClickListener] attivato quando
 * si clicca su una delle opzioni
 * @property [valueSet] True dopo il primo aggiornamento del sommario
 *
 * @see [Preference]
 * @see [KeyedPreference]
 */
class ListPreference(
    impostazioni: ActivityImpostazioni,
    titleRes: Int,
    keyPreference: String?) :
    KeyedPreference(impostazioni, impostazioni.getString(titleRes), keyPreference),
    View.OnClickListener {

    // Opzioni
    var entries: List<ListItem>? = null
    // Entry attiva di default
    var defaultIndex: Int = -1
    /**
     * -1 means not yet resolved. updateSelectedIndex only reads storage while it is -1, so after
     * the first lookup later outside changes to the stored value are not picked up.
     */
    var selectedIndex: Int = -1

    // Callback
    private var preferenceChangeListener: Registrable? = null
    var listPreferenceClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            // Out-of-range or negative positions are ignored.
            if (which >= 0 && entries != null && which < entries!!.size) {
                val newValue = entries!![which].value

                // The listener fires on every pick, even when the same option is chosen again. The
                // value is saved only on a real change, before the listener reads the selection.
                val changed = selectedIndex != which
                if (changed) {
                    // Salva il nuovo valore (the language list has no key: it saves its own value)
                    keyPreference?.let { prefs.edit().putString(it, newValue).apply() }
                    selectedIndex = which
                    refreshSummary()
                }
                notifyPreferenceChanged()
            }
        }
    var valueSet: Boolean = false

    // Views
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
     * The label takes priority over the value, and the value is used only if it is a String. With
     * no selection the result is null.
     */
    val selectedLabel: String?
        get() {
            val value = selectedValue
            val position = selectedIndex
            val label =
                if (position != -1 && entries != null &&
                    entries!![position].label != null) entries!![position].label
                else if (value is String) value as String?
                else null
            return label
        }

    val selectedValue: Any?
        get() {
            val position = selectedIndex
            return if (position != -1 && entries != null)
                entries!![position].value
            else
                null
        }

    init {
        View.inflate(impostazioni, R.layout.simple_preference, this)
        setOnClickListener(this)
    }

    // Runs the change callback, if one is set, with this preference
    fun notifyPreferenceChanged() {
        preferenceChangeListener?.invoke(this)
    }

    // Imposta una callback per il cambiamento della preference
    fun setPreferenceChangeListener(listener: Registrable) {
        preferenceChangeListener = listener
    }

    // Restituisce l'indice della voce con il valore dato, -1 se assente
    fun indexOfValue(searchString: Any?): Int {
        // Matching uses equals on the values. If duplicate values exist, the first one wins.
        return entries?.map { it.value }?.indexOf(searchString) ?: -1
    }

    // Ottiene le preferenze salvate e specifica quale voce è attiva
    fun updateSelectedIndex() {
        // Any selection already made takes priority over both the stored value and defaultIndex.
        if (selectedIndex == -1) {
            // Legge il valore salvato come stringa
            var snapshotValue: String? = null
            try {
                if (entries != null && entries!!.isNotEmpty()) {
                    val firstValue = entries!![0].value
                    // Only a stored value counts. A missing key falls through to defaultIndex.
                    if (prefs.contains(keyPreference))
                        snapshotValue = prefs.getString(keyPreference, null)
                }
            } catch (exception: ClassCastException) {
                // Il valore salvato non è una stringa: si usa quello di default
            }

            if (snapshotValue != null) {
                val value = indexOfValue(snapshotValue)
                // A stored value that no longer matches any entry gives -1, so defaultIndex is not
                // used in that case.
                selectedIndex = if (value in -1 until (entries?.size ?: 0)) value else -1
            } // Se non ci sono valori salvati, assegna quello di default
            else
                selectedIndex =
                    if (defaultIndex in -1 until (entries?.size ?: 0)) defaultIndex else -1
        }
    }

    // Aggiorna l'etichetta di anteprima
    fun refreshSummary() {
        // With no entries the summary is left unchanged and valueSet stays false.
        if (entries == null || entries!!.isEmpty()) {
            Log.w("ListPreference", "La list preference non contiene entries validi")
            return
        }

        updateSelectedIndex()
        summary = selectedLabel
        valueSet = true
    }

    // Mostra l'AlertDialog con la lista di opzioni da scegliere
    override fun onClick(v: View) {
        if (entries == null || entries!!.isEmpty())
            return

        updateSelectedIndex()

        // Crea il dialog
        val entriesDescr = entries?.map { it.label ?: it.value }
            ?.toTypedArray<CharSequence>()

        val builder = AlertDialog.Builder(context)
        builder.setTitle(mTitle)
        // selectedIndex -1 opens the dialog with no option checked.
        builder.setSingleChoiceItems(
            entriesDescr,
            selectedIndex,
            listPreferenceClickListener)
        builder.setNegativeButton(android.R.string.cancel, null)

        // Mostra il dialog
        builder.create().show()
    }

    // Mostra o nasconde la progressBar
    fun setProgress(visible: Boolean) {
        progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
