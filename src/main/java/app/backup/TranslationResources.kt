/*
 * Holds the strings of one translator-tool strings file as an ordered key list plus maps of plain
 * strings and string arrays, and saves them as JSON under TranslateTool/ParcelFolder/<folder>.
 * parseXmlText builds an instance from the line-based text file, and fromFiles lays a translated
 * file's values onto the original's entries. save writes the JSON produced by toString, load reads
 * it back through fromJson, and getStringAt turns a position in the key list into either a plain
 * entry or an array item. The typed accessors, addArray, setValues, getStringAt and the JSON
 * methods all cast the untyped fields to collections, so they apply only to instances built by the
 * String? constructor or by fromJson.
 */
package app.backup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The meaning of keys, strings, arrays and xmlName depends on which constructor ran; kind records
 * that. Kind 0 is the translation store, kind 1 the screenshot holder, and the view constructors
 * take kind from the caller. (The R8 build had also merged OkHttp's call dispatcher into this
 * class; that library code is not part of it here.)
 */
class TranslationResources {
    /**
     * For kind 0 this is the display order: plain string names and "name$index" for array items,
     * in the order parseXmlText meets them.
     */
    var keys: Any? = null
    /**
     * For kind 0, the source file name; it becomes the base name of the saved JSON file.
     */
    val xmlName: Any?
    var strings: Any? = null
    var arrays: Any? = null
    val kind: Int
    /**
     * Example: an app label of "My App" gives xmlName "My_App_Screenshot.png" and strings "My App
     * Screenshot"; keys holds the activity itself.
     */
    constructor(activity: FragmentActivity) {
        kind = 1
        keys = activity
        xmlName = activity.getString(activity.applicationInfo.labelRes)
            .replace(" ", "_") + "_Screenshot.png"
        strings = activity.getString(activity.applicationInfo.labelRes) + " Screenshot"
    }

    /**
     * Starts with empty collections; fromJson replaces all three with the collections it reads.
     */
    constructor(xmlName: String?) {
        kind = 0
        this.xmlName = xmlName
        keys = ArrayList<String>()
        strings = HashMap<String, TranslationEntry>()
        arrays = HashMap<String, ArrayList<TranslationEntry?>>()
    }

    /**
     * The views are stored in the four fields as given. Because kind comes from the caller,
     * toString produces JSON only when 0 is passed.
     */
    constructor(outquad: View, anchorquad: View?, fill: LinearLayout, sourceRectqad: View?, kind: Int) {
        this.kind = kind
        keys = outquad
        strings = anchorquad
        arrays = fill
        xmlName = sourceRectqad
    }

    constructor(
        filesNotFound: ViewGroup,
        okBUtton: View?,
        cookie: View,
        longidsssss: View,
        longnamesddd: View,
        packed: Int,
    ) {
        kind = packed
        keys = okBUtton
        strings = cookie
        arrays = longidsssss
        xmlName = longnamesddd
    }

    /**
     * Adds one key per item and stores the list under the first item's key. Example: three items
     * keyed "planets" add "planets$0", "planets$1" and "planets$2". A null or empty list changes
     * nothing. A second array with the same name replaces the map entry but appends its keys
     * again.
     */
    fun addArray(list: ArrayList<TranslationEntry>?) {
        if (list != null && list.size != 0) {
            val nomeArray = list[0].key
            // Each array item is listed as "name$position"
            for (i in 0 until list.size) {
                (keys as ArrayList<String>).add("$nomeArray\$$i")
            }
            (arrays as HashMap<String?, ArrayList<TranslationEntry>>)[nomeArray] = list
        }
    }

    /**
     * Copies values onto the named array's entries by position, stopping at the shorter of the two
     * lists; an unknown name does nothing.
     */
    fun setValues(nomeXml: String?, values: ArrayList<String?>?) {
        val traduzioniStringhe = (arrays as HashMap<String?, ArrayList<TranslationEntry?>>)[nomeXml] ?: return
        var i = 0
        while (i < traduzioniStringhe.size && i < values!!.size) {
            traduzioniStringhe[i]!!.value = values[i]
            i++
        }
    }

    /**
     * A key containing '$' is split into name and index; for example, "planets$2" returns the
     * third entry of the "planets" array. Any failure, such as a bad index, a missing array or a
     * plain string whose name contains '$', is printed and gives null.
     */
    fun getStringAt(i: Int): TranslationEntry? {
        try {
            val nomeValue = (keys as ArrayList<String?>)[i]
            val translation: TranslationEntry?
            if (nomeValue!!.contains("$")) {
                /* Vale solo se sono arrays */
                val values =
                    nomeValue.split("[$]".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                val nomeVero = values[0]
                val posizione = values[1].toInt()
                translation = (arrays as HashMap<String, ArrayList<TranslationEntry?>>)[nomeVero]!![posizione]
            } else {
                translation = (strings as HashMap<String, TranslationEntry>)[nomeValue]
            }
            return translation
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /** The entry keys in display order (kind 0); array items are listed as "name$position". */
    @Suppress("UNCHECKED_CAST")
    fun keyList(): ArrayList<String> = keys as ArrayList<String>

    /** The plain strings by key (kind 0). */
    @Suppress("UNCHECKED_CAST")
    fun stringMap(): HashMap<String, TranslationEntry> = strings as HashMap<String, TranslationEntry>

    /** The string arrays by name (kind 0). */
    @Suppress("UNCHECKED_CAST")
    fun arrayMap(): HashMap<String, ArrayList<TranslationEntry>> = arrays as HashMap<String, ArrayList<TranslationEntry>>

    /** Every entry, in key order (kind 0). */
    val items: List<TranslationEntry>
        get() = keyList().indices.mapNotNull { getStringAt(it) }

    /** Number of entries (kind 0). */
    fun size(): Int = keyList().size

    /**
     * Writes to <folder>/<xmlName>.json; a null xmlName produces "null.json". IO errors are
     * printed, not rethrown, so the caller cannot tell whether the save worked.
     */
    fun save(context: Context, folder: String) {
        val path = getFolder(context, folder)
        var f: BufferedWriter? = null
        try {
            f = BufferedWriter(
                FileWriter(
                    File(
                        path,
                        "$xmlName.json"
                    )
                )
            )
            f.write(this.toString())
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                f?.close()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Other kinds fall back to the default Object text. The map keys are not written: load
     * rebuilds plain string keys from each entry's own key, and array names from each array's
     * first item, so arrays appear in HashMap iteration order without names.
     */
    override fun toString(): String {
        if (kind != 0) return super.toString()
        val json = JSONObject()
        try {
            val array = JSONArray()
            for (nome in (keys as ArrayList<String?>)) {
                array.put(nome)
            }
            json.put("lista_chiavi", array)
            val array2 = JSONArray()
            for ((_, value) in (strings as HashMap<String, TranslationEntry>)) {
                array2.put(value.toString())
            }
            json.put("map_stringhe", array2)
            val array3 = JSONArray()
            for ((_, value2) in (arrays as HashMap<String?, ArrayList<TranslationEntry?>?>)) {
                val array4 = JSONArray()
                for (stringaTraduzioniStringhe in value2!!) {
                    array4.put(stringaTraduzioniStringhe.toString())
                }
                array3.put(array4)
            }
            json.put("map_arrays", array3)
            // nome_xml is omitted when xmlName is null, and fromJson then restores a null name.
            if (xmlName as String? != null) json.put("nome_xml", xmlName as String)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json.toString()
    }

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): TranslationResources? {
            try {
                val xmlName = if (json.has("nome_xml")) json.getString("nome_xml") else null
                val resources = TranslationResources(xmlName as String?)
                /* Fill lista dizionario */
                val jsonArray = json.getJSONArray("lista_chiavi")
                val keys = ArrayList<String?>(jsonArray.length())
                for (i in 0 until jsonArray.length()) {
                    keys.add(jsonArray.getString(i))
                }
                resources.keys = keys
                /* Fill mappa stringhe semplici */
                val jsonArray2 = json.getJSONArray("map_stringhe")
                val strings = HashMap<String?, TranslationEntry?>(
                    jsonArray2.length()
                )
                for (i in 0 until jsonArray2.length()) {
                    val datiStringa = jsonArray2.getString(i)
                    var translation: TranslationEntry?
                    try {
                        translation =
                            TranslationEntry.fromJson(JSONObject(datiStringa))
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                        translation = null
                    }
                    strings[translation!!.key] = translation
                }
                resources.strings = strings
                /* Fill mappa arrays */
                val jsonArray3 = json.getJSONArray("map_arrays")
                val arrays: HashMap<String?, ArrayList<TranslationEntry?>?> =
                    HashMap(jsonArray3.length())
                for (i in 0 until jsonArray3.length()) {
                    val oneOfTheArrays = jsonArray3.getJSONArray(i)
                    val list =
                        ArrayList<TranslationEntry?>(oneOfTheArrays.length())
                    var nomeXml: String? = null
                    for (j in 0 until oneOfTheArrays.length()) {
                        val datiStringa = oneOfTheArrays.getString(j)
                        var translation: TranslationEntry?
                        try {
                            translation =
                                TranslationEntry.fromJson(JSONObject(datiStringa))
                            list.add(translation)
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                            translation = null
                            // An unreadable array item is kept as a null placeholder, so the
                            // positions still line up with the "name$index" keys.
                            list.add(null)
                        }
                        if (j == 0) nomeXml = translation!!.key
                    }
                    // Each array is keyed by the key of its first item, which addArray also uses
                    // as the array name.
                    arrays[nomeXml] = list
                }
                resources.arrays = arrays
                return resources
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Matches a whole string element on one line; the lazy groups stop at the first closing
         * tag, so a string split across lines is not picked up.
         */
        private val STRING_LINE = Regex("<string name=\"(.+?)\".*?>(.*?)</string>")
        private val ARRAY_START = Regex("<string-array name=\"(.+?)\".*?>")
        private val ITEM_LINE = Regex("<item>(.*?)</item>")
        /**
         * Used with matchEntire, so a comment is recognised only when it fills the whole trimmed
         * line.
         */
        private val COMMENT_LINE = Regex("<!--(.*?)-->")

        /**
         * Reads one strings file of the translator tool ("strings.xml.txt", Android resource XML
         * kept as text, one element per line): each string and each string-array item becomes an
         * entry, with the comment written on the line before it. Null when the file can't be read.
         */
        @JvmStatic
        fun parseXmlText(file: File): TranslationResources? {
            // The file name, such as "strings.xml.txt", becomes xmlName and so names the saved
            // JSON.
            val resources = TranslationResources(file.name)
            var comment: String? = null
            var array: ArrayList<TranslationEntry>? = null
            var arrayName: String? = null
            try {
                file.forEachLine(Charsets.UTF_8) { raw ->
                    val line = raw.trim()
                    val commentMatch = COMMENT_LINE.matchEntire(line)
                    val arrayStart = ARRAY_START.find(line)
                    val stringMatch = STRING_LINE.find(line)
                    val itemMatch = ITEM_LINE.find(line)
                    // The branch order decides what a line means. Only the first matching branch
                    // runs, so an item on the same line as its array's opening tag is lost, and
                    // items outside an array are ignored.
                    when {
                        commentMatch != null -> comment = commentMatch.groupValues[1].trim()
                        arrayStart != null -> {
                            arrayName = arrayStart.groupValues[1]
                            array = ArrayList()
                        }
                        // The array's keys are added only when it closes, so an array takes its
                        // place in the key order at its closing line. An unclosed array is
                        // dropped.
                        array != null && line.contains("</string-array>") -> {
                            resources.addArray(array)
                            array = null
                            comment = null
                        }
                        // The comment is not cleared per item, so a comment placed before the
                        // array start applies to every item until the array closes. arrayIndex is
                        // the item's 0-based position, matching the "$index" key that addArray
                        // gives it.
                        array != null && itemMatch != null -> array!!.add(TranslationEntry().apply {
                            key = arrayName
                            value = itemMatch.groupValues[1]
                            arrayIndex = array!!.size
                            this.comment = comment
                        })
                        stringMatch != null -> {
                            val entry = TranslationEntry().apply {
                                key = stringMatch.groupValues[1]
                                value = stringMatch.groupValues[2]
                                this.comment = comment
                            }
                            resources.keyList().add(entry.key)
                            resources.stringMap()[entry.key] = entry
                            // Clearing the comment here stops it from sticking to the next string.
                            comment = null
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            return resources
        }

        /**
         * The entries of a strings file with the translations already made. With [originalFolder]
         * the entries and their original texts come from the same-named file there and the
         * translations from [file]; without it they all come from [file], untranslated.
         */
        @JvmStatic
        fun fromFiles(file: File, originalFolder: File?): TranslationResources? {
            if (originalFolder == null) return parseXmlText(file)
            // A missing original file makes forEachLine throw an IOException, so parseXmlText
            // returns null and so does this method.
            val resources = parseXmlText(File(originalFolder, file.name)) ?: return null
            val translated = if (file.exists()) parseXmlText(file) else null
            // Without a readable translated file, the entries come back with their translation
            // untouched.
            if (translated != null) {
                // A key the translated file lacks gets a null translation.
                for ((key, entry) in resources.stringMap()) {
                    entry.translation = translated.stringMap()[key]?.value
                }
                for ((name, list) in resources.arrayMap()) {
                    val values = translated.arrayMap()[name] ?: continue
                    // Array translations match by position; when the translated array is shorter,
                    // the trailing entries get null.
                    list.forEachIndexed { i, entry -> entry.translation = values.getOrNull(i)?.value }
                }
            }
            return resources
        }

        @JvmStatic
        fun getFolder(context: Context, folder: String): File {
            val cartellaBase = File(context.filesDir, "TranslateTool")
            if (!cartellaBase.exists() && !cartellaBase.mkdir()) throw RuntimeException("Impossibile creare la cartella $cartellaBase")
            val cartellaParcel = File(cartellaBase, "ParcelFolder")
            if (!cartellaParcel.exists() && !cartellaParcel.mkdir()) throw RuntimeException(
                "Impossibile creare la cartella $cartellaParcel"
            )
            val cartellaDownloads = File(cartellaParcel, folder)
            if (!cartellaDownloads.exists() && !cartellaDownloads.mkdir()) throw RuntimeException(
                "Impossibile creare la cartella $cartellaDownloads"
            )
            return cartellaDownloads
        }

        @JvmStatic
        fun load(context: Context, folder: String, name: String): TranslationResources? {
            val cartellaDownloads = getFolder(context, folder)
            var reader: BufferedReader? = null
            val builder = StringBuilder()
            var finestra: TranslationResources?
            try {
                val file =
                    File(cartellaDownloads, "$name.json")
                if (!file.exists()) return null
                reader = BufferedReader(FileReader(file))
                while (true) {
                    val line = reader.readLine() ?: break
                    builder.append(line)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            } finally {
                if (reader != null) try {
                    reader.close()
                } catch (ignored: Exception) {
                }
            }
            try {
                val json = JSONObject(builder.toString())
                finestra = fromJson(json)
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }
            return finestra
        }
    }
}
