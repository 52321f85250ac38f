/*
 * Builder starting from GeneratedMessageD's default instance; GeneratedMessageD returns one for
 * operation code 5.
 */
package app.cast;

public final class DefaultMessageBuilderB
    extends MessageBuilder
    implements MessageLiteOrBuilder {
  public DefaultMessageBuilderB() {
    super(GeneratedMessageD.getDefaultInstance());
  }
}
