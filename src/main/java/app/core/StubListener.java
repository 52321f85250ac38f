/*
 * Ad manager that never loads or shows anything. checkPlayServices is the only method with an
 * effect beyond storing a field: it logs that Google Play services is missing or out of date,
 * posts a ListenerNotifier for this object with code 0 to the main thread, and returns false.
 * setListener stores the listener in a public field. Every other override either does nothing or
 * returns null, false or a new empty Bundle, and getListener returns null even after setListener.
 */
package app.core;

import android.os.Bundle;

import app.logging.AdLog;
import dynamic.ViewHandle;

public final class StubListener extends AdManagerBase {

  /**
   * Written by setListener; getListener does not read it.
   */
  public AdEventListener listener;

  @Override
  public final void setListener(AdEventListener adEventListener) {
    listener = adEventListener;
  }

  @Override
  public final boolean checkPlayServices(AdRequestData adRequestData) {
    AdLog.log(
        "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
    // Posting puts the notification on the main-thread queue, so it runs after this method has
    // already returned false.
    MainThread.handler.post(new ListenerNotifier(this, 0));
    return false;
  }

  @Override
  public final void cancel() {
  }

  @Override
  public final void setPrimaryFlag(boolean z) {
  }

  @Override
  public final void show() {
  }

  @Override
  public final void setSizeConfig(SizeConfig sizeConfig) {
  }

  @Override
  public final void setConsent(ConsentParcel consentParcel) {
  }

  @Override
  public final boolean isLoading() {
    return false;
  }

  @Override
  public final AdEventListener getListener() {
    return null;
  }

  @Override
  public final void pause() {
  }

  @Override
  public final void setSecondaryFlag(boolean z) {
  }

  @Override
  public final void refresh() {
  }

  @Override
  public final void resume() {
  }

  @Override
  public final void setContentConfig(ContentConfig contentConfig) {
  }

  @Override
  public final ContentConfig getContentConfig() {
    return null;
  }

  @Override
  public final void loadWithCallback(AdRequestData adRequestData, LoadCallback loadCallback) {
  }

  @Override
  public final StatusInfo getStatusInfo() {
    return null;
  }

  @Override
  public final void start() {
  }

  @Override
  public final void stop() {
  }

  @Override
  public final String getUnitId() {
    return null;
  }

  @Override
  public final void clear() {
  }

  @Override
  public final boolean isReady() {
    return false;
  }

  @Override
  public final void setTracker(Tracker tracker) {
  }

  @Override
  public final AdDetails getAdDetails() {
    return null;
  }

  @Override
  public final void setViewHandle(ViewHandle viewHandle) {
  }

  @Override
  public final ViewHandle getViewHandle() {
    return null;
  }

  @Override
  public final String getLabel() {
    return null;
  }

  @Override
  public final String getSourceName() {
    return null;
  }

  @Override
  public final void setEventReceiver(AdEventReceiver receiver) {
  }

  @Override
  public final void reset() {
  }

  @Override
  public final void stopLoading() {
  }

  @Override
  public final void setEventSink(EventSink eventSink) {
  }

  @Override
  public final void setVideoSettings(VideoSettings settings) {
  }

  @Override
  public final void setExtraListener(ExtraListener extraListener) {
  }

  @Override
  public final void setOptions(OptionsConfig optionsConfig) {
  }

  @Override
  public final void setAdFormat(AdFormat adFormat) {
  }

  @Override
  public final AdFormat getAdFormat() {
    return null;
  }

  @Override
  public final void destroy() {
  }

  @Override
  public final Bundle getExtras() {
    // Returns a fresh empty Bundle on each call instead of null.
    return new Bundle();
  }

  @Override
  public final void setPaidEventListener(OnPaidEventListener paidEventListener) {
  }
}
