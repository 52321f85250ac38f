/*
 * Holds small static helpers plus a listener that runs an action when a result arrives. onResult
 * and apply both cast the value to Dispatcher.Action and perform it, while both failure callbacks
 * do nothing.
 */
package app.cache2;

import android.text.TextUtils;

import com.facebook.datasource.i_2;

import java.util.Map;
import java.util.Objects;

import base.Component;

import core.ListenerCallback;
import app.core.ValueAction;

import events.Dispatcher;

public final class RequestListener implements ResultListener, ListenerCallback, ValueAction {
  public static final RequestListener fallbackInstance = new RequestListener();

  public static RequestListener instance;
  public static final RequestListener defaultInstance = new RequestListener();


  public RequestListener() {
  }

  /**
   * A null or empty map, or a missing or empty value, yields the default. Otherwise parseBoolean
   * applies: "TRUE" gives true, "yes" gives false.
   */
  public static boolean getBooleanOrDefault(Map serviceObject, String key, boolean defaultValue) {
    String stringValue = String.valueOf(defaultValue);
    if (serviceObject != null && !serviceObject.isEmpty()) {
      String value = (String) serviceObject.get(key);
      if (!TextUtils.isEmpty(value)) {
        stringValue = value;
      }
    }
    return Boolean.parseBoolean(stringValue);
  }

  /**
   * Returns a data source already marked failed with t; a null t is rejected before the data
   * source is marked.
   */
  public static com.facebook.datasource.e_2 failedDataSource(Throwable t) {
    com.facebook.datasource.c_2 dataSource = new i_2<>();
    Objects.requireNonNull(t);
    dataSource.h(t, null);
    return dataSource;
  }

  public RequestListener(Component component) {
  }

  @Override
  public void onResult(Object o) {
    Dispatcher.Action result = (Dispatcher.Action) o;
    result.perform();
  }

  @Override
  public void apply(Object value) {
    onResult(value);
  }
  @Override
  public void onFailure(Throwable t, String clientToken) {}

  @Override
  public void onFailureWithProgress(Throwable t, String clientToken, float progress) {}
}
