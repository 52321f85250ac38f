/*
 * Builder for ConfigMessage, starting from its shared default instance, that reads and replaces
 * the message's SourceInfo.
 */
package app.cast;

import app.options.ControllerOptions;

public final class ConfigBuilder
    extends MessageBuilder
    implements MessageLiteOrBuilder {
  public ConfigBuilder() {
    super(ConfigMessage.getDefaultInstance());
  }

  public ConfigBuilder(ControllerOptions options) {
    super(ConfigMessage.getDefaultInstance());
  }

  public SourceInfo getConfig() {
    return ((ConfigMessage) instance).getSourceInfo();
  }

  public ConfigBuilder setConfig(SourceInfo value) {
    // copyOnWrite is called before instance is changed, the same step RequestDispatcher takes
    // before each ConfigMessage setter.
    copyOnWrite();
    ConfigMessage.setSourceInfo((ConfigMessage) instance, value);
    return this;
  }
}
