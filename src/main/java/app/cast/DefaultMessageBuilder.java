/*
 * Builder whose starting message depends on the constructor: GeneratedMessageC's default for the
 * no-argument form, AlternateMessage's default for the options form.
 */
package app.cast;

import app.options.ControllerOptions;

public final class DefaultMessageBuilder
    extends MessageBuilder
    implements MessageLiteOrBuilder {
  public DefaultMessageBuilder() {
    super(GeneratedMessageC.getDefaultInstance());
  }

  public DefaultMessageBuilder(ControllerOptions options) {
    super(AlternateMessage.getDefaultInstance());
  }
}
