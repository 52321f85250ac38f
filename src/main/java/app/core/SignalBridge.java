/*
 * Forwards bridge calls to an AdapterHost, mostly by wrapping each call in an action object and
 * handing it to the host's Dispatcher. Report calls dispatch and return at once. Getters dispatch
 * an action holding a SyncResult and then block on it with a wait limit of 500, except the ad
 * token, which uses 50. Version and elapsed time are read straight from the dispatcher without
 * dispatching.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import analytics.AdapterHost;
import dynamic.ViewHandle;
import dynamic.ViewUtils;
import measurement.Dispatcher;
import measurement.ErrorAction;
import measurement.GetAdTokenAction;
import measurement.GetBuildTokenAction;
import measurement.GetSessionTokenAction;
import measurement.GetSignalsAction;
import measurement.ShowDialogAction;
import measurement.StateAction;
import measurement.SyncResult;
import measurement.TextAction;

public final class SignalBridge extends BaseBridge {
    public final AdapterHost adapter;

    public SignalBridge(AdapterHost adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void sendEvent(String eventName, Bundle params) {
        // Passes the fixed first argument "am" along with the event name and params.
        adapter.logEvent("am", eventName, params);
    }

    @Override
    public final void reportEvent(ViewHandle dialogHandle, String title, String message) {
        AdapterHost adapter = this.adapter;
        // A null handle gives a null owner. Otherwise the handle is resolved and cast to Activity,
        // so a non-Activity result throws ClassCastException.
        Activity owner = dialogHandle != null ? (Activity) ViewUtils.getActivity(dialogHandle) : null;
        Dispatcher dispatcher = adapter.dispatcher;
        // Every action is given the same dispatcher it is sent to.
        dispatcher.dispatch(new ShowDialogAction(dispatcher, owner, title, message));
    }

    @Override
    public final void reportError(String code) {
        Dispatcher dispatcher = adapter.dispatcher;
        dispatcher.dispatch(new ErrorAction(dispatcher, code));
    }

    @Override
    public final void reportState(Bundle events) {
        Dispatcher dispatcher = adapter.dispatcher;
        dispatcher.dispatch(new StateAction(dispatcher, events));
    }

    @Override
    public final String getSignals() {
        Dispatcher dispatcher = adapter.dispatcher;
        SyncResult signalsResult = new SyncResult();
        dispatcher.dispatch(new GetSignalsAction(dispatcher, signalsResult));
        // Blocks the calling thread until the action fills the SyncResult or the wait limit runs
        // out. The value returned on timeout is whatever SyncResult yields.
        return signalsResult.awaitResult(500L);
    }

    @Override
    public final String getBuildToken() {
        Dispatcher dispatcher = adapter.dispatcher;
        SyncResult tokenResult = new SyncResult();
        dispatcher.dispatch(new GetBuildTokenAction(dispatcher, tokenResult));
        return tokenResult.awaitResult(500L);
    }

    @Override
    public final String getAdToken() {
        Dispatcher dispatcher = adapter.dispatcher;
        SyncResult tokenResult = new SyncResult();
        dispatcher.dispatch(new GetAdTokenAction(dispatcher, tokenResult));
        // Waits only a tenth as long as the other token getters.
        return tokenResult.awaitResult(50L);
    }

    @Override
    public final String getSessionToken() {
        Dispatcher dispatcher = adapter.dispatcher;
        SyncResult tokenResult = new SyncResult();
        dispatcher.dispatch(new GetSessionTokenAction(dispatcher, tokenResult));
        return tokenResult.awaitResult(500L);
    }

    @Override
    public final String getVersion() {
        // Read directly, with no action dispatched and no waiting.
        return adapter.dispatcher.version;
    }

    @Override
    public final void reportText(String text) {
        Dispatcher dispatcher = adapter.dispatcher;
        dispatcher.dispatch(new TextAction(dispatcher, text));
    }

    @Override
    public final long getElapsedTime() {
        return this.adapter.dispatcher.elapsedTime();
    }
}
