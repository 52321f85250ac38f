/*
 * Loads the raw bytes of a thumbnail resource for a URL on the IO dispatcher of the injected
 * ScopeProvider. loadPlaylist switches to that dispatcher and runs ThumbnailLoadAction, which
 * picks a stream opener by URL kind (network, Android asset or local file), reads the stream,
 * closes it and wraps the bytes in ThumbnailResult.Success. Empty URLs, unrecognized schemes, I/O
 * errors and cancellation become a ThumbnailResult.Failure carrying a ThumbnailLoadingFailed
 * warning instead of being thrown.
 */
package com.bitmovin.player.core.thumbnail;

import android.content.res.AssetManager;
import android.net.Uri;
import android.webkit.URLUtil;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.core.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultThumbnailLoader implements PlaylistLoader {
    /**
     * Used only by AssetStreamOpener to open files from the app's assets.
     */
    public final AssetManager assetManager;
    public final ScopeProvider scopeProvider;

    public DefaultThumbnailLoader(AssetManager asset, ScopeProvider scopeProvider) {
        Intrinsics.f(asset, "asset");
        Intrinsics.f(scopeProvider, "scopeProvider");
        this.assetManager = asset;
        this.scopeProvider = scopeProvider;
    }

    @Override // com.bitmovin.player.core.thumbnail.PlaylistLoader
    public Object loadPlaylist(String playlistUrl, Continuation<? super ThumbnailResult> continuation) {
        // Suspends the caller until loading finishes. The lambda is created with a null
        // continuation and receives the real one through create when withContext starts it.
        return BuildersKt.withContext(this.scopeProvider.getDispatchers().getIo(), new ThumbnailLoadAction(playlistUrl, this, null), continuation);
    }

    // lets the stream openers pass on checked exceptions that Function0 cannot declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // unchanged. The declared RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Coroutine body that withContext runs with a CoroutineScope receiver; its result is the
     * ThumbnailResult handed back from loadPlaylist.
     */
    @DebugMetadata(c = "com.bitmovin.player.media.thumbnail.DefaultThumbnailLoader$load$2", f = "ThumbnailLoader.kt", l = {}, m = "invokeSuspend")
    public static final class ThumbnailLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
        public final /* synthetic */ String $url;
        // Holds the CoroutineScope receiver, set in create before invokeSuspend reads it.
        public /* synthetic */ Object L$0;
        public final /* synthetic */ DefaultThumbnailLoader this$0;

        public ThumbnailLoadAction(String str, DefaultThumbnailLoader defaultThumbnailLoader, Continuation<? super ThumbnailLoadAction> continuation) {
            super(2, (Continuation) continuation);
            this.$url = str;
            this.this$0 = defaultThumbnailLoader;
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object obj) {
            // This body has no suspension point, so it runs once with Unit and only rethrows a
            // failure passed in.
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            // An empty URL fails at once with the same warning as a load error, without opening
            // any stream.
            if (this.$url.length() == 0) {
                SourceWarningCode sourceWarningCode = SourceWarningCode.ThumbnailLoadingFailed;
                SourceEvent.Warning sourceWarning = new SourceEvent.Warning(sourceWarningCode, "Could not load thumbnail track");
                return new ThumbnailResult.Failure(sourceWarning);
            }
            try {
                InputStream inputStream;
                // Network URLs are tested first, then asset URLs, and only other URLs reach the
                // Util.X check on the parsed Uri.
                if (URLUtil.isNetworkUrl(this.$url)) {
                    inputStream = (InputStream) StreamUtils.runInScope(coroutineScope, new NetworkStreamOpener(this.$url));
                } else if (URLUtil.isAssetUrl(this.$url)) {
                    inputStream = (InputStream) StreamUtils.runInScope(coroutineScope, new AssetStreamOpener(this.this$0, this.$url));
                } else {
                    if (!Util.X(Uri.parse(this.$url))) {
                        // This IOException is caught below, so an unrecognized scheme ends as a
                        // Failure rather than an exception.
                        throw new IOException("Unable to categorize uri scheme");
                    }
                    inputStream = (InputStream) StreamUtils.runInScope(coroutineScope, new FileStreamOpener(this.$url));
                }
                ThumbnailResult.Success success;
                // The stream is handed to closeFinally on both paths: with the failure before
                // rethrowing, and with null before returning.
                try {
                    Intrinsics.checkNotNull(inputStream);
                    byte[] data = StreamUtils.readAllBytes(inputStream);
                    success = new ThumbnailResult.Success(data);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(inputStream, null);
                return success;
            } catch (IOException e) {
                StreamUtils.LOG.a("Could not load thumbnail track", e);
                SourceWarningCode sourceWarningCode = SourceWarningCode.ThumbnailLoadingFailed;
                SourceEvent.Warning sourceWarning = new SourceEvent.Warning(sourceWarningCode, "Could not load thumbnail track");
                return new ThumbnailResult.Failure(sourceWarning);
            } catch (CancellationException e) {
                StreamUtils.LOG.d("Thumbnails download has been cancelled", e);
                SourceWarningCode sourceWarningCode = SourceWarningCode.ThumbnailLoadingFailed;
                SourceEvent.Warning sourceWarning = new SourceEvent.Warning(sourceWarningCode, "Thumbnails download has been cancelled");
                return new ThumbnailResult.Failure(sourceWarning);
            }
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Each start gets a fresh lambda instance carrying the same URL and loader, with the
            // scope stored before the body runs.
            ThumbnailLoadAction thumbnailLoadAction = new ThumbnailLoadAction(this.$url, this.this$0, (Continuation) continuation);
            thumbnailLoadAction.L$0 = obj;
            return (Continuation<Unit>) (Continuation) thumbnailLoadAction;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            // Direct invocation goes through create first, so L$0 is set before invokeSuspend
            // runs.
            return ((ThumbnailLoadAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        public static final class NetworkStreamOpener extends Lambda implements Function0 {
            public final String url;

            public NetworkStreamOpener(String url) {
                super(0);
                this.url = url;
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                try {
                    String str = this.url;
                    Intrinsics.f(str, "<this>");
                    URLConnection connection = new URL(str).openConnection();
                    // Only the connect phase is limited, to 10000 ms; reading the response keeps
                    // the connection's default timeout.
                    connection.setConnectTimeout(10000);
                    return connection.getInputStream();
                } catch (Throwable th) {
                    // Rethrows the original exception unwrapped, so a MalformedURLException or
                    // other IOException reaches the IOException handler.
                    throw sneakyThrow(th);
                }
            }
        }

        public static final class AssetStreamOpener extends Lambda implements Function0 {
            public final DefaultThumbnailLoader loader;
            public final String path;

            public AssetStreamOpener(DefaultThumbnailLoader loader, String path) {
                super(0);
                this.loader = loader;
                this.path = path;
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                try {
                    String assetPath = Uri.parse(this.path).getPath();
                    return this.loader.assetManager.open(assetPath.substring("/android_asset/".length()));
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }
        }

        public static final class FileStreamOpener extends Lambda implements Function0 {
            public final String path;

            public FileStreamOpener(String path) {
                super(0);
                this.path = path;
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                try {
                    return new FileInputStream(Uri.parse(this.path).getPath());
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }
        }
    }
}
