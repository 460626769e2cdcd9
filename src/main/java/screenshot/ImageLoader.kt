/*
 * Captures the current screen as an image in the background and hands it to a share chooser.
 * onPreExecute runs on the UI thread: it shows a cancelable progress dialog, creates a
 * ScreenCapture, sets loading to true and either captures the root view once or scrolls the first
 * scrollable view to the top and starts a fake drag, then schedules a ScrollCaptureTask.
 * doInBackground waits while loading is true, then writes bitmap as a PNG into the cache
 * directory. onPostExecute dismisses the dialog and either opens the share chooser for that file
 * or shows an error toast. loading and bitmap are public fields, and they are the only link
 * between the capture work and the background wait.
 */
package screenshot

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locale.SwitchLambda
import it.Bratatix.calcoliilluminotecnici.R
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import android.app.ProgressDialog
import utils.AndroidUtils
import utils.AppUtils

/** Cattura l'interfaccia utente e ne fa una condivisione con un'app esterna  */
internal class ImageLoader(
    activity: FragmentActivity?,
    private val fileName: String,
    private val emailSubject: String,
    group: ViewGroup?
) : AsyncTask<Void, Void, File?>() {
    /**
     * Held weakly so the task does not keep a closed activity alive; every use calls get() again
     * and gives up on null.
     */
    private val activityRef = WeakReference(activity)
    private var progressDialog: ProgressDialog? = null
    /**
     * Exposed as a plain JVM field; it is replaced each time onPreExecute runs.
     */
    @JvmField var capturer: ScreenCapture? = null

    var loading: Boolean = false
    var bitmap: Bitmap? = null
    private val groupRef = WeakReference(group)

    /**
     * Returns null on cancel, on a missing bitmap or on a missing activity or cache dir, which
     * leads onPostExecute to the failure toast.
     */
    override fun doInBackground(vararg params: Void?): File? {
        if (isCancelled) return null

        // Aspettiamo che il Bitmap sia caricato
        while (loading) {
            // Cancellation is checked on every 50 ms poll, so cancelling the dialog ends the wait
            // within about one poll.
            if (isCancelled) return null
            try {
                Thread.sleep(50)
            } catch (e: InterruptedException) {
                // eccezione ignorata
            }
        }
        if (isCancelled) return null
        // A null bitmap after loading clears means the capture produced nothing.
        if (bitmap == null) return null

        // salvo l'immagine nella cache
        val activity = activityRef.get() ?: return null
        val cacheDir = activity.cacheDir ?: return null
        // The name is fixed by the caller, so a later capture with the same name overwrites the
        // earlier file.
        val fileResult = File(cacheDir, fileName)

        // use closes the stream even if compress throws; the quality value has no effect for PNG,
        // which is lossless.
        FileOutputStream(fileResult).use {
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it)
            it.flush()
        }
        // ownerOnly is false, so the file is readable by every app, not just its owner.
        fileResult.setReadable(true, false)
        return fileResult
    }

    /**
     * Runs on the UI thread after cancel(); onPostExecute is not called in that case, so the
     * dialog is dismissed here.
     */
    override fun onCancelled() {
        super.onCancelled()
        if (progressDialog != null) {
            try {
                // dismiss can throw IllegalArgumentException once the dialog's window is detached;
                // the error is swallowed.
                if (progressDialog!!.isShowing) progressDialog!!.dismiss()
            } catch (e: IllegalArgumentException) {
                // eccezione ignorata
            }
        }
    }

    override fun onPostExecute(fileRes: File?) {
        super.onPostExecute(fileRes)
        if (progressDialog != null) {
            try {
                if (progressDialog!!.isShowing) progressDialog!!.dismiss()
            } catch (e: IllegalArgumentException) {
                // eccezione ignorata
            }
        }
        if (isCancelled) return
        val activity = activityRef.get()
        // No chooser or toast is started from an activity that is gone or finishing.
        if (activity == null || activity.isFinishing) return
        if (fileRes != null) {
            // condivido il file
            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/png"
            // The URI comes from AndroidUtils, and the grant flags below pass the permission on
            // that URI to the app that is picked.
            val uri = AndroidUtils.getFileUri(activity, fileRes)
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            share.putExtra(Intent.EXTRA_TEXT, "")
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            activity.startActivity(
                Intent.createChooser(
                    share, activity.getString(
                        R.string.s_android_utils_share_screenshot
                    )
                )
            )
        } else {
            val toast = AppUtils.makeToast(
                activity,
                activity.getString(
                    R.string.s_android_utils_impossibile_condividere_screenshot
                ),
                android.widget.Toast.LENGTH_LONG
            )
            toast.show()
        }
    }

    /**
     * Must run before doInBackground so that loading is already true when the background poll
     * starts.
     */
    override fun onPreExecute() {
        val activity = activityRef.get()
        // With no activity, loading stays false and bitmap null, so doInBackground returns
        // null at once.
        if (activity == null || activity.isFinishing()) return
        val loadingMessage =
            activity.getString(R.string.s_android_utils_cattura_screenshot)
        // With setCancelable(true), the back key or a tap outside the dialog fires this listener,
        // which is built around this task.
        val cancelListener = CancelListener(this)
        progressDialog = ProgressDialog(activity)
        progressDialog!!.setTitle(null)
        progressDialog!!.setMessage(loadingMessage)
        progressDialog!!.setIndeterminate(true)
        progressDialog!!.setCancelable(true)
        progressDialog!!.setOnCancelListener(cancelListener)
        progressDialog!!.show()

        // The callback wraps this task; whatever capture is finished is passed to the holder's
        // target.
        capturer = ScreenCapture(activity, SwitchLambda(this, 5))
        loading = true
        val targetView: View?

        val activityContainer: ViewGroup? = groupRef.get()

        // Resets the strip list, the scrolling flag and the index before a new capture starts.
        capturer!!.bitmaps.clear()
        capturer!!.scrolling = true
        capturer!!.index = -1
        // After asking the keyboard to hide, this blocks the UI thread for 100 ms; any failure,
        // interruption included, is ignored.
        try {
            val imm =
                activity.getSystemService((Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            val currentFocus = activity.getCurrentFocus()
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0)
                Thread.sleep(100)
            }
        } catch (ex: Exception) {
            // eccezione ignorata
        }
        // A container from the caller is searched first; otherwise the whole window's decor root
        // is searched.
        targetView = if (activityContainer != null) {
            ScreenCapture.findScrollableView(activityContainer)
        } else {
            ScreenCapture.findScrollableView(capturer!!.rootView)
        }
        // With no scrollable view, or one not yet laid out, a single capture of the root view goes
        // straight to the callback.
        if (targetView == null || targetView.height == 0) {
            val capture = capturer!!.captureView()
            (capturer!!.holder.target as SwitchLambda).invoke(capture)
        } else {
            var needsScrolling = true
            if (targetView is ScrollView) {
                val sv: ScrollView = targetView
                val scrollViewHeight: Int = sv.getHeight()
                // Content fits when the view height covers child height plus both paddings: height
                // 800, child 700, padding 50 and 40 gives 790 ≤ 800, so no scrolling.
                val contentHeight: Int = sv.getChildAt(0).getHeight() + sv.paddingTop
                if (scrollViewHeight >= contentHeight + sv.paddingBottom) {
                    needsScrolling = false
                }
            } else if (targetView is AbsListView) {
                val lv = targetView
                val adapter = lv.adapter
                // && binds tighter than ||, so this reads as no adapter, or the first and last
                // rows are both visible.
                if (adapter == null || lv.firstVisiblePosition == 0 && lv.lastVisiblePosition == adapter.count - 1) {
                    needsScrolling = false
                }
            } else if (targetView is RecyclerView) {
                val rv = targetView
                val lm: RecyclerView.LayoutManager? = rv.layoutManager
                // Only a LinearLayoutManager is scrolled; other layout managers get a single
                // capture.
                if (lm !is LinearLayoutManager) {
                    needsScrolling = false
                } else {
                    val adapter = rv.adapter
                    if (adapter == null) {
                        needsScrolling = false
                    } else {
                        val totalItems: Int = adapter.itemCount
                        val firstComplete: Int = lm.findFirstCompletelyVisibleItemPosition()
                        val lastComplete: Int =
                            lm.findLastCompletelyVisibleItemPosition()
                        // With 10 items, first 0 and last 9 all fit; an empty adapter gives -1 for
                        // both positions, so the test fails and scrolling stays on.
                        if (firstComplete == 0 && lastComplete == totalItems - 1) {
                            needsScrolling = false
                        }
                    }
                }
            } else if (targetView is WebView) {
                // la WebView viene sempre scorsa
            } else if (targetView is NestedScrollView) {
                val nsv: NestedScrollView = targetView
                val nsvHeight: Int = nsv.getHeight()
                val nsvContentHeight: Int = nsv.getChildAt(0).getHeight() + nsv.paddingTop
                if (nsvHeight >= nsvContentHeight + nsv.paddingBottom) {
                    needsScrolling = false
                }
            } else {
                // Any other scrollable type gets a single capture.
                needsScrolling = false
            }

            // Non è necessario catturare più copie della finestra se non c'è scrolling
            if (needsScrolling) {
                if (targetView is ScrollView) {
                    val sv: ScrollView = targetView
                    // Whatever the current position, the view ends at its top before the drag
                    // starts.
                    sv.fullScroll(View.FOCUS_DOWN)
                    sv.scrollTo(0, 0)
                } else if (targetView is AbsListView) {
                    // Posted, so the selection is applied after any pending layout pass.
                    targetView.post(Runnable { targetView.setSelection(0) })
                } else if (targetView is RecyclerView) {
                    val lm: RecyclerView.LayoutManager? = targetView.layoutManager
                    if (lm is LinearLayoutManager) {
                        lm.scrollToPositionWithOffset(0, 0)
                    }
                } else if (targetView is WebView || targetView is NestedScrollView) {
                    targetView.scrollTo(0, 0)
                }

                // evento di tocco al centro della view
                val currentTime = SystemClock.uptimeMillis()
                // The event times both come from the uptime clock, and the point is the centre of
                // the view.
                val event: MotionEvent = MotionEvent.obtain(
                    currentTime,
                    SystemClock.uptimeMillis(),  // downTime, eventTime
                    MotionEvent.ACTION_DOWN,
                    targetView.width / 2.0f,
                    targetView.height / 2.0f,
                    0
                )

                // inizio il trascinamento della mia view
                targetView.dispatchTouchEvent(event)

                // sposto la y della soglia di trascinamento in modo da essere certo
                // che cominciamo a trascinare la view
                event.setAction(MotionEvent.ACTION_MOVE)
                // Moving up by the touch slop makes the view treat the gesture as a drag: with
                // slop 24 px and centre y 500, the move lands at 476.
                val y: Float = event.y - ViewConfiguration.get(targetView.context).scaledTouchSlop
                event.setLocation(event.x, y)
                targetView.dispatchTouchEvent(event)

                // continuo la cattura dopo 16 ms
                val eventY: Int = event.y.toInt()
                    // The same MotionEvent and its y are handed over to the task rather than
                    // recycled here; the task continues the capture after a 16 ms delay.
                    targetView.postDelayed(
                        ScrollCaptureTask(
                            capturer!!,
                            targetView,
                            eventY,
                            event
                        ), 16.toLong()
                    )
            } else {
                // Content already fits on screen, so one capture of the root view is enough.
                val capture = capturer!!.captureView()
                (capturer!!.holder.target as SwitchLambda).invoke(capture)
            }
        }
    }
}
