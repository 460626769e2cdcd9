package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import it.lannono.expressions.view.ExpressionView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Formulario tab: each entry opens its formula page, which draws its formulas and lists its
 * symbols; a calculation's formula item opens the same pages, for a user who bought Pro only.
 */
@RunWith(RobolectricTestRunner.class)
public class FormulasTest {
    /** Per entry of the tab, in list order: its first formula as drawn, the first line of its legend. */
    private static final String[][] PAGES = {
        {"Ф = E m * A C u * C m", "Ф = Flusso luminoso [lm]"},
        {"E = Φ A", "E = Illuminamento [lx]"},
        {"P = Φ η", "P = Potenza [W]"},
        {"P = E * A η", "P = Potenza [W]"},
        {"I = Φ Ω", "I = Intensità luminosa [cd]"},
        {"E = I d 2", "E = Illuminamento [lx]"},
        {"E fc = E lx 10.76391", "Efc = Illuminamento footcandle"},
        {"P 2 = P 1 * η 1 η 2", "P = Potenza [W]"},
        {"EV = log 2 L * S K", "EV = Valore di esposizione (EV)"},
        {"EV = log 2 E * S C", "EV = Valore di esposizione (EV)"},
        {"η = Φ P", "η = Efficienza luminosa [lm/W]"},
        {"Q r = P ( tg φ - tg φ des )", "Qr = Potenza reattiva [var]"},
        {"i = P led * N led * L U", "I = Corrente di carico [A]"},
        {"r = h * sin θ 2 cos θ 2", "r = Raggio [m]"},
        {"P S1 = P tot L 1 * L 2", "PS1 = Potenza specifica [W/m²]"},
    };

    @After
    public void backToUnpaid() {
        ProgramDriver.resetStandIns();
    }

    @Test
    public void eachFormulaEntryDrawsItsFormulaAndLegend() {
        // Formula pages open only with Pro, so the loop starts from a program that has been paid
        // for.
        ActivityMain main = ProgramDriver.startPaid();
        for (int i = 0; i < PAGES.length; i++) {
            // Tab 3, row i: the rows of PAGES must follow the tab's list order exactly.
            ActivityDetail screen = ProgramDriver.open(main, 3, i);
            assertEquals(PAGES[i][0], drawnFormula(screen));
            // Only the first line of the legend is compared, since the legend lists one symbol per
            // line.
            assertEquals(PAGES[i][1], ProgramDriver.shown(screen, R.id.legenda_textview).split("\n")[0]);
        }
    }

    @Test
    public void formulaItemOfACalculationOpensItsFormulaPageOnlyWithPro() {
        // Lux -> Lumen is a free conversion; its formula page is the one shared with Lumen -> Lux.
        ActivityDetail calculation = ProgramDriver.open(ProgramDriver.start(), 1, 1);
        ProgramDriver.menu(calculation, R.id.formula);
        ActivityDetail formula = ProgramDriver.follow(calculation, ActivityDetail.class);
        // Without Pro, the formula page finishes at once and hands over to the billing screen,
        // which follow then finds.
        assertTrue(formula.isFinishing());
        ProgramDriver.follow(formula, ActivityBilling.class);

        // When paid, the same item shows the page shared with Lumen -> Lux, so it gives the same
        // formula and legend as PAGES[1].
        calculation = ProgramDriver.open(ProgramDriver.startPaid(), 1, 1);
        ProgramDriver.menu(calculation, R.id.formula);
        formula = ProgramDriver.follow(calculation, ActivityDetail.class);
        assertEquals("E = Φ A", drawnFormula(formula));
        assertEquals("E = Illuminamento [lx]", ProgramDriver.shown(formula, R.id.legenda_textview).split("\n")[0]);
    }

    /** The texts that the page's first formula view draws, in drawing order, one space between. */
    private static String drawnFormula(ActivityDetail screen) {
        StringBuilder drawn = new StringBuilder();
        // The bitmap only provides something to draw on; what matters is that the overrides catch
        // the text before anything is painted.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888)) {
            // Every drawText and drawTextRun overload is overridden, so the text is recorded
            // whichever one the formula view calls.
            @Override public void drawText(char[] text, int index, int count, float x, float y, Paint paint) { add(new String(text, index, count)); }
            @Override public void drawText(String text, float x, float y, Paint paint) { add(text); }
            @Override public void drawText(String text, int start, int end, float x, float y, Paint paint) { add(text.substring(start, end)); }
            @Override public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) { add(text.subSequence(start, end).toString()); }
            @Override public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) { add(new String(text, index, count)); }
            @Override public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) { add(text.subSequence(start, end).toString()); }

            private void add(String piece) {
                // Blank pieces are skipped and the others are trimmed, with a space placed only
                // between pieces. For example, "E", "=", "Φ" and "A" become "E = Φ A".
                if (!piece.trim().isEmpty()) drawn.append(drawn.length() > 0 ? " " : "").append(piece.trim());
            }
        };
        // The page's fragment view is searched for its first formula view, which then draws itself
        // onto the recording canvas.
        firstFormulaView(((Fragment) ProgramDriver.page(screen)).getView()).draw(canvas);
        return drawn.toString();
    }

    /**
     * A depth-first search in child order that returns the first ExpressionView found, or null
     * when the tree has none.
     */
    private static ExpressionView firstFormulaView(View view) {
        if (view instanceof ExpressionView) return (ExpressionView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ExpressionView found = firstFormulaView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
