package coroutines

import lockfree.LinkedNode

/** The node under which a list of registered handlers is kept (see app.support.ColumnWidths.askReview). */
open class HandlerNode : LinkedNode()
