/*
 * Covers the static checkRange and an instance used for power-factor correction, whose inputs are
 * fields set before calcolaPotenzaReattiva is called.
 */
package lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import it.Bratatix.calcoliilluminotecnici.R;
import it.lannono.androidutils.exceptions.ParametroNonValidoException;
import org.junit.Test;

/** The input range checks and the power-factor correction behind RifasamentoLampade. */
public class RangeValidatorTest {
    @Test
    public void boundsAreInclusiveAndTheErrorCarriesItsMessage() {
        // Both ends, 1 and 50, pass; values just past either end, 50.01 and 0.99, throw.
        RangeValidator.checkRange(1, 1, 50, R.string.tensione_non_valida);
        RangeValidator.checkRange(50, 1, 50, R.string.tensione_non_valida);
        ParametroNonValidoException above = assertThrows(ParametroNonValidoException.class,
                () -> RangeValidator.checkRange(50.01, 1, 50, R.string.tensione_non_valida));
        assertEquals(R.string.tensione_non_valida, above.getMessaggioResId());
        assertThrows(ParametroNonValidoException.class, () -> RangeValidator.checkRange(0.99, 1, 50, R.string.tensione_non_valida));
    }

    @Test
    public void reactivePowerNeedsPowerAndBothPowerFactors() {
        RangeValidator correction = new RangeValidator();
        correction.potenza = 1000;
        correction.cosPhiIniziale = 0.5;
        // the desired power factor was never set (its field was rejected): the screen clears its result
        assertThrows(NullPointerException.class, correction::calcolaPotenzaReattiva);

        correction.cosPhiFinale = 1; // full correction takes away all of P tan(phi)
        // cos φ 0.5 means φ = 60° and tan φ = √3; a final factor of 1 has tan 0, so 1000 × (√3 −
        // 0) ≈ 1732.
        assertEquals(1000 * Math.sqrt(3), correction.calcolaPotenzaReattiva(), 1e-6);
        // The result is also left in potenzaReattiva.
        assertEquals(1000 * Math.sqrt(3), correction.potenzaReattiva, 1e-6);
    }
}
