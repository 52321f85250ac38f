/*
 * Request message builder: the empty constructor seeds it with RequestPayload's default instance,
 * and the two-argument one with SecondaryRequestPayload's.
 */
package app.core2;

import app.bridge.ConfigKeys;
import app.common.CallMarker;

public final class RequestMessage extends MessageBuilder implements MessageType {

  public RequestMessage() {
    super(RequestPayload.getDefaultInstance());
  }

  public RequestMessage(ConfigKeys param, CallMarker params) {
    super(SecondaryRequestPayload.getDefaultInstance());
  }
}
