/*
 * Represents one tab with an id, name and icon resources, and a mutable list of its calculator
 * items that is filled through addElement.
 */
package app.list

import java.io.Serializable

class Scheda(
    id: String,
    resIdNome: Int,
    resIdIcona: Int
) : Serializable {

    @JvmField val id: String = id
    @JvmField val resIdNome: Int
    @JvmField val resIdIcona: Int
    @JvmField val elements: ArrayList<CalculatorItem> = ArrayList()

    init {
        this.resIdNome = resIdNome
        this.resIdIcona = resIdIcona
    }

    fun addElement(elementoScheda: CalculatorItem) {
        elements.add(elementoScheda)
    }

    /**
     * Equality and hashCode use only the id and the two resource ids. The element list is ignored,
     * so two tabs with different contents still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Scheda) return false
        return id == other.id && this.resIdNome == other.resIdNome && this.resIdIcona == other.resIdIcona
    }

    override fun hashCode(): Int =
        (id.hashCode() * 31 + this.resIdNome) * 31 + this.resIdIcona

    /**
     * Leaves out the elements as well.
     */
    override fun toString(): String {
        val builder = StringBuilder("Scheda(id=").append(id)
        builder.append(", resIdNome=").append(this.resIdNome)
        builder.append(", resIdIcona=").append(this.resIdIcona)
        builder.append(')')
        return builder.toString()
    }
}
