/*
 * Hosts a WebView that runs the web player UI and pushes player events into it as JavaScript
 * fireEvent calls. The constructor builds two maps of forwarding handlers keyed by event class and
 * subscribes the fullscreen ones to eventEmitter. Every forwarder goes through dispatchEvent,
 * which queues events until the page reports readiness through uiReady; uiReady then drains the
 * queue in order. fireEvent serializes an event to JSON, derives a handler name and passes the
 * script with mainHandler to ThreadingUtil. release undoes the subscriptions and destroys the
 * WebView.
 */
package com.bitmovin.player.ui.web.bridge;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.amazon.device.ads.k0_2;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.ui.UserInterfaceApi;
import com.bitmovin.player.base.internal.logging.InternalLogger;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.internal.JsonConverter;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.ui.web.support.WebUiConstants;

import app.core.Intrinsics;

import app.bridge.WebUiViewBridge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.ClassReference;
import jvm.Reflection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.SerializersKt;

import logging.Logger2;

import kotlin.reflect.KClass;

import base.KotlinUnit;
import base.TranslationKeys;

import uievents.CastStartedForwarder;
import uievents.CastWaitingForwarder;
import uievents.ReadyForwarder;
import uievents.UnsupportedUiStub;

import flow.SessionHolder;

public final class WebUiController implements UiListener {
    public final Context context;
    public final UserInterfaceApi userInterface;
    public final InternalEventEmitter<Event> eventEmitter;
    public Player player;
    public final ScopeProvider scopeProvider;
    public final Function1<View, KotlinUnit> webViewTeardown;
    public final Function1<View, KotlinUnit> webViewSetup;
    public final Handler mainHandler;
    public PlayerUiJavaScriptInterface jsInterface;
    public WebView webView;
    /**
     * Removed from player by unregisterUiHandlers.
     */
    public final HashMap<KClass<? extends Event>, Function1<Event, KotlinUnit>> uiEventHandlers;
    /**
     * The same instances are unsubscribed in release, which is why they are kept in a map.
     */
    public final HashMap<KClass<? extends Event>, Function1<Event, KotlinUnit>> playerEventHandlers;
    /**
     * Synchronized FIFO of events held while the page is not ready or an older backlog is still
     * waiting.
     */
    public final List<Event> pendingEvents;
    public boolean uiReady;
    public String currentSourceId;
    public String currentSourceUrl;
    public String currentPlaybackState;
    public final WebUiStateBinder eventBinder;
    /**
     * Last size the page reported through setUiSizes.
     */
    public double uiWidth;
    public double uiHeight;
    /** Style sheet, supplemental style sheet and script of the page, as the UI config last gave valid URLs. */
    public String uiCssUrl = "";
    public String supplementalUiCssUrl = "";
    public String uiJsUrl = "";

    public WebUiController(Context context, UserInterfaceApi userInterface, InternalEventEmitter<Event> eventEmitter, ScopeProvider scopeProvider, Function1<? super View, KotlinUnit> webViewTeardown, Function1<? super View, KotlinUnit> webViewSetup, Handler mainHandler) {
        this.context = context;
        this.userInterface = userInterface;
        this.eventEmitter = eventEmitter;
        this.scopeProvider = scopeProvider;
        this.webViewTeardown = (Function1<View, KotlinUnit>) webViewTeardown;
        this.webViewSetup = (Function1<View, KotlinUnit>) webViewSetup;
        this.mainHandler = mainHandler;
        new WebUiConstants();
        this.webView = new WebView(context);
        this.uiEventHandlers = new HashMap<>();
        this.playerEventHandlers = new HashMap<>();
        this.pendingEvents = Collections.synchronizedList(new ArrayList<>());
        this.currentSourceId = "";
        this.currentSourceUrl = "";
        this.currentPlaybackState = "";
        Player player = this.player;
        this.eventBinder = new WebUiStateBinder(scopeProvider, player, new SetUiVisibleReference(this));
        WebView web = this.webView;
        if (web != null) {
            web.setBackground(null);
            web.setBackgroundColor(0);
            web.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            ((WebUiViewBridge) webViewSetup).invoke(web);
            WebSettings settings = web.getSettings();
            // The page script and the scripts this controller sends both need JavaScript.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);
        }
        this.uiEventHandlers.clear();
        registerEventHandlers(this.uiEventHandlers, WebUtils.playerEvents);
        // These puts come after the generic registration, so for the three cast events the
        // dedicated forwarders replace any dispatchEvent forwarder.
        this.uiEventHandlers.put(Reflection.a(PlayerEvent.CastStarted.class), new CastStartedForwarder(this));
        this.uiEventHandlers.put(Reflection.a(PlayerEvent.CastStopped.class), new ReadyForwarder(this));
        this.uiEventHandlers.put(Reflection.a(PlayerEvent.CastWaitingForDevice.class), new CastWaitingForwarder(this));
        this.playerEventHandlers.clear();
        registerEventHandlers(this.playerEventHandlers, WebUtils.fullscreenEvents);
        for (Map.Entry<KClass<? extends Event>, Function1<Event, KotlinUnit>> entry : this.playerEventHandlers.entrySet()) {
            this.eventEmitter.f((KClass) entry.getKey(), (Function1) entry.getValue());
        }
    }

    /**
     * Order matters: handlers are detached before uiReady is cleared and the WebView is destroyed.
     * After uiReady is false, dispatchEvent only queues. Nulling webView makes a second call skip
     * the teardown.
     */
    public final void release() {
        unregisterUiHandlers();
        for (Map.Entry<KClass<? extends Event>, Function1<Event, KotlinUnit>> entry : this.playerEventHandlers.entrySet()) {
            this.eventEmitter.b0((KClass) entry.getKey(), (Function1) entry.getValue());
        }
        this.uiReady = false;
        this.eventBinder.dispose();
        WebView webView = this.webView;
        if (webView != null) {
            this.webViewTeardown.invoke(webView);
            webView.destroy();
            this.webView = null;
        }
        PlayerUiJavaScriptInterface playerUiJavaScriptInterface2 = this.jsInterface;
        if (playerUiJavaScriptInterface2 != null) {
            playerUiJavaScriptInterface2.dispose();
        }
        this.jsInterface = null;
        this.currentSourceId = "";
        this.currentSourceUrl = "";
        this.currentPlaybackState = "";
    }

    /**
     * The old binding under the name is always removed first. The controller tracks the object
     * only when the name is "Android" and the object is null or a PlayerUiJavaScriptInterface; in
     * that case the previous interface is disposed. Passing null with "Android" therefore disposes
     * and clears jsInterface without binding anything.
     */
    public final void setJavascriptInterface(WebView webView, Object obj, String str) {
        webView.removeJavascriptInterface(str);
        if ((obj == null || (obj instanceof PlayerUiJavaScriptInterface)) && Intrinsics.a(str, "Android")) {
            PlayerUiJavaScriptInterface playerUiJavaScriptInterface = this.jsInterface;
            if (playerUiJavaScriptInterface != null) {
                playerUiJavaScriptInterface.dispose();
            }
            this.jsInterface = (PlayerUiJavaScriptInterface) obj;
        }
        if (obj != null) {
            webView.addJavascriptInterface(obj, str);
        }
    }

    /**
     * Fires directly only when the page is ready and nothing is queued; otherwise it appends, so a
     * new event never overtakes older queued ones.
     */
    public final void dispatchEvent(Event event) {
        if (this.uiReady && this.pendingEvents.size() <= 0) {
            fireEvent(event);
        } else {
            this.pendingEvents.add(event);
        }
    }

    /**
     * Each class maps to a new forwarder calling dispatchEvent; an existing entry for the same
     * class is replaced.
     */
    public final void registerEventHandlers(Map<KClass<? extends Event>, Function1<Event, KotlinUnit>> map, List<? extends KClass<? extends Event>> list) {
        for (KClass<? extends Event> kClass : list) {
            map.put(kClass, new Function1<Event, KotlinUnit>() {
                @Override
                public KotlinUnit invoke(Event event) {
                    Event event2 = event;
                    Intrinsics.f(event2, "event");
                    WebUiController.this.dispatchEvent(event2);
                    return KotlinUnit.INSTANCE;
                }
            });
        }
    }

    /**
     * The value goes into the binder's hiddenState, one of the two inputs of its combined UI
     * state.
     */
    public final void setUiVisible(boolean z) {
        SessionHolder hiddenState = this.eventBinder.hiddenState;
        Object current;
        // Compare-and-set loop until the new value is stored
        do {
            Object value;
            current = value = hiddenState.getValue();
            ((Boolean) value).booleanValue();
        } while (!hiddenState.compareAndSet(current, z));
    }

    /**
     * The event is encoded through the polymorphic Event serializer. The script has the form
     * fireEvent(<quoted name>, <quoted encodeForUrl of the JSON>); and is also logged.
     */
    public final void fireEvent(Event event) {
        Json jsonCodec = JsonConverter.a.a();
        String jsonEvent = jsonCodec.encodeToString(SerializersKt.serializer(jsonCodec.getSerializersModule(), Reflection.c(Event.class)), event);
        StringBuilder sb = androidx.room.a_2.b("fireEvent(");
        StringBuilder sb2 = new StringBuilder();
        TranslationKeys loggerHolder = WebUtils.mapper;
        String eventTypeName;
        // The match is exact, so subclasses take the default branch. Both error classes would
        // otherwise share the simple name Error, so each gets a fixed name; the two source load
        // events get source-prefixed names. Any other event becomes "on" plus its simple class
        // name, for example PlayerEvent.Ready becomes onReady.
        if (event.getClass() == PlayerEvent.Error.class) {
            eventTypeName = "onPlayerError";
        } else if (event.getClass() == SourceEvent.Error.class) {
            eventTypeName = "onSourceError";
        } else if (event.getClass() == SourceEvent.Load.class) {
            eventTypeName = "onSourceLoad";
        } else if (event.getClass() == SourceEvent.Loaded.class) {
            eventTypeName = "onSourceLoaded";
        } else {
            StringBuilder prefix = androidx.room.a_2.b("on");
            String simpleName = ((ClassReference) Reflection.a(event.getClass())).getSimpleName();
            Intrinsics.c(simpleName);
            eventTypeName = prefix.append(simpleName).toString();
        }
        String jsArgument = sb2.append(WebUtils.quoteJs(eventTypeName)).append(", ").toString();
        String string = sb.append(jsArgument).append(WebUtils.quoteJs(WebUtils.encodeForUrl(jsonEvent)) + ");").toString();
        Intrinsics.e(string, "toString(...)");
        ThreadingUtil.a.a(this.mainHandler, new k0_2(this, string, 3));
        String message = androidx.core.util.a_2.c(new StringBuilder(), "emitEventToGui. calling: ", string, " with: ", jsonEvent);
        ((Logger2) WebUtils.mapper.getValue()).log(message);
        InternalLogger.a(message);
    }

    /**
     * Does nothing while player is null.
     */
    public final void unregisterUiHandlers() {
        EventEmitter emitter = this.player;
        if (emitter != null) {
            for (Map.Entry<KClass<? extends Event>, Function1<Event, KotlinUnit>> entry : this.uiEventHandlers.entrySet()) {
                emitter.b0(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override // com.bitmovin.player.ui.web.bridge.UiListener
    public final void setUiSizes(double width, double height) {
        this.uiWidth = width;
        this.uiHeight = height;
    }

    /**
     * uiReady is set before draining. An event dispatched during the drain sees a non-empty queue,
     * is appended, and is fired by the same loop in order. Once the queue is empty, the page is
     * asked for its sizes.
     */
    @Override // com.bitmovin.player.ui.web.bridge.UiListener
    public final void uiReady() {
        this.uiReady = true;
        while (this.pendingEvents.size() > 0) {
            Object event = this.pendingEvents.remove(0);
            Intrinsics.e(event, "removeAt(...)");
            fireEvent((Event) event);
        }
        ThreadingUtil.a.a(this.mainHandler, new k0_2(this, "requestUiSizes();", 3));
    }

    @Override // com.bitmovin.player.ui.web.bridge.UiListener
    public final void onUnsupportedUiVersionDetected() {
        ThreadingUtil.a.a(this.mainHandler, UnsupportedUiStub.INSTANCE);
    }
}
