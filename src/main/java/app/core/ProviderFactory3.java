/*
 * Builds one of two objects from five injected providers, chosen by kind: 0 gives WebViewSignals
 * and any other value gives a RequestTask. Each get call reads the providers again and returns a
 * new object.
 */
package app.core;

import android.content.Context;
import android.webkit.WebView;

public final class ProviderFactory3 implements Provider2 {

  public final int kind;
  public final ProviderRef provider1;
  public final ProviderRef provider2;
  public final ProviderRef provider3;
  public final ProviderRef provider4;
  public final ProviderRef provider5;

  public ProviderFactory3(ProviderRef provider1, ProviderRef provider2,
      ProviderRef provider3, ProviderRef provider4, ProviderRef provider5,
      int kind) {
    this.kind = kind;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
  }

  @Override
  public final Object get() {
    int k = kind;
    switch (k) {
      case 0: {
        // Kind 0 casts providers to concrete module types; when the WebViewModule's owner has no
        // adWebView, the WebView argument is null.
        return new WebViewSignals(
            ((SignalProvider) provider1).get(),
            ((ContextModule) provider2).getContext(),
            (ScriptConfig) provider3.get(),
            ((WebViewModule) provider4).owner.adWebView == null ? null :
                ((WebViewModule) provider4).owner.adWebView.getWebView(),
            (ViewTracker) provider5.get());
      }
      default: {
        // Providers feed the constructor in order, so a provider holding the wrong type for its
        // slot fails with ClassCastException here.
        RequestClient client = (RequestClient) provider1.get();
        Context context = (Context) provider2.get();
        String pkgName = (String) provider3.get();
        RequestOptions options = (RequestOptions) provider4.get();
        RequestReporter reporter = (RequestReporter) provider5.get();
        return new RequestTask(client, context, pkgName, options, reporter);
      }
    }
  }
}
