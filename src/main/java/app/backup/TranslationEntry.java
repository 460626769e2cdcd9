/*
 * Converts one entry between its fields and a JSON object with Italian key names. fromJson fills
 * the string fields only when their keys are present, but it requires "indice_array". toString
 * writes only the non-null strings plus the index, so an entry can be read back with fromJson.
 */
package app.backup;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringConstants;

public final class TranslationEntry implements Serializable {
    public int arrayIndex;
    public String key;
    public String value;
    public String comment;
    public String group;
    public String translation;

    public TranslationEntry() {
        // -1 is the index an entry keeps when no index has been set.
        this.arrayIndex = -1;
    }

    public static TranslationEntry fromJson(JSONObject jsonObject) {
        String chiaveVoceTraduzione = StringConstants.groupingLabel;
        TranslationEntry voceTraduzione = null;
        TranslationEntry voce = new TranslationEntry();
        try {
            if (jsonObject.has("chiave")) {
                voce.key = jsonObject.getString("chiave");
            }
            if (jsonObject.has("valore")) {
                voce.value = jsonObject.getString("valore");
            }
            if (jsonObject.has("commento")) {
                voce.comment = jsonObject.getString("commento");
            }
            // The group is read under the key held in StringConstants.groupingLabel, and toString
            // writes it under "raggruppamento".
            if (jsonObject.has(chiaveVoceTraduzione)) {
                voce.group = jsonObject.getString(chiaveVoceTraduzione);
            }
            if (jsonObject.has("traduzione")) {
                voce.translation = jsonObject.getString("traduzione");
            }
            // getInt throws when "indice_array" is missing or not a number. The catch then leaves
            // the result null, even though the other fields were already read.
            voce.arrayIndex = jsonObject.getInt("indice_array");
            voceTraduzione = voce;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return voceTraduzione;
    }

    @Override
    public String toString() {
        JSONObject obj = new JSONObject();

        try {
            if (this.key != null) {
                obj.put("chiave", this.key);
            }

            if (this.value != null) {
                obj.put("valore", this.value);
            }

            if (this.comment != null) {
                obj.put("commento", this.comment);
            }

            if (this.group != null) {
                obj.put("raggruppamento", this.group);
            }

            if (this.translation != null) {
                obj.put("traduzione", this.translation);
            }

            // The index is always written, including the default -1, so output from toString
            // always satisfies fromJson's required key.
            obj.put("indice_array", this.arrayIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj.toString();
    }
}
