package lighting;

import androidx.room.util.hash.gCqidw;

import java.util.Arrays;

import java.util.List;

import process.Mtby.TbBsXCMvn;

/**
 * Energy class label paired with its range, both kept as display text.
 */
public final class EnergyClass {

    public static final EnergyClassCompanion Companion = new EnergyClassCompanion();

    /**
     * The new label's classes, A (> 210 lm/W) to G, listed from best class to worst; the bounds
     * are text such as "> 210" or "185-210" and are never parsed.
     */
    public static final List newLabelClasses = Arrays.asList(new EnergyClass[]{new EnergyClass("A", "> 210"), new EnergyClass("B", "185-210"), new EnergyClass("C", "160-185"), new EnergyClass(gCqidw.cLkovNhHDD, "135-160"), new EnergyClass("E", "110-135"), new EnergyClass("F", "85-110"), new EnergyClass(TbBsXCMvn.LdjskpwRUk, "0-85")});

    /**
     * The old label's classes, A++ (> 120 lm/W) to E: same layout as the new label's list but on a
     * different scale, so the two lists must not be mixed.
     */
    public static final List oldLabelClasses = Arrays.asList(new EnergyClass[]{new EnergyClass("A++", "> 120"), new EnergyClass("A+", "65-120"), new EnergyClass("A", "50-65"), new EnergyClass("B", "15-50"), new EnergyClass("C", "12-15"), new EnergyClass(gCqidw.cLkovNhHDD, "9-12"), new EnergyClass("E", "0-9")});

    public final String className;

    public final String range;

    public EnergyClass(String className, String range) {
        super();
        this.className = className;
        this.range = range;
    }
}
