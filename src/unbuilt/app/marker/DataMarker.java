package app.marker;

/**
 * Marker interface.
 */
public interface DataMarker extends GeneralActivity {
}
