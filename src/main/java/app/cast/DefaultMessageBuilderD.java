/*
 * Builder that starts from PayloadMessage's shared default instance, passed to the MessageBuilder
 * constructor.
 */
package app.cast;

public final class DefaultMessageBuilderD
    extends MessageBuilder
    implements MessageLiteOrBuilder {
  public DefaultMessageBuilderD() {
    super(PayloadMessage.getDefaultInstance());
  }
}
