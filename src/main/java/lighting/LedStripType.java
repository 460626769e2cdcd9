package lighting;

/**
 * SMD LED chip types: chip size (width x height, mm), power per LED (W), and luminous flux (lm)
 * and efficacy (lm/W) as display text.
 */
public enum LedStripType {
    /**
     * Ranges are text: "20-26" has a dash, while single values such as "5.4" do not, so readers
     * must handle both forms.
     */
    L2835(2.8f, 3.5f, 0.2f, "20-26", "100-130"),
    L3014(3.0f, 1.4f, 0.1f, "10-13", "100-130"),
    L3020(3.0f, 2.0f, 0.06f, "5.4", "90"),
    L3528(3.5f, 2.8f, 0.08f, "5.4", "67"),
    L4014(4.0f, 1.4f, 0.2f, "23-26", "115-130"),
    L5050(5.0f, 5.0f, 0.24f, "16-18", "67-75"),
    L5630(5.6f, 3.0f, 0.48f, "40-55", "83-115"),
    L5730(5.7f, 3.0f, 0.5f, "45-55", "90-110"),
    L7020(7.0f, 2.0f, 0.5f, "25-35", "50-70");

    public final float width;
    public final float height;
    public final float power;
    public final String lumen;
    public final String efficacy;

    LedStripType(float width, float height, float power, String lumen, String efficacy) {
        this.width = width;
        this.height = height;
        this.power = power;
        this.lumen = lumen;
        this.efficacy = efficacy;
    }
}
