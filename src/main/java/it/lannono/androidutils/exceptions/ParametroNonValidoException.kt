package it.lannono.androidutils.exceptions

import app.reflect.NumberFormatter

/**
 * Eccezione usata per indicare che un parametro non e' valido.
 */
class ParametroNonValidoException : Exception {
    
    private var mode = 0
    private var valueObject: Any? = null
    private var index = 0
    
    constructor() : super()
    
    constructor(mode: Int) : this() {
        this.mode = mode
    }
    
    /**
     * @param value valore non valido
     * @param argomentoNonValidoIndice posizione dell'argomento non valido
     */
    constructor(value: Number?, argomentoNonValidoIndice: Int) : this() {
        valueObject = value
        index = argomentoNonValidoIndice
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
    
    override val message: String
        get() {
            return when {
                // Any non-zero mode, or a missing value, yields an empty message rather than null,
                // so callers never get a null message.
                mode != 0 || valueAsString() == null -> ""
                index != 0 -> valueAsString()!!
                else -> valueAsString()!!
            }
        }
}
