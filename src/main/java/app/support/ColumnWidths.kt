/*
 * Gathers many helpers into one class: the constructor used sets kind and what target holds, and
 * each method casts target to the type it needs. An instance therefore supports only the methods
 * that match how it was built, such as a thread pool, a connection registry, a package manager, a
 * flow block or a pending continuation. Every interface method reads that same single field.
 */
package app.support

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import app.date.ConscryptPlatform
import app.model.TypeDescriptor
import app.state.StateMap
import callback.TextCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import common.SpreadN
import coroutines.HandlerNode
import coroutines.PendingContinuation
import coroutines2.DialogUtils
import engine.values.MutableValues
import engine.values.Values
import flow.Flow
import flow.FlowCollector
import flow2.ContextHolder
import http.MimeType
import http.ParamsBuilder
import http.TypeMatcher
import http.UrlCodec
import io.writer.CacheKey
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentAbout
import java.io.File
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import lockfree.LinkedNode
import net.jalvovia.Route
import pool.ConnectionRegistry
import pool.PooledConnection
import tasks.TaskScheduler
import util.IoUtils
import util.WorkerThreadFactory

class ColumnWidths : Flow<Any?>, TypeMatcher, OnCompleteListener<Any?>, MutableValues {

    @JvmField
    val kind: Int

    /**
     * Never checked against kind before a cast, so calling a method meant for another kind fails
     * with ClassCastException.
     */
    @JvmField
    var target: Any? = null

    /**
     * Any kind not listed gets an empty LinkedHashSet, so kind 4 built here gives collect nothing
     * to emit.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> target = StateMap()
            20 -> target = ConcurrentHashMap<Any, Any>(16)
            22 -> target = ConnectionRegistry(TaskScheduler.INSTANCE)
            // kind 23 keeps no target
            23 -> {}
            else -> target = LinkedHashSet<Any?>()
        }
    }

    constructor(kind: Int, view: View, group: ViewGroup) {
        this.kind = kind
        this.target = view
    }

    constructor(context: Context) {
        this.kind = 6
        this.target = context.packageManager
    }

    /** Kind 6: the package manager the lookups go through. */
    val packageManager: Any?
        get() = target

    /** Kind 6: the version name of an installed package ("" when it has none); see [onActivityResult]. */
    fun getVersionName(packageName: String): String = onActivityResult(packageName)

    constructor(layout: LinearLayout, view: ImageView, text: TextView) {
        this.kind = 21
        this.target = text
    }

    /**
     * The launcher comes from registerForActivityResult, which AndroidX requires to be called
     * before the activity reaches the started state.
     */
    constructor(activity: ActivityMain) {
        this.kind = 7
        this.target = activity.registerForActivityResult(RequestPermission(), com.google.firebase.crashlytics.b_2(this, 8))
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        this.kind = 5
        this.target = block
    }

    /**
     * With no core threads and a SynchronousQueue, each task goes straight to a thread, and a new
     * one is created when none is idle; idle threads end after 60 seconds.
     */
    constructor(threadFactory: WorkerThreadFactory) {
        this.kind = 1
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    constructor(percents: IntArray) {
        this.kind = 3
        this.target = percents
    }

    override fun keys(): Set<String> {
        return (DialogUtils.buildValues(target as ParamsBuilder) as Values).keys()
    }

    /**
     * The key is encoded with flag false and each value with flag true before the builder receives
     * them.
     */
    override fun append(key: String, values: List<String>) {
        val builder = target as ParamsBuilder
        val key1 = UrlCodec.encodeParameter(key, false)
        val strings = values.map { str -> UrlCodec.encodeParameter(str, true) }
        builder.append(key1, strings)
    }

    /**
     * Kind 4 emits the elements of target in iteration order; every other kind runs the stored
     * block against a ContextHolder that wraps the collector with the caller's coroutine context.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            4 -> {
                (target as Iterable<*>).forEach { element ->
                    collector.emit(element)
                }
            }
            else -> {
                val flowCollector = ContextHolder(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (target as suspend FlowCollector<Any?>.() -> Unit).invoke(flowCollector)
                } finally {
                    // Runs even when the block throws or is cancelled.
                    flowCollector.releaseIntercepted()
                }
            }
        }
    }

    override fun accepts(contentType: MimeType): Boolean {
        return contentType.matches(target as MimeType)
    }

    /**
     * Locks this instance around the removal; a route that is not present leaves the set
     * unchanged.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        @Suppress("UNCHECKED_CAST")
        (target as LinkedHashSet<Any?>).remove(route)
    }

    // Closes and drops every pooled connection that carries no calls.
    fun evictAll() {
        val iterator = (target as ConnectionRegistry).connections.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                // Cleanup tasks are cancelled only when the pass has left no connections; if any
                // busy one remains, the loop just ends.
                if (!(target as ConnectionRegistry).connections.isEmpty()) break
                (target as ConnectionRegistry).cleanupQueue.cancelAll()
                break
            }
            val next = iterator.next() as PooledConnection
            // The calls check, the removal and the noNewExchanges change happen together under the
            // connection's lock; the socket is closed only after the lock is released.
            val socket: Socket? = synchronized(next) {
                if (next.calls.isEmpty()) {
                    iterator.remove()
                    next.noNewExchanges = true
                    next.socket!!
                } else null
            }
            if (socket == null) continue
            IoUtils.closeQuietly(socket)
        }
    }

    /**
     * Two-level lookup: descriptor selects an inner map and key selects the value; a missing
     * descriptor returns null.
     */
    fun invoke(descriptor: TypeDescriptor, key: CacheKey): Any? {
        @Suppress("UNCHECKED_CAST")
        val map = (target as ConcurrentHashMap<Any, Any>).get(descriptor) as Map<Any?, Any?>?
        return map?.get(key)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun onActivityResult(packageName: String): String {
        val packageInfo = (target as PackageManager).getPackageInfo(packageName, 0)
        val string = packageInfo.versionName
        return string ?: ""
    }

    fun getState(state: String) {
        (target as TextCallback).invoke(state)
    }

    fun zoomAt(scale: Float, x: Float, y: Float) {
        val zoom = target as ZoomState
        // Zooming in is allowed only while below maxScale, zooming out always; at maxScale a scale
        // of 1.2 is ignored and 0.8 is applied, pivoting on (x, y).
        if (zoom.currentScale() < zoom.maxScale || scale < 1.0f) {
            zoom.matrix.postScale(scale, scale, x, y)
            zoom.applyMatrix()
        }
    }

    fun setResult(item: SpreadN) {
        val about = target as FragmentAbout
        // Does nothing when binding is null; otherwise shows the action button and hides the
        // progress bar.
        about.binding?.let { (it.actionButton as Button).visibility = View.VISIBLE }
        about.binding?.let { (it.progressBar as ProgressBar).visibility = View.GONE }
    }

    fun askReview(item: ConscryptPlatform) {
        // An item with no entry leaves the method with nothing done.
        val node = (target as StateMap).get(item) as HandlerNode?
        if (node != null) {
            // Walks the ring of linked nodes until it comes back to the found node.
            var current = LinkedNode.NEXT.get(node) as LinkedNode
            while (current != node) {
                current = current.nextNode()
            }
        }
    }

    override fun onComplete(it: Task<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as PendingContinuation<Any?>
        val exception = it.exception
        // The exception is checked before cancellation, so a failed task always resumes with
        // failure; a cancelled one cancels the continuation, and anything else resumes with the
        // result.
        if (exception != null) {
            continuation.resumeWith(Result.failure(exception))
            return
        }
        if (it.isCanceled) {
            continuation.cancel(null)
        } else {
            continuation.resumeWith(Result.success(it.result))
        }
    }

    companion object {
        /**
         * Deletes children depth-first and stops at the first failure, leaving the remaining
         * entries in place; a directory whose listing is null returns false without deleting
         * anything.
         */
        @JvmStatic
        fun deleteRecursively(child: File): Boolean {
            if (child.isDirectory) {
                val list = child.list() ?: return false
                for (str in list) {
                    if (!deleteRecursively(File(child, str))) {
                        return false
                    }
                }
            }
            return child.delete()
        }
    }
}
