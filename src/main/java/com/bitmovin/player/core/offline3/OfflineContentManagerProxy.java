/*
 * Implements the public OfflineContentManager by forwarding each call to an
 * OfflineContentController and an OfflineTaskController. Download actions and storage queries go
 * to the content controller, license renewal goes to the task controller, and deletion and release
 * reach both. A released flag, set first in release(), turns the listener calls b0, f and o into
 * no-ops afterwards. V and v instead pass this proxy to EventEmitter.DefaultImpls.
 */
package com.bitmovin.player.core.offline3;

import androidx.annotation.NonNull;

import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.deficiency.exception.NoConnectionException;
import com.bitmovin.player.api.offline.OfflineContentManager;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.core.events.OfflineEmitter;

import kotlin.jvm.functions.Function1;

import app.core.Intrinsics;

import kotlin.reflect.KClass;

import kotlin.Unit;

public final class OfflineContentManagerProxy implements OfflineContentManager {
    @NonNull
    public final OfflineEmitter eventSource;

    @NonNull
    public final OfflineTaskController taskController;

    @NonNull
    public final OfflineContentController controller;

    /**
     * Starts false and is only ever set to true, so a release cannot be undone.
     */
    public boolean released;

    public OfflineContentManagerProxy(final @NonNull OfflineTaskController taskController, @NonNull OfflineContentController controller,
                               @NonNull final OfflineEmitter eventSource
    ) {
        this.released = false;
        this.taskController = taskController;
        this.controller = controller;
        this.eventSource = eventSource;
    }

    @Override
    public final void getOptions() {
        controller.getOptions();
    }

    @Override
    public final void process(OfflineContentOptions options) throws NoConnectionException {
        controller.start(options);
    }

    @Override
    public final void suspend() {
        controller.pause();
    }

    @Override
    public final void resume() {
        controller.resume();
    }

    @Override
    public final void deleteAll() {
        controller.deleteAll();
        taskController.cancel();
    }

    @Override
    public final OfflineSourceConfig getOfflineSourceConfig() {
        return controller.getSourceConfig();
    }

    @Override
    public final long getUsedStorage() {
        return controller.getDownloadedBytes();
    }

    @Override
    public final void renewOfflineLicense() throws NoConnectionException {
        // Always passes false as the paused argument; a NoConnectionException from the task
        // controller passes straight to the caller.
        taskController.renewOfflineLicense(false);
    }

    @Override
    public final void release() {
        // The flag is set before the controllers are released, so listener additions from this
        // point on are dropped rather than reaching eventSource.
        released = true;
        controller.release();
        taskController.release();
    }

    @Override
    public final <E extends OfflineEvent> void V(Class<E> eventClass, EventListener<? super E> eventListener) {
        Intrinsics.f(eventClass, "eventClass");
        Intrinsics.f(eventListener, "eventListener");
        EventEmitter.DefaultImpls.b(this, eventClass, eventListener);
    }

    @Override
    public final <E extends OfflineEvent> void b0(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.f(eventClass, "eventClass");
        Intrinsics.f(action, "action");
        // After release the listener is silently ignored and nothing is thrown; f and o behave the
        // same way.
        if (released) {
            return;
        }
        this.eventSource.b0(eventClass, action);
    }

    @Override
    public final <E extends OfflineEvent> void f(KClass<E> eventClass, Function1<? super E, Unit> function1) {
        Intrinsics.f(eventClass, "eventClass");
        Intrinsics.f(function1, "action");
        if (released) {
            return;
        }
        this.eventSource.addEventListener(eventClass, function1);
    }

    @Override
    public final <E extends OfflineEvent> void o(Function1<? super E, Unit> action) {
        Intrinsics.f(action, "action");
        if (released) {
            return;
        }
        this.eventSource.o(action);
    }

    @Override
    public final <E extends OfflineEvent> void v(EventListener<? super E> eventListener) {
        Intrinsics.f(eventListener, "eventListener");
        EventEmitter.DefaultImpls.a(this, eventListener);
    }
}
