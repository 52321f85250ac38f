/*
 * Holds what is needed to show a cast route chooser: a wrapped media router, a router callback,
 * the route selector and the dialog factory. The constructor only initialises these. The selector
 * starts empty and the dialog factory starts as the default one, and both fields can be reassigned
 * later.
 */
package com.bitmovin.player.core.cast;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteDialogFactory;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import cast2.MediaRouterWrapper;
import cast2.WeakMediaRouterCallback;

public final class MediaRouteController {
    public final MediaRouterWrapper routerCallback;
    public final WeakMediaRouterCallback routerListener;
    public MediaRouteDialogFactory dialogFactory;
    public final WeakReference<Context> contextRef;
    public MediaRouteSelector routeSelector;

    public MediaRouteController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Kept weakly, so this controller does not stop the given context from being garbage
        // collected.
        this.contextRef = new WeakReference<>(context);

        // The router is obtained from the application context, so the strongly held router does
        // not depend on a short-lived context.
        MediaRouter mediaRouter = MediaRouter.getInstance(context.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(mediaRouter, "getInstance(...)");
        this.routerCallback = new MediaRouterWrapper(mediaRouter);
        this.routerListener = new WeakMediaRouterCallback(this);
        this.routeSelector = MediaRouteSelector.EMPTY;
        MediaRouteDialogFactory defaultFactory = MediaRouteDialogFactory.getDefault();
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "getDefault(...)");
        this.dialogFactory = defaultFactory;
    }

}
