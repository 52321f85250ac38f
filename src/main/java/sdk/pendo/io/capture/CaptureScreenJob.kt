/*
 * Captures the current screen in two phases: executeTask starts a coroutine that moves to the IO
 * dispatcher, serializes the given root views to JSON and stores it, then asks the screen capturer
 * to capture the activity with this object as the callback. When onBitmapCaptured arrives, the
 * bitmap is written with the stored view data and the listener is notified. screenData is the
 * state the two phases share.
 */
package sdk.pendo.io.capture

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.launchdarkly.sdk.android.m0_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import sdk.pendo.io.PendoInternal
import sdk.pendo.io.imagepicker.ImagePickerImpl
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.screenshot.ScreenshotWriter
import sdk.pendo.io.util.ViewHierarchySerializer
import java.util.HashSet

class CaptureScreenJob(private var listener: CaptureListener) : CoroutineScope,
    ImagePickerImpl {

    private var screenData: JSONArray? = null

    interface CaptureListener {
        fun onCaptureComplete()
    }

    private var job: Job = m0_2.a()
    /**
     * Rebuilt on each access; coroutines launched from this scope start on the main dispatcher,
     * are children of job, and report uncaught failures to the handler.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job + coroutineExceptionHandler

    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Logs the failure from a new coroutine on the main dispatcher
            launch(Dispatchers.Main) {
                PendoLogger.e(exception)
            }
        }
    }

    fun executeTask(activity: Activity, rootViews: HashSet<View>) : Job {
        return launch {
            captureInBackground(activity, rootViews)
        }
    }

    private fun notifyListener() {
        listener.onCaptureComplete()
    }

    /**
     * Writes the screenshot before notifying, so the listener is told only after
     * ScreenshotWriter.write returns.
     */
    override fun onBitmapCaptured(bitmap: Bitmap) {
        saveBitmap(bitmap)
        notifyListener()
    }

    private suspend fun captureInBackground(activity: Activity, rootViews: HashSet<View>) {
        withContext(Dispatchers.IO) {
            try {
                PendoInternal.getScreenCapturer().prepareCapture()
                val screenData = ViewHierarchySerializer.serialize(rootViews, true)
                // A null serialization becomes an empty array, so the writer gets non-null view
                // data once this line has run.
                this@CaptureScreenJob.screenData = screenData ?: JSONArray()
                PendoInternal.getScreenCapturer().captureScreen(activity, this@CaptureScreenJob)
            } catch (ex: Exception) {
                PendoLogger.e(ex, "Screen capture background operation")
            }
        }
    }

    private fun saveBitmap(bitmap: Bitmap) {
        ScreenshotWriter.write(screenData, bitmap)
    }
}
