/*
 * Builder starting from GeneratedMessageE's default instance; GeneratedMessageE returns one for
 * operation code 5.
 */
package app.cast;

public final class DefaultMessageBuilderC
    extends MessageBuilder
    implements MessageLiteOrBuilder {
  public DefaultMessageBuilderC() {
    super(GeneratedMessageE.getDefaultInstance());
  }
}
