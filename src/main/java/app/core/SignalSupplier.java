/*
 * Provider that returns a new SignalCollector per call, built from the shared TaskRunners instance
 * and a context from its source.
 */
package app.core;

public final class SignalSupplier implements Provider2 {

  public final ProviderRef<SignalContext> source;

  public SignalSupplier(ProviderRef source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    TaskRunner runner = TaskRunners.instance;
    com.facebook.imageutils.c_2.f(runner);
    SignalContext context = source.get();
    return new SignalCollector(runner, context);
  }
}
