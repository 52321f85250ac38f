/*
 * Applies a UiConfig to a PlayerView. For a WebUi config it makes sure the view has a
 * WebUiController, rebinds that controller to the view's current player, applies the stylesheet
 * and script URLs and reloads the web page. For a Disabled config it releases the controller and
 * clears it from the view; any other config type changes nothing. The controller is created lazily
 * and kept in playerView.A, so later runs reuse it. The rebinding, URL updates and page reload all
 * happen only when the controller's player differs from playerView.A0.
 */
package app.player.ui;

import android.content.Context;
import android.os.Handler;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.ui.UiConfig;
import com.bitmovin.player.api.ui.UserInterfaceApi;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.ui.web.bridge.PlayerUiJavaScriptInterface;
import com.bitmovin.player.ui.web.bridge.WebUiController;
import com.bitmovin.player.ui.web.bridge.WebUtils;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.Map;

import ul.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import java.util.Objects;

import app.bridge.WebUiPlayerBridge;
import app.bridge.WebUiViewBridge;
import app.web.WebViewLoader;
import app.core.ql2;

public final class UiConfigRunnable implements Runnable {

    public final UiConfig uiConfig;
    public final PlayerView playerView;

    @Override
    public final void run() {
        UiConfig uiConfig = this.uiConfig;
        PlayerView playerView = this.playerView;
        int i = PlayerView.I0;
        ql2.f(uiConfig, "$uiConfig");
        ql2.f(playerView, "this$0");
        boolean isWebUi = uiConfig instanceof UiConfig.WebUi;
        // The interface stays null unless the controller ends up bound to a non-null player with a
        // WebView present.
        PlayerUiJavaScriptInterface javaScriptInterface = null;
        if (isWebUi) {
            UiConfig.WebUi webUiConfig = (UiConfig.WebUi) uiConfig;
            WebUiController uiController = playerView.A;
            // On the first WebUi run the controller is built here. uiEventEmitter must already be
            // set; otherwise ql2.m gets the field name and a null is thrown, which raises
            // NullPointerException.
            if (uiController == null) {
                InternalEventEmitter<Event> uiEventEmitter = playerView.u0;
                if (uiEventEmitter == null) {
                    ql2.m("uiEventEmitter");
                    throw null;
                }
                ScopeProvider scopeProvider = playerView.E0;
                Handler mainHandler = playerView.f0;
                ql2.f(scopeProvider, "scopeProvider");
                ql2.f(mainHandler, "mainHandler");
                Context context = playerView.getContext();
                ql2.e(context, "getContext(...)");
                WebUiPlayerBridge playerBridge = new WebUiPlayerBridge(playerView);
                WebUiViewBridge viewBridge = new WebUiViewBridge(playerView);
                uiController = new WebUiController(context, playerView, uiEventEmitter, scopeProvider, playerBridge, viewBridge, mainHandler);
                // Initial UI visibility comes from playerView.j(). Storing the controller in A
                // makes later runs skip this creation block.
                uiController.setUiVisible(playerView.j());
                playerView.A = uiController;
            }
            Player player = playerView.A0;
            // When ql2.a reports that the controller already holds this player, the whole block
            // below is skipped. That includes the URL updates and the page reload, so new URLs in
            // the config are not applied while the player stays the same.
            if (!ql2.a(uiController.player, player)) {
                // unregisterUiHandlers() runs while player still references the previous player, before the swap.
                uiController.unregisterUiHandlers();
                uiController.player = player;
                // The event binder is pointed at the new player even when it is null.
                // Re-registering handlers and the cast check below need a non-null player.
                uiController.eventBinder.setEmitter(player);
                if (player != null) {
                    EventEmitter eventEmitter = uiController.player;
                    if (eventEmitter != null) {
                        // Re-registers every stored UI handler on the new player.
                        for (Map.Entry entry : uiController.uiEventHandlers.entrySet()) {
                            eventEmitter.f((KClass) entry.getKey(), (Function1) entry.getValue());
                        }
                    }
                    // When the player casts, a CastStarted event is sent. It falls back to
                    // "remote device" if the session, device or name is null.
                    if (player.isCasting()) {
                        // The shared CastContext is reached through the controller's context, and
                        // only the current session's device friendly name is used.
                        CastSession castSession = CastContext.getSharedInstance(uiController.context).getSessionManager().getCurrentCastSession();
                        CastDevice device;
                        String remoteDeviceName;
                        if (castSession == null || (device = castSession.getCastDevice()) == null || (remoteDeviceName = device.getFriendlyName()) == null) {
                            remoteDeviceName = "remote device";
                        }
                        uiController.dispatchEvent(new PlayerEvent.CastStarted(remoteDeviceName));
                    }
                }
                String uiCssUrl = webUiConfig.a;
                Lazy ignored = WebUtils.mapper;
                // Each URL is applied only if URLUtil.isValidUrl accepts it. A null or invalid URL
                // keeps the controller's previous value instead of clearing it: for example,
                // "styles.css" with no scheme is rejected, and the old uiCssUrl stays.
                if (!URLUtil.isValidUrl(uiCssUrl)) {
                    uiCssUrl = null;
                }
                if (uiCssUrl != null) {
                    uiController.uiCssUrl = uiCssUrl;
                }
                String supplementalUiCssUrl = webUiConfig.b;
                if (!URLUtil.isValidUrl(supplementalUiCssUrl)) {
                    supplementalUiCssUrl = null;
                }
                if (supplementalUiCssUrl != null) {
                    uiController.supplementalUiCssUrl = supplementalUiCssUrl;
                }
                String uiJsUrl = webUiConfig.c;
                if (!URLUtil.isValidUrl(uiJsUrl)) {
                    uiJsUrl = null;
                }
                if (uiJsUrl != null) {
                    uiController.uiJsUrl = uiJsUrl;
                }
                WebView webView = uiController.webView;
                // Without a WebView the accepted URLs are stored but no page is loaded.
                if (webView != null) {
                    // The page is the bundled player-ui.html asset. Its query holds the
                    // controller's current URL fields, which may be older values where this
                    // config's URL was rejected, each encoded by WebUtils.encodeForUrl, plus
                    // webUiConfig.d as playbackSpeedSelectionEnabled.
                    String uri = new StringBuilder("file:///android_asset/player-ui.html")
                            .append("?uicss=" + WebUtils.encodeForUrl(uiController.uiCssUrl))
                            .append("&uijs=" + WebUtils.encodeForUrl(uiController.uiJsUrl))
                            .append("&supplementaluicss=" + WebUtils.encodeForUrl(uiController.supplementalUiCssUrl))
                            .append("&playbackSpeedSelectionEnabled=" + webUiConfig.d).toString();
                    ql2.e(uri, "toString(...)");
                    Player uiPlayer = uiController.player;
                    // With no player the JavaScript interface stays null but is still passed to
                    // setJavascriptInterface().
                    if (uiPlayer != null) {
                        UserInterfaceApi userInterface = uiController.userInterface;
                        ScopeProvider scopeProvider = uiController.scopeProvider;
                        // The interface gets the newly bound player together with the controller's
                        // user interface and scope provider.
                        javaScriptInterface = new PlayerUiJavaScriptInterface(uiPlayer, userInterface, uiController, uiPlayer, scopeProvider);
                    }
                    uiController.setJavascriptInterface(webView, javaScriptInterface, "Android");
                    // The page load is handed to ThreadingUtil with the controller's main handler rather
                    // than done directly.
                    ThreadingUtil.a.a(uiController.mainHandler, new WebViewLoader(webView, uri, 3));
                }
            }
        } else if (uiConfig instanceof UiConfig.Disabled) {
            // Disabled releases any existing controller and clears the reference, so a later WebUi
            // config builds a fresh controller.
            WebUiController uiController = playerView.A;
            if (uiController != null) {
                uiController.release();
            }
            playerView.A = null;
        }
    }

    public UiConfigRunnable(UiConfig uiConfig, PlayerView playerView) {
        this.uiConfig = uiConfig;
        this.playerView = playerView;
    }
}
