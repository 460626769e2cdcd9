/*
 * Pairs an optional text with an integer kind that decides how toString renders it. Kind 0 wraps
 * the text with "Phase('" and "')", and kind 1 with "<" and ">". Any other kind falls back to
 * Object.toString.
 */
package app.flow;

public final class PhaseMarker {
    public String text;
    public final int kind;

    public PhaseMarker(int kind) {
        this.kind = kind;
    }

    public PhaseMarker(String name, int kind) {
        super();
        this.kind = kind;
        this.text = name;
    }

    /**
     * The boolean is ignored and kind is fixed at 2, so these markers always use the default
     * toString.
     */
    public PhaseMarker(String name, boolean isPhase) {
        this.kind = 2;
        this.text = name;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return formatutil.StringFormatter.appendAndBuild(new StringBuilder("Phase('"), this.text, "')");
            case 1:
                return textutil.StringUtils.appendAndBuild(new StringBuilder("<"), this.text, '>');
            default:
                return super.toString();
        }
    }
}
