/*
 * Retry handling for analytics samples whose send failed. A network-type failure requeues the
 * sample with exponential backoff, while the queue lock is held. The queue is a capped list kept
 * sorted by the queue's comparator, and a sample is dropped once its total backoff passes the
 * queue's limit. The backend is then asked to schedule its next retry.
 */
package retry;

import android.util.Log;

import com.bitmovin.analytics.data.OnFailureCallback;
import com.bitmovin.analytics.retryBackend.RetryBackend;
import com.bitmovin.analytics.retryBackend.RetryQueue;
import com.bitmovin.analytics.retryBackend.RetrySample;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Date;

import app.core.Intrinsics;

import functions.PreparedCallback;

import okhttp3.internal.http2.StreamResetException;

import collections.ListPlusKt;
import collections.SampleListSorter;

/**
 * Handles a failed sample send. Only network-type failures requeue the sample; any other exception
 * leaves it dropped without a log. Either way the failure then goes on to the optional wrapped
 * callback.
 */
public final class RetryFailureCallback implements OnFailureCallback {

    public final RetryBackend retryBackend;

    public final RetrySample retrySample;

    public final OnFailureCallback failure;

    public RetryFailureCallback(RetryBackend retryBackend, RetrySample retrySample, OnFailureCallback failure) {
        this.retryBackend = retryBackend;
        this.retrySample = retrySample;
        this.failure = failure;
    }

    @Override // com.bitmovin.analytics.data.OnFailureCallback
    public final void onFailure(Exception exception, PreparedCallback callback) {
        boolean isNetworkError;
        RetryBackend backend = this.retryBackend;
        RetrySample retrySample = this.retrySample;
        Intrinsics.checkNotNullParameter(backend, "this$0");
        Intrinsics.checkNotNullParameter(retrySample, "$retrySample");
        // A socket timeout, a refused or failed connection, an HTTP/2 stream reset or an unknown
        // host counts as retryable.
        if (exception instanceof SocketTimeoutException) {
            isNetworkError = true;
        } else {
            isNetworkError = exception instanceof ConnectException;
        }
        if (isNetworkError || (exception instanceof StreamResetException) || (exception instanceof UnknownHostException)) {
            // The prepared callback is invoked here only on the retry path, before requeueing; it
            // is still passed on to the wrapped callback below for every failure.
            callback.invoke();
            RetryQueue retryQueue = backend.retryQueue;
            try {
                // Every read and change of the shared sample list below happens while the queue
                // lock is held.
                retryQueue.lock.lock();
                // exponential backoff, capped per retry
                int delaySeconds = Math.min((int) Math.pow(2.0, ++retrySample.retryCount), retryQueue.maxBackoffSeconds);
                // The total grows before the check and is not rolled back. For example, with a
                // limit of 10, delays of 2 and 4 reach 6 and the sample is queued, but the third
                // delay of 8 makes 14, so the sample is not queued and keeps its old scheduled
                // time.
                if ((retrySample.totalDelaySeconds += delaySeconds) <= retryQueue.maxTotalDelaySeconds) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.SECOND, delaySeconds);
                    Date time = calendar.getTime();
                    retrySample.scheduledTime = time;
                    // A full queue drops its last element. Because the list is re-sorted after
                    // every add, that is the sample ordered last by sampleComparator.
                    if (retryQueue.samples.size() >= retryQueue.maxSampleCount) {
                        RetrySample removed = (RetrySample) ListPlusKt.last(retryQueue.samples);
                        retryQueue.samples.remove(removed);
                        Log.d(retryQueue.tag,
                                "removed sample with highest scheduled time " + removed.scheduledTime
                                + " due to queue being over capacity of " + retryQueue.maxSampleCount);
                    }
                    retryQueue.samples.add(retrySample);
                    SampleListSorter.sortWith(retryQueue.samples, retryQueue.sampleComparator);
                }
            } catch (Exception addException) {
                // A failure while adding is logged, and the lock is still released in finally.
                Log.e(retryQueue.tag, "addSample threw an unexpected exception: " + addException.getMessage(), addException);
            } finally {
                retryQueue.lock.unlock();
            }
            // Runs after the lock is released and whether or not the sample was queued.
            backend.scheduleNextRetry();
        }
        // The wrapped callback, when present, gets every failure, retryable or not.
        if (failure != null) {
            failure.onFailure(exception, callback);
        }
    }
}
