/*
 * Describes a rejected parameter by its value plus either a name or an index, and builds the
 * exception message from them. getValoreParametro turns the value into text. A Double goes through
 * FormatUtils with 10 as the second argument, and any other object through toString. The message
 * is empty when errorCode is nonzero or there is no value. Otherwise it is "name = value" when a
 * name is set, and the bare value when it is not.
 */
package it.Bratatix.androidutilsx.exceptions

import library.core.utils.StringUtils
import library.core.utils.format.FormatUtils

/**
 * Eccezione che indica un [parametroNonValido]
 */
class ParametroNonValidoException : Exception {
    var parametroNonValido: Any? = null
        private set
    var indexParametroNonValido = 0
        private set
    private var nomeParametroNonValido: String? = null
    /**
     * Public setter; any nonzero value makes message empty.
     */
    var errorCode = 0

    /**
     * Leaves the value null, so message is empty.
     */
    constructor() {}
    constructor(parametroNonValido: Any, nomeParametroNonValido: String?) : this() {
        this.parametroNonValido = parametroNonValido
        this.nomeParametroNonValido = nomeParametroNonValido
    }

    constructor(parametroNonValido: Any, indexParametroNonValido: Int) : this() {
        this.parametroNonValido = parametroNonValido
        this.indexParametroNonValido = indexParametroNonValido
    }

    fun getValoreParametro(): String? {
        return if (parametroNonValido == null) {
            null
        } else if (parametroNonValido is String) {
            parametroNonValido as String?
        } else if (parametroNonValido is Double) {
            FormatUtils.doubleToString((parametroNonValido as Double?)!!, 10)
        } else {
            parametroNonValido.toString()
        }
    }

    override val message: String
        get() {
            return if (errorCode != 0) {
                ""
            } else {
                if (getValoreParametro() != null) {
                    if (nomeParametroNonValido != null) {
                        String.format("%s = %s", StringUtils.formatName(nomeParametroNonValido!!), getValoreParametro())
                    } else {
                        // Both branches return the bare value, so the index never appears in the
                        // message.
                        if (indexParametroNonValido != 0) {
                            getValoreParametro()!!
                        } else {
                            getValoreParametro()!!
                        }
                    }
                } else {
                    ""
                }
            }
        }
}
