/*
 * Serializable holder of public settings fields and an insertion-ordered map; the map reference is
 * fixed, but its contents and the other fields can change.
 */
package app.export;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class ExportedSettings implements Serializable {
    public final LinkedHashMap entries = new LinkedHashMap();
    public String title;
    public String[] values;
    public String subtitle;
    public String[] names;
    public boolean enabled;
    public boolean visible;
}
