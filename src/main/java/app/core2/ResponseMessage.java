/*
 * Response message builder whose two constructors both start from the ResponsePayload default
 * instance.
 */
package app.core2;

import app.memory.SharedHelper;

public final class ResponseMessage extends MessageBuilder implements MessageType {

  public ResponseMessage() {
    super(ResponsePayload.getDefaultInstance());
  }

  public ResponseMessage(SharedHelper sharedHelper) {
    super(ResponsePayload.getDefaultInstance());
  }
}
