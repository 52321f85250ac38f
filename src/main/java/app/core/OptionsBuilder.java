/*
 * Builder for Options messages, seeded from Options.defaultInstance().
 */
package app.core;

public final class OptionsBuilder extends GeneratedBuilder<Options, OptionsBuilder> {
  public OptionsBuilder() {
    super(Options.defaultInstance());
  }
}
