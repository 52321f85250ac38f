/*
 * One class implements several callback interfaces from separate subsystems, and each method casts
 * the shared target field to the type its callback needs. An instance therefore works only through
 * the interface that matches the object it was built with; any other method fails with
 * ClassCastException. The main work is in then, which decorates a notification builder with a
 * downloaded large icon, cropped to a circle when the model asks for it.
 */
package miraren.tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;

import app.core.Intrinsics;
import app.miraren.core.BlockStateBroadcastReceiver;
import app.miraren.core.Logger;
import app.miraren.core.interfaces.MethodCallResult;
import app.miraren.core.model.NotificationAndroidModel;

import com.bitmovin.media3.common.FlagSet;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.internal.InternalEventEmitter;

import contexts.ScheduleContext;

import filters.FilterRule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import notifeecore.ImageLoader;

import scheduling.ScheduleInitializer;

import sync.SyncGuard;

import com.google.android.gms.tasks.Task;
import taskapi.TaskHandler;
import taskapi.TaskWaiter;

public final class EventDispatchAdapter implements MethodCallResult, TaskHandler, ListenerSet.IterationFinishedEvent,
        com.bitmovin.player.core.s0.m_2.a_2, SyncGuard.Section, sdk.pendo.io.o5.j_2 {
    public final Object target;

    /**
     * Converts one transfer's statistics into a single DownloadFinished event; the type and URL
     * checks fail on null before anything is emitted.
     */
    @Override
    public final void a(com.bitmovin.player.core.s0.i_2 transferStats) {
        InternalEventEmitter eventEmitter = (com.bitmovin.player.core.w.s_2) this.target;
        Intrinsics.checkNotNullParameter(eventEmitter, "$eventEmitter");
        HttpRequestType type = transferStats.a;
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        String url = transferStats.b;
        Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
        String finalUrl = transferStats.c;
        // Only report the final URL when it differs from the requested one
        String redirectUrl = Intrinsics.areEqual(finalUrl, transferStats.b) ? null : finalUrl;
        double downloadTime = com.bitmovin.player.core.u1.g0_2.b(transferStats.f - transferStats.e);
        int httpStatus = transferStats.d;
        long size = transferStats.g;
        boolean success = transferStats.h;
        eventEmitter.onEvent(new SourceEvent.DownloadFinished(type, url, redirectUrl, downloadTime, httpStatus, size, success));
    }

    @Override
    public final Object execute() {
        ScheduleInitializer initializer = (ScheduleInitializer) this.target;
        for (ScheduleContext scheduleContext : initializer.store.loadContexts()) {
            initializer.scheduler.schedule(scheduleContext, 1);
        }
        return null;
    }

    @Override
    public final Object then(Task task) {
        NotificationAndroidModel androidModel = (NotificationAndroidModel) this.target;
        ExecutorService executorService = NotificationExecutor.executor;
        NotificationCompat.Builder builder = (NotificationCompat.Builder) task.getResult();
        if (androidModel.hasLargeIcon()) {
            String largeIcon = androidModel.getLargeIcon();
            Bitmap bitmap = null;
            try {
                bitmap = TaskWaiter.await(ImageLoader.loadBitmap(largeIcon), 10L, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                Logger.e("NotificationManager",
                        "Timeout occurred whilst trying to retrieve a largeIcon image: " + largeIcon, e);
            } catch (Exception e) {
                Logger.e("NotificationManager",
                        "An error occurred whilst trying to retrieve a largeIcon image: " + largeIcon, e);
            }
            if (bitmap != null) {
                if (androidModel.getCircularLargeIcon()) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Bitmap circularBitmap;
                    Rect sourceRect;
                    Rect targetRect;
                    float radius;
                    // Crop the centered square of the image
                    if (width > height) {
                        circularBitmap = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
                        int offset = (width - height) / 2;
                        sourceRect = new Rect(offset, 0, offset + height, height);
                        targetRect = new Rect(0, 0, height, height);
                        // Integer division happens before the float conversion, so a 201-pixel
                        // side gives radius 100.0 on a 201-wide canvas.
                        radius = height / 2;
                    } else {
                        // Also taken for square images, where the offset is 0 and the whole bitmap
                        // is used.
                        circularBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
                        int offset = (height - width) / 2;
                        sourceRect = new Rect(0, offset, width, offset + width);
                        targetRect = new Rect(0, 0, width, width);
                        radius = width / 2;
                    }
                    Canvas canvas = new Canvas(circularBitmap);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    // Clears the new bitmap to fully transparent so pixels outside the circle stay
                    // see-through.
                    canvas.drawARGB(0, 0, 0, 0);
                    paint.setColor(-65536);
                    canvas.drawCircle(radius, radius, radius, paint);
                    // With SRC_IN, the bitmap drawn next keeps only the pixels where the circle
                    // was painted; the circle's own color does not appear in the result.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(bitmap, sourceRect, targetRect, paint);
                    bitmap = circularBitmap;
                }
                builder.setLargeIcon(bitmap);
            }
        }
        return builder;
    }

    @Override // app.miraren.core.interfaces.MethodCallResult
    public final void onComplete(Exception exc, Object obj) {
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.target;
        Void result = (Void) obj;
        int receiverState = BlockStateBroadcastReceiver.a;
        if (exc != null) {
            Logger.e("BlockState", "background work failed with error: ", exc);
            completer.set(ListenableWorker.Result.failure());
        } else {
            Logger.v("BlockState", "background work completed successfully");
            completer.set(ListenableWorker.Result.success());
        }
    }

    public EventDispatchAdapter(Object obj) {
        target = obj;
    }

    @Override
    public final void d(Object obj, FlagSet flagSet) {
        com.bitmovin.media3.exoplayer.a_2 player = (com.bitmovin.media3.exoplayer.a_2) this.target;
        Player.Listener listener = (Player.Listener) obj;
        Player wrappingPlayer = player.f;
        listener.z0(new Player.Events(flagSet));
    }

    @Override
    public final boolean test(Object obj) {
        return sdk.pendo.io.o8.a_2.f((FilterRule) target, obj);
    }
}
