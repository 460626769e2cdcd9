/*
 * Holds an empty, mutable item list and a set built once from i.a and h.b.
 */
package pipeline;

import g6.y_2;

import java.util.ArrayList;
import java.util.Set;

public final class PipelineState {
    public final Set defaults = g6.j.W0(y_2.D(i.a, h.b));
    public final ArrayList items = new ArrayList();
}
