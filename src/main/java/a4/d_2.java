package a4;

/** The default configuration object of {@link net.jalvovia.Settings2} (its DEFAULT). */
public final class d_2 implements net.jalvovia.Settings2 {
}
