/*
 * Provider that returns on every get the same SharedValue it was built with.
 */
package app.core;

public final class ValueSupplier2 implements Provider2 {

  public final SharedValue value;

  public ValueSupplier2(SharedValue value) {
    this.value = value;
  }

  @Override
  public final Object get() {
    return value;
  }
}
