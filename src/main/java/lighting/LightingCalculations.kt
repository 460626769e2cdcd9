/*
 * Collects lighting formulas and reference tables for the calculators: the solid angle of a beam,
 * illuminance and luminous flux under a cone of light, luminous efficacy, installed power per
 * floor area, a lookup from lamp code to spectrum data, and a catalogue of room categories.
 * Subclasses supply measurement strings through the abstract getters, and the two open formatters
 * pair those strings with localized unit names taken from a Context. Everything else lives in the
 * companion object and keeps no state between calls apart from the shared arrays.
 * calculateIlluminance and calculateLuminousFlux validate their own inputs first and then call
 * solidAngle, so its range check runs second. getRoomTypes is the only member here that touches a
 * database, and it opens and closes it within a single call.
 */
package lighting

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import flow.CustomRoomsLoader

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow

/**
 * These aliases only rename existing types inside this file. Every entry built in getRoomTypes is
 * therefore a CustomLux, and the array returned by the custom loader must be assignable to
 * Array<CustomLux>.
 */
private typealias RoomArea = CustomLux
/**
 * Both aliases are private, so neither is visible outside this file. The cast in getRoomTypes is
 * really a cast to LuxDatabaseHelper.
 */
private typealias CustomRoomsDbHelper = LuxDatabaseHelper

/**
 * Lighting calculations
 */
abstract class LightingCalculations {

    /**
     * Subclasses return each measurement as text that is already rendered. This class never parses
     * or rounds these values; it only inserts them into the format strings below.
     */
    abstract fun getName(): String
    abstract fun getInches(): String
    abstract fun getMillimeters(): String
    /**
     * Only formatCentimetersAndInches calls this getter. The inch figure shown beside a centimetre
     * value can therefore differ from getInches, which is paired with millimetres.
     */
    abstract fun getInchesForCm(): String
    abstract fun getCentimeters(): String
    abstract fun getLabel(): String

    /**
     * Builds a two-line string: the millimetre value and its unit on the first line, the inch
     * value and its unit on the second. For example, getters returning 25.4 and 1 yield "25.4 <mm
     * unit>\n1 <inch unit>". The unit texts come from string resources, so they follow the device
     * locale. The method is open, so a subclass can change the layout.
     */
    open fun formatMillimetersAndInches(context: Context): String {
        val millimeters = getMillimeters()
        val millimetersText = context.getString(R.string.unit_millimeter)
        val inches = getInches()
        val inchText = context.getString(R.string.unit_inch)
        // %s inserts each string as it is, so any decimal separator comes from the subclass getter
        // and not from String.format.
        return String.format("%s %s\n%s %s", millimeters, millimetersText, inches, inchText)
    }

    /**
     * Uses the same two-line layout as the millimetre version, but the second line takes its value
     * from getInchesForCm rather than getInches.
     */
    open fun formatCentimetersAndInches(context: Context): String {
        val centimeters = getCentimeters()
        val centimetersText = context.getString(R.string.unit_centimeter)
        val inchesForCm = getInchesForCm()
        val inchText = context.getString(R.string.unit_inch)
        return String.format("%s %s\n%s %s", centimeters, centimetersText, inchesForCm, inchText)
    }

    companion object {
        /**
         * Maintenance factors, in the order of the maintenance spinner: good, medium, poor upkeep.
         */
        @JvmField
        val maintenanceFactors = doubleArrayOf(0.8, 0.7, 0.6)

        /**
         * Only validates the value and returns nothing. An out-of-range efficacy surfaces as the
         * ParametroNonValidoException declared here, with the effluminosa_non_valida message. None
         * of the calculations in this file call it, so callers must invoke it themselves before
         * trusting an efficacy value.
         */
        @JvmStatic
        @Throws(ParametroNonValidoException::class)
        fun checkLuminousEfficacy(luminousEfficacy: Double) {
            // The bounds 1.0 and 683.0 and the message id are passed to RangeValidator. The lower
            // bound also rules out zero and negative values.
            RangeValidator.checkRange(luminousEfficacy, 1.0, 683.0, R.string.effluminosa_non_valida)
        }

        /**
         * Calculate the solid angle.
         * @param beamAngle beam angle in degrees
         * @return solid angle in steradians
         */
        @JvmStatic
        @Throws(ParametroNonValidoException::class)
        fun solidAngle(beamAngle: Double): Double {
            // Parameter validation
            RangeValidator.checkRange(beamAngle, 0.001, 360.0, R.string.angolo_non_valido)

            // Equations
            val beamAngleRadians = Math.toRadians(beamAngle)
            // Gives the solid angle of a cone whose full apex angle is beamAngle. The angle is
            // converted to radians first because kotlin.math.cos expects radians, then halved
            // before taking its cosine. Example: 60° gives cos 30° ≈ 0.8660, and 2π × 0.1340 ≈
            // 0.8418 sr. 180° gives 2π and 360° gives 4π.
            return 2 * PI * (1 - cos(beamAngleRadians / 2))
        }

        /**
         * Power [W].
         * Return the utilization in terms of total power, W/m2 and W/m2@100lx.
         */
        @Throws(ParametroNonValidoException::class)
        fun calculateUtilization(
            lampPower: Double,
            lampCount: Int,
            roomIlluminance: Double,
            roomLength: Double,
            roomWidth: Double
        ): PotenzaResult {
            // Parameter validation
            if (lampPower <= 0) {
                // Checks run in argument order and the first failure throws. With several bad
                // inputs, only the lamp power is reported. Each exception carries the rejected
                // value plus the string id that names the field.
                throw ParametroNonValidoException(lampPower, R.string.potenza_lampada)
            }

            // lampCount must be at least 1, so zero lamps is rejected instead of producing zero
            // power.
            if (lampCount <= 0) {
                throw ParametroNonValidoException(lampCount, R.string.quantita_lampade)
            }

            // Rejecting zero here is what keeps the per-100-lux division below finite.
            if (roomIlluminance <= 0) {
                throw ParametroNonValidoException(roomIlluminance, R.string.illuminamento2)
            }

            // Length and width are each required to be positive, so their product, the area used
            // as a divisor below, is positive too.
            if (roomLength <= 0) {
                throw ParametroNonValidoException(roomLength, R.string.lunghezza_locale)
            }

            if (roomWidth <= 0) {
                throw ParametroNonValidoException(roomWidth, R.string.larghezza_locale)
            }

            // Equations
            val result = PotenzaResult()
            // Example: 10 lamps of 36 W in a 10 m × 6 m room lit to 500 lx give an area of 60 m²,
            // a circuit power of 360 W, 6 W/m², and 6 / 500 × 100 = 1.2 W/m² per 100 lx.
            val roomArea = roomLength * roomWidth
            // Multiplying the Double lampPower by the Int lampCount gives a Double, so the count
            // is neither truncated nor at risk of integer overflow.
            val circuitPower = lampPower * lampCount
            val powerPerArea = circuitPower / roomArea
            // A new PotenzaResult is filled and returned on every call; nothing is cached between
            // calls.
            result.totalPower = circuitPower
            result.specificPower = powerPerArea
            // Dividing by the illuminance and then multiplying by 100 scales the power density to
            // a 100 lx reference. Without the earlier check, 0 lx would give Infinity instead of
            // an exception.
            result.specificPowerPer100Lux = powerPerArea / roomIlluminance * 100
            return result
        }

        /**
         * Lamp spectrum
         * @param id lamp type id
         * @return lamp spectrum, or null for an unknown id
         */
        fun getLampSpectrum(id: Int): LampSpectrum? {
            // The result object is created before the id is matched. Any path that returns null
            // simply discards it, and fields a branch does not assign keep the values
            // LampSpectrum's constructor gives them.
            val result = LampSpectrum()
            // Branches are tried in order and the first match wins. The range comes first, but
            // every individual id listed below is under 530, so none of them is shadowed by it.
            when (id) {
                in 530..980 -> {
                    // The first digit gives the colour rendering class, the others the colour temperature in hundreds of kelvin
                    when (id / 100) {
                        // id / 100 is integer division, so 530..599 gives 5 and 980 gives 9. Every
                        // id in the range lands in one of these four branches, so label and ra are
                        // always set before the colour-temperature check.
                        5, 6 -> {
                            result.label = R.string.neon_standard
                            result.ra = 65
                        }

                        7 -> {
                            result.label = R.string.neon_standard_extra
                            result.ra = 75
                        }

                        8 -> {
                            result.label = R.string.neon_trifosforo
                            result.ra = 85
                        }

                        9 -> {
                            result.label = R.string.neon_pentafosforo
                            result.ra = 95
                        }
                    }

                    // substring(1) drops the first digit. Every id in this range has three digits,
                    // so the result equals id % 100. Example: 840 gives label neon_trifosforo, ra
                    // 85, kel 40 and colour temperature 4000.
                    val kel = id.toString().substring(1).toInt()
                    // Ids whose last two digits fall outside 25..80, such as 620 (kel 20) or 590
                    // (kel 90), return null even though label and ra were already filled.
                    if (kel in 25..80) {
                        result.colorTemperature = kel * 100
                    } else {
                        // Returning here skips the final return, so the partly filled result is
                        // never handed out.
                        return null
                    }
                }

                // Some ids set only description, which is a plain English string rather than a
                // string resource id. These leave label, ra and colorTemperature at their initial
                // values.
                1 -> result.description = "Medical - Psoriasis"
                5, 78 -> result.label = R.string.lampada_germicida
                3, 70 -> result.description = "Diazo copying"
                14 -> result.description = "Photocopiers"

                // Several ids share one branch and produce identical results. Adding another id to
                // an existing list keeps equal cases in one place.
                9, 109, 209, 350 -> {
                    result.label = R.string.abbronzante
                }

                55, 65, 155 -> {
                    result.label = R.string.neon_standard_extra
                    result.ra = 94
                    result.colorTemperature = 6200
                }

                15, 54, 154 -> {
                    result.label = R.string.neon_standard
                    result.ra = 75
                    result.colorTemperature = 6500
                }

                66 -> result.description = "Reprography blue"
                37, 21 -> {
                    result.label = R.string.neon_standard_extra
                    result.ra = 97
                    result.colorTemperature = 4100
                }

                72, 172 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 98
                    result.colorTemperature = 6500
                }

                96 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 98
                    result.colorTemperature = 6000
                }

                // Here a description is set together with ra and colorTemperature, unlike the
                // branches that set a description alone.
                89, 77 -> {
                    result.colorTemperature = 6200
                    result.ra = 37
                    result.description = "Plant growth spectrum"
                }

                73, 8 -> result.label = R.string.wood
                133, 33, 20 -> {
                    result.label = R.string.neon_standard
                    result.ra = 65
                    result.colorTemperature = 4300
                }

                125, 25 -> {
                    result.label = R.string.neon_standard
                    result.ra = 75
                    result.colorTemperature = 4000
                }

                75, 57 -> {
                    result.label = R.string.neon_standard_extra
                    result.ra = 94
                    result.colorTemperature = 7500
                }

                76, 175, 176 -> {
                    result.colorTemperature = 3600
                    result.ra = 92
                    result.description = "Food display"
                }

                50 -> result.description = "Reprography green"
                52 -> result.description = "Medical - Hyperbilirubinaemia"
                92 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 95
                    result.colorTemperature = 2700
                }

                93, 32, 193 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 90
                    result.colorTemperature = 3000
                }

                82, 41, 182 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 85
                    result.colorTemperature = 2700
                }

                47, 19 -> {
                    result.label = R.string.neon_standard_extra
                    result.ra = 98
                    result.colorTemperature = 5000
                }

                22, 94, 194 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 95
                    result.colorTemperature = 4000
                }

                39, 27 -> {
                    result.label = R.string.neon_standard_extra
                    result.ra = 95
                    result.colorTemperature = 2700
                }

                35, 23, 135 -> {
                    result.label = R.string.neon_standard
                    result.ra = 55
                    result.colorTemperature = 3500
                }

                26 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 85
                    result.colorTemperature = 3500
                }

                34 -> {
                    result.label = R.string.neon_standard_extra
                    result.ra = 85
                    result.colorTemperature = 3850
                }

                38 -> {
                    result.label = R.string.neon_standard_extra
                    result.ra = 92
                    result.colorTemperature = 4000
                }

                // Explicit branches can produce values the range branch cannot. The range tops out
                // at 8000 K (kel 80), while this id gives 10000.
                174 -> {
                    result.colorTemperature = 10000
                    result.ra = 71
                    result.description = "Aquarium"
                }

                29, 30, 129 -> {
                    result.label = R.string.neon_standard
                    result.ra = 54
                    result.colorTemperature = 3000
                }

                31, 36 -> {
                    result.label = R.string.neon_standard_extra
                    result.ra = 74
                    result.colorTemperature = 3600
                }

                79 -> {
                    result.label = R.string.neon_standard_extra
                    result.ra = 93
                    result.colorTemperature = 3600
                }

                95, 12 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 98
                    result.colorTemperature = 5000
                }

                10 -> result.description = "Pure UVA (Insect traps)"

                11, 86 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 85
                    result.colorTemperature = 6500
                }

                // A three-digit id does not always match its two-digit counterpart. 185/85, 184/84
                // and 183/83 share branches, but 186 has its own branch with 6000, while 86 is
                // grouped with 11 at 6500.
                186 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 85
                    result.colorTemperature = 6000
                }

                185, 85 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 85
                    result.colorTemperature = 5000
                }

                184, 84 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 85
                    result.colorTemperature = 4000
                }

                183, 83 -> {
                    result.label = R.string.neon_trifosforo
                    result.ra = 85
                    result.colorTemperature = 3000
                }

                else -> return null
            }
            // Only a matched branch reaches this line. Ids below 530 or above 980 that are not
            // listed have already returned null through else.
            return result
        }

        /**
         * Luminous efficacy [lm/W]
         */
        @Throws(ParametroNonValidoException::class)
        fun calculateLuminousEfficacy(beamOutput: Double, beamPower: Double): Double {
            // Flux is checked first, then power. Rejecting zero power also keeps the division
            // below finite.
            if (beamOutput <= 0.0) {
                throw ParametroNonValidoException(beamOutput, R.string.flusso_luminoso)
            }

            if (beamPower <= 0.0) {
                throw ParametroNonValidoException(beamPower, R.string.potenza_con_2punti)
            }

            // Example: 1600 lm from a 20 W lamp gives 80 lm/W. The result is not passed through
            // checkLuminousEfficacy, so a value above 683 is returned exactly as computed.
            return beamOutput / beamPower
        }

        /**
         * Illuminance in a point [lx].
         * @param beamOutput beam output (luminous flux) [lm].
         * @param beamAngle beam angle [°].
         * @param height height of the light source [m].
         * @return illuminance in the center of the beam [lx].
         */
        @Throws(ParametroNonValidoException::class)
        fun calculateIlluminance(beamOutput: Double, beamAngle: Double, height: Double): Double {
            // Parameter validation
            if (beamAngle <= 0 || beamAngle >= 180) {
                // The angle must lie strictly between 0 and 180 degrees, which is narrower at the
                // top than solidAngle's 0.001..360 range. This exception carries only the message
                // id, unlike the height exception, which also carries the rejected value.
                throw ParametroNonValidoException(R.string.angolo_non_valido)
            }

            // beamOutput itself is not checked. Zero or negative flux yields zero or negative
            // illuminance rather than an exception.
            if (height <= 0) {
                throw ParametroNonValidoException(height, R.string.altezza)
            }

            // Equations
            val omega = solidAngle(beamAngle)
            // Spreading the flux over the cone's solid angle and dividing by the height squared
            // gives the illuminance at the centre of the beam. Example: 1000 lm, 60° and 2 m give
            // ω ≈ 0.8418 sr and ω·h² ≈ 3.367, so the result is about 297 lx.
            return beamOutput / (omega * height.pow(2))
        }

        /**
         * Beam output (luminous flux).
         */
        @Throws(ParametroNonValidoException::class)
        fun calculateLuminousFlux(illuminance: Double, beamAngle: Double, height: Double): Double {
            // The same checks run in the same order as in calculateIlluminance, so both functions
            // accept and reject identical angle and height values. The illuminance argument is not
            // validated.
            if (beamAngle <= 0 || beamAngle >= 180) {
                throw ParametroNonValidoException(R.string.angolo_non_valido)
            }

            if (height <= 0) {
                throw ParametroNonValidoException(height, R.string.altezza)
            }

            val omega = solidAngle(beamAngle)
            // This is the inverse of calculateIlluminance. 297 lx at 2 m under a 60° beam gives 4
            // × 297 × 0.8418 ≈ 1000 lm, so the two functions round-trip for the same angle and
            // height.
            return height.pow(2) * illuminance * omega
        }

        /**
         * Builds a fresh list on every call. The built-in categories are recreated each time and
         * the custom ones are re-read from the database. The Context is used only to construct the
         * custom-room loader.
         */
        fun getRoomTypes(context: Context): ArrayList<RoomCategory> {
            // The capacity of 53 matches the add calls below: 20 categories from the spaces
            // arrays, 32 from the rolling arrays, and the custom one. Adding more only makes the
            // list grow beyond its initial size.
            val categories = ArrayList<RoomCategory>(53)
            // Each RoomArea takes a string id and three integers. RoomCategory pairs a category
            // string id with its array of entries. Categories appear in the returned list in the
            // order of these add calls, and the custom one is always last.
            val spaces = arrayOf(
                RoomArea(R.string.aree_circolazione, 100, 28, 40),
                RoomArea(R.string.scale_mobili, 100, 25, 40),
                RoomArea(R.string.rampe_banchine, 150, 25, 40),
            )
            // The first category added is at index 0 of the returned list. Inserting a category
            // earlier shifts the position of every category after it.
            categories.add(RoomCategory(R.string.zone_di_traffico, spaces))

            val spaces0 = arrayOf(
                RoomArea(R.string.cantine_dispense, 200, 22, 80),
                RoomArea(R.string.locali_riposo, 100, 22, 80),
                RoomArea(R.string.stanze_sercizi, 300, 22, 80),
                RoomArea(R.string.bagni_toilette, 200, 25, 80),
                RoomArea(R.string.infermerie, 500, 19, 80),
                RoomArea(R.string.reparto_osservazione, 500, 16, 90)
            )
            categories.add(RoomCategory(R.string.riposo_sanita, spaces0))

            val spaces1 = arrayOf(
                RoomArea(R.string.cabine_elettriche, 200, 25, 60),
                RoomArea(R.string.stanze_telex, 500, 19, 80),
            )
            categories.add(RoomCategory(R.string.stanze_controllo, spaces1))

            val spaces2 = arrayOf(
                RoomArea(R.string.magazzini_stoccaggio, 100, 25, 60),
                RoomArea(R.string.zone_imballaggio, 300, 25, 60),
            )
            categories.add(RoomCategory(R.string.magazzini_celle, spaces2))

            val spaces3 = arrayOf(
                RoomArea(R.string.corsie_senza_operatori, 20, 0, 40),
                RoomArea(R.string.corsie_con_operatori, 150, 22, 60),
                RoomArea(R.string.stazioni_controllo, 150, 22, 60),
            )
            categories.add(RoomCategory(R.string.aree_stoccaggio, spaces3))

            val spaces4 = arrayOf(
                RoomArea(R.string.lavorazione_prodotti, 200, 25, 80),
                RoomArea(R.string.edifici_bestiame, 50, 0, 40),
                RoomArea(R.string.area_animali_malati, 200, 25, 80),
                RoomArea(R.string.area_mangimi, 200, 25, 80),
            )
            categories.add(RoomCategory(R.string.agricoltura, spaces4))

            val spaces5 = arrayOf(
                RoomArea(R.string.preparazione_cottura, 300, 22, 80),
                RoomArea(R.string.rifinitura_decorazione, 500, 22, 80),
            )
            categories.add(RoomCategory(R.string.forni, spaces5))

            val spaces6 = arrayOf(
                RoomArea(R.string.essiccamento, 50, 28, 20),
                RoomArea(R.string.preparazione_materiali, 200, 28, 40),
                RoomArea(R.string.aree_generiche_con_macchine, 300, 25, 80),
                RoomArea(R.string.lavorazioni_grossolane, 300, 25, 80),
            )
            categories.add(RoomCategory(R.string.cemento, spaces6))

            // The same entry string can carry different numbers in different categories. Here
            // preparazione_materiali has 300, 25, 80, whereas spaces6 gives it 200, 28, 40, while
            // essiccamento repeats the same 50, 28, 20.
            val spaces7 = arrayOf(
                RoomArea(R.string.essiccamento, 50, 28, 20),
                RoomArea(R.string.preparazione_materiali, 300, 25, 80),
                RoomArea(R.string.smaltatura_laminatura, 300, 25, 80),
                RoomArea(R.string.affilatura_incisione, 750, 19, 80),
                RoomArea(R.string.triturazione_lenti, 750, 16, 80),
                RoomArea(R.string.lavori_precisione, 1000, 16, 90),
                RoomArea(R.string.produzione_pietre_preziose, 1500, 16, 90),
            )
            categories.add(RoomCategory(R.string.ceramiche, spaces7))

            val spaces8 = arrayOf(
                RoomArea(R.string.lavorazione_remoto, 50, 0, 20),
                RoomArea(R.string.lavorazione_operatori_limitati, 150, 28, 40),
                RoomArea(R.string.lavorazione_operatori_costanti, 300, 25, 80),
                RoomArea(R.string.aree_misurazione_precisione, 500, 19, 80),
                RoomArea(R.string.produzione_farmaceutica, 500, 22, 80),
                RoomArea(R.string.produzione_pneumatici, 500, 22, 80),
                RoomArea(R.string.controlli_colore, 1000, 16, 90),
                RoomArea(R.string.taglio_rifinitura_controllo, 750, 19, 80),
            )
            categories.add(RoomCategory(R.string.prodotti_chimici, spaces8))

            val spaces9 = arrayOf(
                RoomArea(R.string.fabbricazione_cavi, 300, 25, 80),
                RoomArea(R.string.avvolgimento_bobine_larghe, 300, 25, 80),
                RoomArea(R.string.avvolgimento_bobine_medie, 500, 22, 80),
                RoomArea(R.string.avvolgimento_bobine_piccole, 750, 19, 80),
                RoomArea(R.string.impregnatura_bobine, 300, 25, 80),
                RoomArea(R.string.galvanizzazione, 300, 25, 80),
                RoomArea(R.string.lavoro_assemblaggio_grossolano, 300, 25, 80),
                RoomArea(R.string.lavoro_assemblaggio_medio, 500, 22, 80),
                RoomArea(R.string.lavoro_assemblaggio_fine, 750, 19, 80),
                RoomArea(R.string.lavoro_assemblaggio_precisione, 1000, 16, 80),
                RoomArea(R.string.officine_elettronica, 1500, 16, 80),
            )
            categories.add(RoomCategory(R.string.industria_elettrica, spaces9))

            val spaces10 = arrayOf(
                RoomArea(R.string.alimentari_zone_lavoro1, 200, 25, 80),
                RoomArea(R.string.selezione_lavaggio_prodotti, 300, 25, 80),
                RoomArea(R.string.alimentari_zone_lavoro2, 500, 25, 80),
                RoomArea(R.string.selezione_frutta, 300, 25, 80),
                RoomArea(R.string.produzione_gastronomia, 500, 22, 80),
                RoomArea(R.string.ispezione_vetro, 500, 22, 80),
                RoomArea(R.string.laboratori, 500, 19, 80),
                RoomArea(R.string.controlli_colore, 1000, 16, 90),
            )
            categories.add(RoomCategory(R.string.generi_alimentari, spaces10))

            val spaces11 = arrayOf(
                RoomArea(R.string.gallerie, 50, 0, 20),
                RoomArea(R.string.piattaforme, 100, 25, 40),
                RoomArea(R.string.preparazione_sabbia, 200, 25, 80),
                RoomArea(R.string.spogliatoi, 200, 25, 80),
                RoomArea(R.string.fornaci, 200, 25, 80),
                RoomArea(R.string.colatura, 200, 25, 80),
                RoomArea(R.string.aree_uscita, 200, 25, 80),
                RoomArea(R.string.macchinari_sagomatura, 200, 25, 80),
                RoomArea(R.string.sagomatura_manuale, 300, 25, 80),
                RoomArea(R.string.pressofusione, 300, 25, 80),
                RoomArea(R.string.fabbricazione_modelli, 500, 22, 80),
            )
            categories.add(RoomCategory(R.string.fonderie, spaces11))

            val spaces12 = arrayOf(
                RoomArea(R.string.parrucchieri, 500, 19, 90),
            )
            // parrucchieri is both the category id and the id of its single entry. String ids are
            // reused across entries and categories, so they cannot serve as unique keys.
            categories.add(RoomCategory(R.string.parrucchieri, spaces12))

            val spaces13 = arrayOf(
                RoomArea(R.string.lavoro_pietre_preziose, 1500, 16, 90),
                RoomArea(R.string.fabbricazione_gioielli, 1000, 16, 90),
                RoomArea(R.string.produzione_orologi_manuale, 1500, 16, 80),
                RoomArea(R.string.produzione_orologi_automatica, 500, 19, 80),
            )
            categories.add(RoomCategory(R.string.lavorazione_gioielli, spaces13))

            val spaces14 = arrayOf(
                RoomArea(R.string.marchiatura_selezione, 300, 25, 80),
                RoomArea(R.string.lavaggio_secco, 300, 25, 80),
                RoomArea(R.string.stiratura, 300, 25, 80),
                RoomArea(R.string.controlli_sartoria, 750, 19, 80),
            )
            categories.add(RoomCategory(R.string.lavanderie, spaces14))

            val spaces15 = arrayOf(
                RoomArea(R.string.lavoro_vasche, 200, 25, 40),
                RoomArea(R.string.spellatura, 300, 25, 80),
                RoomArea(R.string.selleria, 500, 22, 80),
                RoomArea(R.string.selezione, 500, 22, 90),
                RoomArea(R.string.tintura_pelle, 500, 22, 80),
                RoomArea(R.string.controlli_qualita, 1000, 19, 80),
                RoomArea(R.string.ispezioni_colore, 1000, 16, 90),
                RoomArea(R.string.produzione_scarpe, 500, 22, 80),
                RoomArea(R.string.produzione_guanti, 500, 22, 80),
            )
            categories.add(RoomCategory(R.string.pelletteria, spaces15))

            val spaces16 = arrayOf(
                RoomArea(R.string.fucinatura, 200, 25, 60),
                RoomArea(R.string.forgiatura, 300, 25, 60),
                RoomArea(R.string.saldatura, 300, 25, 60),
                RoomArea(R.string.lavorazione_grossolana_media, 300, 22, 60),
                RoomArea(R.string.lavorazione_precisa, 500, 19, 60),
                RoomArea(R.string.incisione_ispezione, 750, 19, 60),
                RoomArea(R.string.modellatura_fili, 300, 25, 60),
                RoomArea(R.string.lavorazione_lastre, 200, 25, 60),
                RoomArea(R.string.lavorazione_lastre_sottili, 300, 22, 60),
                RoomArea(R.string.utensili_taglio, 750, 19, 60),
                RoomArea(R.string.assemblaggio_grossolano, 200, 25, 80),
                RoomArea(R.string.assemblaggio_medio, 300, 25, 80),
                RoomArea(R.string.assemblaggio_fine, 500, 22, 80),
                RoomArea(R.string.assemblaggio_precisione, 750, 19, 80),
                RoomArea(R.string.galvanizzazione, 300, 25, 80),
                RoomArea(R.string.preparazione_superfici, 750, 25, 80),
                RoomArea(R.string.utensili_piastre_maschere, 1000, 19, 80),
            )
            categories.add(RoomCategory(R.string.metallurgia, spaces16))

            val spaces17 = arrayOf(
                RoomArea(R.string.molazza, 200, 25, 80),
                RoomArea(R.string.produzione_carta, 300, 25, 80),
                RoomArea(R.string.rilegatura, 500, 22, 80),
            )
            categories.add(RoomCategory(R.string.carta, spaces17))

            // cabine_elettriche appears here with 20, 0, 20, while in spaces1 it has 200, 25, 60.
            val spaces18 = arrayOf(
                RoomArea(R.string.rifornimento, 50, 0, 20),
                RoomArea(R.string.locali_caldaia, 100, 28, 40),
                RoomArea(R.string.sala_macchine, 200, 25, 80),
                RoomArea(R.string.sala_condensatori, 200, 25, 60),
                RoomArea(R.string.stanze_controllo, 500, 16, 80),
                RoomArea(R.string.cabine_elettriche, 20, 0, 20),
            )
            categories.add(RoomCategory(R.string.centrali_elettriche, spaces18))

            // From here on the arrays are named rolling, but they hold the same kind of RoomArea
            // array as the spaces arrays above.
            val rolling = arrayOf(
                RoomArea(R.string.taglio_doratura, 500, 19, 80),
                RoomArea(R.string.fascicolazione_carta, 500, 18, 80),
                RoomArea(R.string.settaggio_macchine, 1000, 19, 80),
                RoomArea(R.string.controlli_colore, 1500, 16, 90),
                RoomArea(R.string.incisione_acciaio_rame, 2000, 16, 80),
            )
            categories.add(RoomCategory(R.string.stamperie, rolling))

            val rolling0 = arrayOf(
                RoomArea(R.string.produzione_senza_interventi, 50, 0, 20),
                RoomArea(R.string.produzione_interventi_occasionali, 150, 28, 40),
                RoomArea(R.string.produzione_interventi_continui, 200, 25, 80),
                RoomArea(R.string.magazzino_lamine, 50, 0, 20),
                RoomArea(R.string.fornaci, 200, 25, 20),
                RoomArea(R.string.laminazione, 300, 25, 40),
                RoomArea(R.string.piattaforme_pannelli, 300, 22, 80),
                RoomArea(R.string.test_misurazione, 500, 22, 80),
                RoomArea(R.string.tunnel_ripostigli, 50, 0, 20),
            )
            // Holding the id in a local before the add call changes nothing; it matches passing
            // R.string.laminazione directly. The same id also names an entry inside this array.
            val id19 = R.string.laminazione
            categories.add(RoomCategory(id19, rolling0))

            val rolling1 = arrayOf(
                RoomArea(R.string.zone_lavoro_vasche, 200, 25, 60),
                RoomArea(R.string.cardatura, 300, 22, 80),
                RoomArea(R.string.filatura_piegatura, 500, 22, 80),
                RoomArea(R.string.deformazione_tessitura, 500, 22, 80),
                RoomArea(R.string.cucitura_ricamo, 750, 22, 80),
                RoomArea(R.string.disegno_manuale, 750, 22, 90),
                RoomArea(R.string.finitura_tintura, 500, 22, 80),
                RoomArea(R.string.essiccamento, 100, 28, 60),
                RoomArea(R.string.stampa_automatica, 500, 25, 80),
                RoomArea(R.string.rifinitura_decorazione, 1000, 19, 80),
                RoomArea(R.string.controllo_tessuto, 1000, 16, 90),
                RoomArea(R.string.riparazione_invisibile, 1500, 19, 90),
                RoomArea(R.string.produzione_cappelli, 500, 22, 80),
            )
            val id20 = R.string.lavorazione_tessile
            categories.add(RoomCategory(id20, rolling1))

            val rolling2 = arrayOf(
                RoomArea(R.string.telaio_assemblaggio, 500, 19, 80),
                RoomArea(R.string.verniciatura_lucidatura, 750, 22, 80),
                RoomArea(R.string.ritocchi, 1000, 19, 90),
                RoomArea(R.string.tappezzeria, 1000, 19, 80),
                RoomArea(R.string.ispezioni_finali, 1000, 19, 80),
            )
            val id21 = R.string.costruzione_veicoli
            categories.add(RoomCategory(id21, rolling2))

            val rolling3 = arrayOf(
                RoomArea(R.string.essiccazione_compensato, 50, 28, 40),
                RoomArea(R.string.locale_umidificazione, 150, 28, 40),
                RoomArea(R.string.segheria, 300, 25, 80),
                RoomArea(R.string.banco_falegname, 300, 25, 80),
                RoomArea(R.string.lucidatura_veniciatura_artistica, 750, 22, 80),
                RoomArea(R.string.lavorazione_legno_macchine, 500, 19, 80),
                RoomArea(R.string.selezione_legno, 750, 22, 80),
                RoomArea(R.string.intarsio, 750, 22, 90),
                RoomArea(R.string.controlli_qualita, 1000, 19, 90),
            )
            val id22 = R.string.lavorazione_legno
            categories.add(RoomCategory(id22, rolling3))

            val rolling4 = arrayOf(
                RoomArea(R.string.archiviazione, 300, 19, 80),
                RoomArea(R.string.scrittura_battitura, 500, 19, 80),
                RoomArea(R.string.disegno_tecnico, 750, 16, 80),
                RoomArea(R.string.cad, 500, 19, 80),
                RoomArea(R.string.sale_conferenza, 500, 19, 80),
                RoomArea(R.string.zona_reception, 300, 22, 80),
                RoomArea(R.string.archivi, 200, 25, 80),
            )
            categories.add(RoomCategory(R.string.uffici, rolling4))

            val rolling5 = arrayOf(
                RoomArea(R.string.area_vendite, 300, 22, 80),
                RoomArea(R.string.magazzino, 500, 19, 80),
                RoomArea(R.string.banco_confezionamento, 500, 19, 80),
            )
            categories.add(RoomCategory(R.string.vendita_dettaglio, rolling5))

            val rolling6 = arrayOf(
                RoomArea(R.string.hall, 100, 22, 80),
                RoomArea(R.string.guardaroba, 200, 25, 80),
                RoomArea(R.string.sale_attesa, 200, 22, 80),
                RoomArea(R.string.biglietterie, 300, 22, 80),
            )
            categories.add(RoomCategory(R.string.aree_generali, rolling6))

            // ristoranti_sale_pranzo is given 0 for both of its first two integers, unlike the
            // other entries in this category.
            val rolling7 = arrayOf(
                RoomArea(R.string.zona_reception, 300, 22, 80),
                RoomArea(R.string.cucine, 500, 22, 80),
                RoomArea(R.string.ristoranti_sale_pranzo, 0, 0, 80),
                RoomArea(R.string.ristoranti_selfservice, 200, 22, 80),
                RoomArea(R.string.buffet, 300, 22, 80),
                RoomArea(R.string.sale_conferenza, 500, 19, 80),
                RoomArea(R.string.corridoi, 100, 20, 80),
            )
            categories.add(RoomCategory(R.string.ristoranti_hotel, rolling7))

            val rolling8 = arrayOf(
                RoomArea(R.string.sale_prova_camerini, 300, 22, 80),
                RoomArea(R.string.aree_posti_a_sedere, 200, 22, 80),
                RoomArea(R.string.palco, 300, 25, 80),
            )
            categories.add(RoomCategory(R.string.teatri_cinema, rolling8))

            val rolling9 = arrayOf(
                RoomArea(R.string.illuminazione_generale, 300, 22, 80),
            )
            categories.add(RoomCategory(R.string.fiere_mostre, rolling9))

            val rolling10 = arrayOf(
                RoomArea(R.string.librerie_scaffali, 200, 19, 80),
                RoomArea(R.string.aree_lettura, 500, 19, 80),
                RoomArea(R.string.area_contatori, 500, 19, 80),
            )
            categories.add(RoomCategory(R.string.librerie, rolling10))

            // zone_di_traffico, the id of the first category, is reused here as an entry label.
            val rolling11 = arrayOf(
                RoomArea(R.string.rampe_giorno, 300, 25, 20),
                RoomArea(R.string.rampe_notte, 75, 25, 20),
                RoomArea(R.string.zone_di_traffico, 75, 25, 20),
                RoomArea(R.string.aree_parcheggio, 75, 0, 20),
                RoomArea(R.string.biglietterie, 300, 19, 80),
            )
            categories.add(RoomCategory(R.string.parcheggi_pubblici, rolling11))

            val rolling12 = arrayOf(
                RoomArea(R.string.ricreazione, 300, 22, 80),
                RoomArea(R.string.dormitorio, 300, 22, 80),
                RoomArea(R.string.stanze_lavoro, 300, 19, 80),
            )
            categories.add(RoomCategory(R.string.scuole_materne, rolling12))

            val rolling13 = arrayOf(
                RoomArea(R.string.aule, 300, 19, 80),
                RoomArea(R.string.aule_serali, 500, 19, 80),
                RoomArea(R.string.aree_lettura, 500, 19, 80),
                RoomArea(R.string.lavagne, 500, 19, 80),
                RoomArea(R.string.tavoli_dimostrazioni, 500, 19, 80),
                RoomArea(R.string.sale_arte, 500, 19, 80),
                RoomArea(R.string.sale_arte_scuole_arte, 750, 19, 90),
                RoomArea(R.string.stanze_disegno_tecnico, 750, 16, 80),
                RoomArea(R.string.stanze_pratica, 500, 19, 80),
                RoomArea(R.string.stanze_lavoro_artigianale, 500, 19, 80),
                RoomArea(R.string.seminari, 500, 19, 80),
                RoomArea(R.string.sale_musicali, 300, 18, 80),
                RoomArea(R.string.stanze_computer, 300, 19, 80),
                RoomArea(R.string.laboratori_linguistici, 300, 19, 80),
                RoomArea(R.string.aule_preparazione, 500, 22, 80),
                RoomArea(R.string.ingresso, 200, 22, 80),
                RoomArea(R.string.corridoi, 100, 25, 80),
                RoomArea(R.string.scale_mobili, 150, 25, 80),
                RoomArea(R.string.aule_assemblee, 200, 22, 80),
                RoomArea(R.string.sale_professori, 300, 19, 80),
                RoomArea(R.string.librerie_scaffali, 200, 19, 80),
                RoomArea(R.string.magazzino, 100, 25, 80),
                RoomArea(R.string.attrezzature_sportive, 300, 22, 80),
                RoomArea(R.string.mense_scolastiche, 200, 22, 80),
                RoomArea(R.string.cucine, 500, 22, 80),
            )
            categories.add(RoomCategory(R.string.locali_scolastici, rolling13))

            val rolling14 = arrayOf(
                RoomArea(R.string.sale_attesa, 200, 22, 80),
                RoomArea(R.string.corridoi_giorno, 200, 22, 80),
                RoomArea(R.string.corridoi_notte, 50, 22, 80),
                RoomArea(R.string.sale_giorno, 200, 22, 80),
                RoomArea(R.string.uffici_personale, 500, 19, 80),
                RoomArea(R.string.stanze_personale, 300, 19, 80),
            )
            categories.add(RoomCategory(R.string.edifici_cura, rolling14))

            val rolling15 = arrayOf(
                RoomArea(R.string.illuminazione_generale, 200, 22, 80),
                RoomArea(R.string.illuminazione_lettura, 300, 19, 80),
                RoomArea(R.string.visite_semplici, 300, 19, 80),
                RoomArea(R.string.visite_trattamenti, 1000, 19, 90),
                RoomArea(R.string.luci_notturne_osservazione, 5, 0, 80),
                RoomArea(R.string.bagni_pazienti, 200, 22, 80),
            )
            categories.add(RoomCategory(R.string.ostetricia, rolling15))

            val rolling16 = arrayOf(
                RoomArea(R.string.illuminazione_generale, 500, 19, 90),
                RoomArea(R.string.visite_trattamenti, 1000, 19, 90),
            )
            categories.add(RoomCategory(R.string.sale_visita, rolling16))

            val rolling17 = arrayOf(
                RoomArea(R.string.illuminazione_generale, 300, 19, 80),
                RoomArea(R.string.visite_oculistiche, 1000, 0, 90),
                RoomArea(R.string.test_lettura, 500, 16, 90),
            )
            categories.add(RoomCategory(R.string.locali_visita_oculistica, rolling17))

            val rolling18 = arrayOf(
                RoomArea(R.string.illuminazione_generale, 300, 19, 80),
                RoomArea(R.string.visite_uditive, 1000, 0, 90),
            )
            categories.add(RoomCategory(R.string.locali_visite_uditive, rolling18))

            val rolling19 = arrayOf(
                RoomArea(R.string.illuminazione_generale, 300, 19, 80),
                RoomArea(R.string.tac_risonanze, 50, 19, 80),
            )
            categories.add(RoomCategory(R.string.locali_tac, rolling19))

            val rolling20 = arrayOf(
                RoomArea(R.string.illuminazione_generale, 300, 19, 80),
                RoomArea(R.string.visite_trattamenti, 1000, 19, 80),
            )
            categories.add(RoomCategory(R.string.sale_parto, rolling20))

            val rolling21 = arrayOf(
                RoomArea(R.string.dialisi, 500, 19, 80),
                RoomArea(R.string.dermatologia, 500, 19, 90),
                RoomArea(R.string.endoscopia, 300, 19, 80),
                RoomArea(R.string.ingessatura, 500, 19, 80),
                RoomArea(R.string.bagni_medici, 300, 19, 80),
                RoomArea(R.string.massaggi_radioterapia, 300, 19, 80),
            )
            categories.add(RoomCategory(R.string.stanze_trattamento, rolling21))

            // The last entry passes 0 for all three integers, the only entry in the catalogue with
            // every number at zero.
            val rolling22 = arrayOf(
                RoomArea(R.string.pre_post_operatoria, 500, 19, 90),
                RoomArea(R.string.sala_operatoria, 1000, 19, 90),
                RoomArea(R.string.zona_operazione_100000lux, 0, 0, 0)
            )
            categories.add(RoomCategory(R.string.sala_operatoria, rolling22))

            val rolling23 = arrayOf(
                RoomArea(R.string.illuminazione_generale, 100, 19, 90),
                RoomArea(R.string.visite_semplici, 300, 19, 90),
                RoomArea(R.string.visite_trattamenti, 1000, 19, 90),
                RoomArea(R.string.osservazione_notturna, 20, 19, 90),
            )
            categories.add(RoomCategory(R.string.sala_terapia_intensiva, rolling23))

            val rolling24 = arrayOf(
                RoomArea(R.string.illuminazione_generale, 500, 19, 90),
                RoomArea(R.string.sul_paziente, 1000, 0, 90),
                RoomArea(R.string.zona_operazione, 5000, 0, 90),
                RoomArea(R.string.controllo_bianco_denti, 5000, 0, 90),
            )
            categories.add(RoomCategory(R.string.studi_dentistici, rolling24))

            val rolling25 = arrayOf(
                RoomArea(R.string.illuminazione_generale, 500, 19, 80),
                RoomArea(R.string.ispezioni_colore, 1000, 19, 90),
            )
            categories.add(RoomCategory(R.string.laboratori_farmacie, rolling25))

            val rolling26 = arrayOf(
                RoomArea(R.string.stanze_sterilizzazioni, 300, 22, 80),
                RoomArea(R.string.stanze_disinfezione, 300, 22, 80),
            )
            categories.add(RoomCategory(R.string.stanze_decontaminazione, rolling26))

            val rolling27 = arrayOf(
                RoomArea(R.string.illuminazione_generale, 500, 19, 90),
                RoomArea(R.string.tavolo_autopsie, 5000, 0, 90),
            )
            categories.add(RoomCategory(R.string.sale_autopsie, rolling27))

            val rolling28 = arrayOf(
                RoomArea(R.string.sale_arrivi_partenze, 200, 22, 80),
                RoomArea(R.string.aree_passaggio_scale, 150, 22, 80),
                RoomArea(R.string.banco_informazioni, 500, 19, 80),
                RoomArea(R.string.controllo_documenti, 500, 19, 80),
                RoomArea(R.string.sale_attesa, 200, 22, 80),
                RoomArea(R.string.magazzino_bagagli, 200, 25, 80),
                RoomArea(R.string.controlli_sicurezza, 300, 19, 80),
                RoomArea(R.string.torre_controllo, 500, 16, 80),
                RoomArea(R.string.hangar, 500, 22, 80),
                RoomArea(R.string.aree_test_motori, 500, 22, 80),
                RoomArea(R.string.aree_misurazione_hangar, 500, 22, 80),
            )
            categories.add(RoomCategory(R.string.aeroporti, rolling28))

            val rolling29 = arrayOf(
                RoomArea(R.string.banchine_sottopassaggi, 50, 28, 40),
                RoomArea(R.string.biglietteria_atrio, 200, 28, 40),
                RoomArea(R.string.biglietti_bagagli, 300, 19, 80),
                RoomArea(R.string.sale_attesa, 200, 22, 80),
            )
            categories.add(RoomCategory(R.string.stazioni, rolling29))

            // Every entry of this category passes 0 for its last two integers, unlike the other
            // categories.
            val rolling30 = arrayOf(
                RoomArea(R.string.illuminazione_generale, 120, 0, 0),
                RoomArea(R.string.salone, 200, 0, 0),
                RoomArea(R.string.camere_letto, 120, 0, 0),
                RoomArea(R.string.bagni, 150, 0, 0),
                RoomArea(R.string.corridoi_scale, 80, 0, 0),
                RoomArea(R.string.cucina, 200, 0, 0),
                RoomArea(R.string.sala_pranzo, 200, 0, 0),
                RoomArea(R.string.lavanderia_casa, 200, 0, 0),
            )
            categories.add(RoomCategory(R.string.abitazioni, rolling30))

            // Custom
            val customRoomsLoader = CustomRoomsLoader(context, 7)
            // The try is used as an expression: customRooms holds the array from load() on
            // success, or null when an SQLiteException is thrown.
            val customRooms: Array<RoomArea>? = try {
                // The database is assigned before load(), so the finally block can close it
                // whether load() returns normally or throws.
                customRoomsLoader.database = (customRoomsLoader.dbHelper as CustomRoomsDbHelper).writableDatabase
                customRoomsLoader.load()
            } catch (e: SQLiteException) {
                // The SQLite error is only printed, not rethrown, so the built-in categories are
                // still returned.
                e.printStackTrace()
                null
            } finally {
                (customRoomsLoader.database as SQLiteDatabase?)?.close()
            }
            // The custom category is added even when loading failed, so its RoomCategory can be
            // given a null array.
            categories.add(RoomCategory(R.string.personalizzato, customRooms))
            // Exactly 53 categories are returned on every normal path, with the custom one last.
            return categories
        }

        /**
         * Each coefficient table has ten rows of eight Float values, and all seven tables share
         * that shape. In every table the first column never decreases from one row to the next.
         * These nested arrays are shared and mutable, so writing to an element changes it for
         * every caller.
         */
        val coefficientsHigh = arrayOf(
            floatArrayOf(0.28f, 0.22f, 0.18f, 0.26f, 0.21f, 0.18f, 0.20f, 0.17f),
            floatArrayOf(0.35f, 0.29f, 0.25f, 0.33f, 0.27f, 0.24f, 0.26f, 0.24f),
            floatArrayOf(0.39f, 0.33f, 0.30f, 0.37f, 0.32f, 0.28f, 0.30f, 0.27f),
            floatArrayOf(0.45f, 0.38f, 0.33f, 0.40f, 0.36f, 0.32f, 0.33f, 0.30f),
            floatArrayOf(0.49f, 0.42f, 0.37f, 0.43f, 0.39f, 0.34f, 0.37f, 0.33f),
            floatArrayOf(0.56f, 0.50f, 0.44f, 0.49f, 0.44f, 0.40f, 0.42f, 0.38f),
            floatArrayOf(0.60f, 0.55f, 0.50f, 0.53f, 0.48f, 0.44f, 0.47f, 0.44f),
            floatArrayOf(0.64f, 0.59f, 0.54f, 0.56f, 0.51f, 0.47f, 0.50f, 0.47f),
            floatArrayOf(0.68f, 0.62f, 0.59f, 0.61f, 0.56f, 0.53f, 0.54f, 0.52f),
            floatArrayOf(0.70f, 0.65f, 0.62f, 0.65f, 0.62f, 0.60f, 0.58f, 0.57f)
        )

        /**
         * Same 10 × 8 shape as coefficientsHigh.
         */
        val coefficientsMediumHigh = arrayOf(
            floatArrayOf(0.26f, 0.23f, 0.21f, 0.23f, 0.21f, 0.19f, 0.19f, 0.17f),
            floatArrayOf(0.32f, 0.29f, 0.27f, 0.28f, 0.26f, 0.24f, 0.23f, 0.21f),
            floatArrayOf(0.37f, 0.33f, 0.31f, 0.31f, 0.29f, 0.27f, 0.26f, 0.24f),
            floatArrayOf(0.40f, 0.36f, 0.34f, 0.34f, 0.31f, 0.30f, 0.28f, 0.26f),
            floatArrayOf(0.42f, 0.39f, 0.36f, 0.36f, 0.33f, 0.32f, 0.30f, 0.28f),
            floatArrayOf(0.46f, 0.43f, 0.40f, 0.41f, 0.38f, 0.35f, 0.32f, 0.30f),
            floatArrayOf(0.50f, 0.46f, 0.43f, 0.44f, 0.40f, 0.39f, 0.34f, 0.33f),
            floatArrayOf(0.52f, 0.48f, 0.45f, 0.46f, 0.44f, 0.41f, 0.37f, 0.36f),
            floatArrayOf(0.55f, 0.52f, 0.49f, 0.48f, 0.46f, 0.45f, 0.39f, 0.38f),
            floatArrayOf(0.57f, 0.54f, 0.51f, 0.49f, 0.47f, 0.46f, 0.42f, 0.41f)
        )

        /**
         * Same 10 × 8 shape. The literal 0.5f in the fourth row is the same value as 0.50f.
         */
        val coefficientsMedium = arrayOf(
            floatArrayOf(0.38f, 0.32f, 0.28f, 0.37f, 0.32f, 0.28f, 0.31f, 0.28f),
            floatArrayOf(0.46f, 0.42f, 0.38f, 0.46f, 0.41f, 0.38f, 0.41f, 0.38f),
            floatArrayOf(0.50f, 0.46f, 0.43f, 0.50f, 0.46f, 0.43f, 0.46f, 0.43f),
            floatArrayOf(0.54f, 0.50f, 0.48f, 0.53f, 0.5f, 0.47f, 0.49f, 0.47f),
            floatArrayOf(0.58f, 0.54f, 0.51f, 0.56f, 0.53f, 0.50f, 0.52f, 0.50f),
            floatArrayOf(0.62f, 0.59f, 0.56f, 0.60f, 0.58f, 0.56f, 0.58f, 0.56f),
            floatArrayOf(0.67f, 0.64f, 0.61f, 0.65f, 0.63f, 0.61f, 0.62f, 0.61f),
            floatArrayOf(0.69f, 0.66f, 0.63f, 0.67f, 0.65f, 0.63f, 0.64f, 0.62f),
            floatArrayOf(0.72f, 0.70f, 0.67f, 0.70f, 0.68f, 0.66f, 0.67f, 0.66f),
            floatArrayOf(0.74f, 0.71f, 0.69f, 0.72f, 0.70f, 0.68f, 0.69f, 0.67f)
        )

        /**
         * Same 10 × 8 shape as the tables above.
         */
        val coefficientsMediumLow = arrayOf(
            floatArrayOf(0.35f, 0.32f, 0.30f, 0.35f, 0.32f, 0.30f, 0.32f, 0.30f),
            floatArrayOf(0.43f, 0.39f, 0.37f, 0.42f, 0.39f, 0.37f, 0.39f, 0.37f),
            floatArrayOf(0.48f, 0.45f, 0.42f, 0.47f, 0.44f, 0.42f, 0.43f, 0.41f),
            floatArrayOf(0.53f, 0.50f, 0.47f, 0.52f, 0.49f, 0.47f, 0.48f, 0.46f),
            floatArrayOf(0.57f, 0.53f, 0.50f, 0.55f, 0.52f, 0.50f, 0.52f, 0.50f),
            floatArrayOf(0.61f, 0.57f, 0.55f, 0.59f, 0.57f, 0.54f, 0.56f, 0.54f),
            floatArrayOf(0.64f, 0.61f, 0.59f, 0.62f, 0.60f, 0.58f, 0.59f, 0.57f),
            floatArrayOf(0.66f, 0.63f, 0.61f, 0.63f, 0.61f, 0.60f, 0.61f, 0.59f),
            floatArrayOf(0.68f, 0.66f, 0.63f, 0.66f, 0.64f, 0.63f, 0.63f, 0.62f),
            floatArrayOf(0.69f, 0.67f, 0.66f, 0.67f, 0.66f, 0.64f, 0.65f, 0.63f)
        )

        /**
         * Same 10 × 8 shape. Its first column rises only from 0.53 to 0.66, and its last two rows
         * start with the same 0.66.
         */
        val coefficientsLow = arrayOf(
            floatArrayOf(0.53f, 0.51f, 0.49f, 0.53f, 0.51f, 0.49f, 0.51f, 0.49f),
            floatArrayOf(0.56f, 0.54f, 0.53f, 0.56f, 0.54f, 0.53f, 0.54f, 0.53f),
            floatArrayOf(0.58f, 0.56f, 0.55f, 0.58f, 0.56f, 0.55f, 0.56f, 0.55f),
            floatArrayOf(0.60f, 0.58f, 0.57f, 0.60f, 0.58f, 0.57f, 0.58f, 0.57f),
            floatArrayOf(0.62f, 0.60f, 0.59f, 0.61f, 0.60f, 0.59f, 0.59f, 0.58f),
            floatArrayOf(0.63f, 0.62f, 0.60f, 0.63f, 0.61f, 0.60f, 0.61f, 0.60f),
            floatArrayOf(0.64f, 0.63f, 0.61f, 0.63f, 0.62f, 0.61f, 0.62f, 0.61f),
            floatArrayOf(0.65f, 0.64f, 0.63f, 0.64f, 0.63f, 0.63f, 0.63f, 0.62f),
            floatArrayOf(0.66f, 0.65f, 0.64f, 0.65f, 0.64f, 0.63f, 0.63f, 0.63f),
            floatArrayOf(0.66f, 0.66f, 0.65f, 0.66f, 0.65f, 0.64f, 0.64f, 0.64f)
        )

        /**
         * Same 10 × 8 shape as the tables above.
         */
        val coefficientsLower = arrayOf(
            floatArrayOf(0.26f, 0.22f, 0.18f, 0.22f, 0.19f, 0.16f, 0.16f, 0.15f),
            floatArrayOf(0.31f, 0.27f, 0.24f, 0.27f, 0.24f, 0.22f, 0.21f, 0.19f),
            floatArrayOf(0.34f, 0.32f, 0.28f, 0.30f, 0.27f, 0.25f, 0.24f, 0.22f),
            floatArrayOf(0.38f, 0.35f, 0.31f, 0.34f, 0.30f, 0.28f, 0.26f, 0.25f),
            floatArrayOf(0.41f, 0.38f, 0.33f, 0.36f, 0.33f, 0.30f, 0.28f, 0.27f),
            floatArrayOf(0.45f, 0.42f, 0.38f, 0.40f, 0.36f, 0.34f, 0.31f, 0.30f),
            floatArrayOf(0.49f, 0.46f, 0.42f, 0.42f, 0.41f, 0.37f, 0.34f, 0.33f),
            floatArrayOf(0.51f, 0.50f, 0.44f, 0.44f, 0.44f, 0.39f, 0.35f, 0.34f),
            floatArrayOf(0.55f, 0.52f, 0.49f, 0.47f, 0.45f, 0.43f, 0.38f, 0.37f),
            floatArrayOf(0.57f, 0.54f, 0.51f, 0.49f, 0.46f, 0.44f, 0.45f, 0.38f)
        )

        /**
         * Same 10 × 8 shape. It holds the smallest values of the seven tables, down to 0.03.
         */
        val coefficientsLowest = arrayOf(
            floatArrayOf(0.15f, 0.11f, 0.10f, 0.09f, 0.08f, 0.06f, 0.04f, 0.03f),
            floatArrayOf(0.19f, 0.15f, 0.13f, 0.12f, 0.10f, 0.09f, 0.06f, 0.04f),
            floatArrayOf(0.22f, 0.19f, 0.16f, 0.14f, 0.12f, 0.10f, 0.07f, 0.05f),
            floatArrayOf(0.26f, 0.22f, 0.19f, 0.17f, 0.14f, 0.13f, 0.08f, 0.07f),
            floatArrayOf(0.28f, 0.24f, 0.21f, 0.19f, 0.16f, 0.14f, 0.09f, 0.06f),
            floatArrayOf(0.32f, 0.28f, 0.25f, 0.21f, 0.18f, 0.17f, 0.11f, 0.10f),
            floatArrayOf(0.35f, 0.31f, 0.29f, 0.23f, 0.21f, 0.19f, 0.12f, 0.11f),
            floatArrayOf(0.38f, 0.34f, 0.31f, 0.25f, 0.22f, 0.21f, 0.13f, 0.12f),
            floatArrayOf(0.42f, 0.39f, 0.36f, 0.27f, 0.25f, 0.24f, 0.15f, 0.14f),
            floatArrayOf(0.43f, 0.41f, 0.38f, 0.29f, 0.27f, 0.25f, 0.16f, 0.15f)
        )

        /**
         * Each label array has three entries, and the two arrays share "50%" and "30%", so a label
         * string alone does not tell which array it came from.
         */
        val reflectanceLabelsHigh = arrayOf("75%", "50%", "30%")
        val reflectanceLabelsLow = arrayOf("50%", "30%", "10%")

        /**
         * 80 / 100f divides an Int by a Float, so it is evaluated as float division and gives
         * 0.8f; writing 80 / 100 would give the integer 0. The three values match
         * maintenanceFactors numerically but are Float rather than Double and live in a separate
         * array.
         */
        val reflectanceValues = floatArrayOf(80 / 100f, 70 / 100f, 60 / 100f)
    }
}
