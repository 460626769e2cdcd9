package app.math;

public abstract class MathConstants
{
    public static final double LN_2;

    static
    {
        // ln 2 is about 0.6931.
        LN_2 = Math.log( 2.0D );
        // result is computed but not kept
        Math.sqrt( Math.sqrt( Math.ulp( 1.0D ) ) );
    }
}
