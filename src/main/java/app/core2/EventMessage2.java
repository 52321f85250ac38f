/*
 * Message builder whose two constructors both start from the EventPayload default instance.
 */
package app.core2;

public final class EventMessage2 extends MessageBuilder implements MessageType {

  public EventMessage2() {
    super(EventPayload.getDefaultInstance());
  }

  public EventMessage2(com.google.ads.interactivemedia.v3.impl.e0_2 event) {
    super(EventPayload.getDefaultInstance());
  }
}
