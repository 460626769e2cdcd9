package coroutines2

import engine.values.Values
import http.ParamsBuilder

/** Helpers that turn builders into their finished, read-only form. */
object DialogUtils {
    /** The values collected so far by [builder], as a read-only copy (later appends don't show). */
    @JvmStatic
    fun buildValues(builder: ParamsBuilder): Values =
        Values(builder.values.mapValues { (_, list) -> list.toList() })
}
