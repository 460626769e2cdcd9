package coroutines

/** A suspended caller waiting for a result that can also be cancelled (kotlinx's CancellableContinuation). */
typealias PendingContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
