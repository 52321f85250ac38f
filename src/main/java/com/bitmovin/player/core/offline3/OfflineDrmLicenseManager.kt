/*
 * Renews and releases the DRM license of one offline content item and reports the results through
 * offline events and the content manager listener. renewOfflineLicense checks the network and then
 * launches a coroutine that runs the license update on the IO dispatcher, turning DRM, file and
 * unsupported-DRM exceptions into error events. cancel releases the stored license on the calling
 * thread and clears the license store. The released flag, the application context and the listener
 * are shared state that release clears. After that, cancel, release, renewOfflineLicense and
 * getContext throw IllegalStateException. Those three overriding methods are synchronized on the
 * instance.
 */
package com.bitmovin.player.core.offline3

import android.content.Context
import com.bitmovin.media3.exoplayer.drm.DrmSession
import com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.exception.NoConnectionException
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.drm3.DrmLicenseStore
import com.bitmovin.player.core.errors.ErrorMessages
import com.bitmovin.player.core.errors.MessageSink
import com.bitmovin.player.core.events.OfflineEmitter
import com.bitmovin.player.core.media.DrmLicenseHelper
import com.bitmovin.player.core.streams.getContentFolder
import com.bitmovin.player.core.streams.getLicenseFolder
import com.bitmovin.player.core.streams.userAgent
import com.bitmovin.player.offline.OfflineContent
import adapters.OfflineInfoBridge
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

internal class DefaultOfflineDrmLicenseManager(
    @JvmField internal val offlineContent: OfflineContent,
    listener: OfflineContentManagerListener?,
    @JvmField internal val eventEmitter: OfflineEmitter,
    context: Context,
    private val networkChecker: NetworkStatusChecker,
    private val scopeProvider: ScopeProvider,
) : OfflineTaskController {

    private var listener = listener
    private val scope = scopeProvider.createScope("OfflineDrmLicenseManager")

    /**
     * Set once by release. The public methods check it, and notifyListener returns early when it
     * is set.
     */
    private var released = false

    /**
     * Kept only until release, which sets it to null so that getContext fails from then on.
     */
    private var appContext: Context? = context.applicationContext
    /**
     * Must be declared below appContext because getContext reads it during construction. The value
     * is computed once and later passed as the session id when releasing licenses.
     */
    @JvmField internal val sessionId = getContext().userAgent()

    private val licenseCallback = { notifyListener() }

    @JvmField internal val warningEmitter: gm.p_2<OfflineWarningCode, String, Unit> = WarningEmitter()
    @JvmField internal val warningForwarder: gm.p_2<SourceWarningCode, String, Unit> = WarningForwarder()
    @JvmField internal val messageSink: MessageSink = OfflineInfoBridge(this, 0)

    /**
     * Holds the latest renewal so that a new request can cancel it before launching another.
     */
    private var renewLicenseJob: Job? = null

    private inner class WarningEmitter : gm.p_2<OfflineWarningCode, String, Unit> {
        override fun invoke(warningCode: OfflineWarningCode, message: String) {
            eventEmitter.emit(OfflineEvent.Warning(warningCode, message))
        }
    }

    private inner class WarningForwarder : gm.p_2<SourceWarningCode, String, Unit> {
        override fun invoke(warningCode: SourceWarningCode, message: String) {
            // Every source warning is re-emitted as a general offline warning with the same
            // message, and the source warning code is dropped.
            warningEmitter.invoke(OfflineWarningCode.General, message)
        }
    }

    /**
     * The flag goes to the update coroutine unchanged. A true result notifies the listener, and
     * the caught failures become offline events instead of propagating.
     */
    private suspend fun renewLicenseSuspend(isOffline: Boolean) {
        try {
            val result = scopeProvider.dispatchers.io.let {
                withContext(it) {
                    // Switching to the provider's IO dispatcher moves the update work off the
                    // launching scope's context.
                    UpdateDrmCoroutine(this@DefaultOfflineDrmLicenseManager, isOffline, null).invokeSuspend(Unit) as Boolean
                }
            }

            if (result) {
                notifyListener()
            }
        } catch (e: DrmSession.DrmSessionException) {
            // Rethrows if the coroutine has been cancelled in the meantime
            currentCoroutineContext().ensureActive()
            val errorCode = OfflineErrorCode.DrmGeneral
            val errorMessage = ErrorMessages.INSTANCE.resolveMessage(getContext(), errorCode, e.message.orEmpty())
            eventEmitter.emit(
                OfflineEvent.Error(errorCode, errorMessage, e),
            )
        } catch (e: IOException) {
            currentCoroutineContext().ensureActive()
            val code = OfflineErrorCode.FileAccessDenied
            // The message carries the content folder path instead of the exception text.
            val errorMessage = ErrorMessages.INSTANCE.resolveMessage(getContext(), code, offlineContent.getContentFolder().path)
            eventEmitter.emit(
                OfflineEvent.Error(code, errorMessage, null),
            )
        } catch (e: UnsupportedDrmException) {
            currentCoroutineContext().ensureActive()
            val code = OfflineErrorCode.DrmUnsupported
            val errorMessage = ErrorMessages.INSTANCE.resolveMessage(getContext(), code)
            eventEmitter.emit(
                OfflineEvent.Error(code, errorMessage, e),
            )
        } catch (e: InterruptedException) {
            // An interruption is reported as a warning, not an error, and the stack trace is
            // printed.
            eventEmitter.emit(
                OfflineEvent.Warning(OfflineWarningCode.DrmGeneral, "DRM license update was canceled."),
            )
            e.printStackTrace()
        }
    }

    /**
     * Releases the stored offline license. With no stored key set id it returns without any event.
     * With no DRM configuration it emits DrmUnsupported and leaves the stored id in place.
     */
    @Synchronized
    override fun cancel() {
        checkNotReleased()

        try {
            val offlineDirectory = offlineContent.getLicenseFolder()
            val licenseStore = DrmLicenseStore(offlineDirectory)
            val offlineKeySetId = licenseStore.getData() ?: return
            val drmConfig = offlineContent.sourceConfig.drmConfig

            if (drmConfig == null) {
                val code = OfflineErrorCode.DrmUnsupported
                val errorMessage = ErrorMessages.INSTANCE.resolveMessage(getContext(), code)
                eventEmitter.emit(
                    OfflineEvent.Error(code, errorMessage, null),
                )

                return
            }
            try {
                DrmLicenseHelper.releaseLicense(
                    offlineKeySetId,
                    drmConfig,
                    sessionId,
                    SourceWarningAdapter(warningForwarder),
                )
            } catch (e: DrmSession.DrmSessionException) {
                // A failed release only produces a warning and a log entry. Execution continues,
                // so the stored id is still cleared and the listener is still notified.
                eventEmitter.emit(
                    OfflineEvent.Warning(
                        OfflineWarningCode.DrmLicenseReleaseFailed,
                        DrmLicenseHelper.releaseErrorMessage + " Reason: ${e.message}",
                    ),
                )
                OfflineDrmLoggers.logger.error(DrmLicenseHelper.releaseErrorMessage, e)
                e.printStackTrace()
            }
            // Clearing the store means a later cancel returns early at the getData check.
            licenseStore.setData(null)

            listener?.onDrmLicenseUpdated(offlineContent.sourceConfig)
        } catch (e: UnsupportedDrmException) {
            val errorCode = OfflineErrorCode.DrmGeneral
            val errorMessage = ErrorMessages.INSTANCE.resolveMessage(getContext(), errorCode, e.message.orEmpty())
            eventEmitter.emit(
                OfflineEvent.Error(errorCode, errorMessage, e),
            )
        } catch (e: IOException) {
            val code = OfflineErrorCode.FileAccessDenied
            val errorMessage = ErrorMessages.INSTANCE.resolveMessage(getContext(), code, offlineContent.getContentFolder().path)
            eventEmitter.emit(
                OfflineEvent.Error(code, errorMessage, null),
            )
        }
    }

    /**
     * Does nothing after release. Otherwise it passes the content's source config to the listener.
     */
    fun notifyListener() {
        if (released) return
        listener?.onDrmLicenseUpdated(offlineContent.sourceConfig)
    }

    @Synchronized
    override fun release() {
        checkNotReleased()
        // The flag is set before the scope is cancelled, which stops any running renewal. A second
        // call to release throws from checkNotReleased.
        released = true
        scope.cancel()
        appContext = null
        listener = null
    }

    @Synchronized
    @Throws(NoConnectionException::class)
    override fun renewOfflineLicense(paused: Boolean) {
        checkNotReleased()

        // The connectivity check runs before the job swap. With no network, the previous renewal
        // keeps running and the exception reaches the caller.
        if (!networkChecker.isNetworkAvailable()) {
            throw NoConnectionException("No network connection available")
        }

        renewLicenseJob?.cancel()
        renewLicenseJob = scope.launch {
            renewLicenseSuspend(paused)
        }
    }

    /**
     * Returns the application context, failing with IllegalStateException once release has cleared
     * it.
     */
    fun getContext(): Context {
        return appContext ?: throw IllegalStateException(
            "You must not use the OfflineContentManager after it has been released.",
        )
    }

    /**
     * Guards cancel, release and renewOfflineLicense against use after release.
     */
    fun checkNotReleased() {
        if (released) {
            throw IllegalStateException("You must not use the OfflineContentManager after it has been released.")
        }
    }
}
