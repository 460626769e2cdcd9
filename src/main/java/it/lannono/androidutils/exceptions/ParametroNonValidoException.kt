package it.lannono.androidutils.exceptions

import app.reflect.NumberFormatter

/**
 * Eccezione usata per indicare che un parametro non e' valido.
 */
class ParametroNonValidoException : Exception {
    
    /** String resource of a message that replaces the generic text; 0 when none. */
    var messaggioResId = 0
        private set
    private var valueObject: Any? = null
    /** String resource naming the invalid parameter; 0 when none. */
    var nomeResId = 0
        private set
    
    constructor() : super()
    
    constructor(messaggioResId: Int) : this() {
        this.messaggioResId = messaggioResId
    }
    
    /**
     * @param value valore non valido
     * @param nomeResId risorsa del nome del parametro non valido
     */
    constructor(value: Number?, nomeResId: Int) : this() {
        valueObject = value
        this.nomeResId = nomeResId
    }
    
    constructor(parametroNonValido: Any) : this() {
        valueObject = parametroNonValido
    }
    
    /**
     * Doubles go through NumberFormatter with 10 as its first argument; strings are returned as
     * they are, and anything else uses toString().
     */
    fun valueAsString(): String? {
        if (valueObject == null)
            return null
        return when (valueObject) {
            is String -> valueObject as String?
            is Double -> NumberFormatter.format(10, valueObject as Double)
            else -> valueObject.toString()
        }
    }
    
    /** The invalid value as text, or null when none was given. */
    fun valore(): String? = valueAsString()

    override val message: String
        get() {
            return when {
                // A message resource, or a missing value, yields an empty message rather than null,
                // so callers never get a null message.
                messaggioResId != 0 || valueAsString() == null -> ""
                nomeResId != 0 -> valueAsString()!!
                else -> valueAsString()!!
            }
        }
}
