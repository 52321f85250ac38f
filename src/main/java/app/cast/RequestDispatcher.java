/*
 * Stamps each outgoing ConfigMessage with the dispatcher's random session id and forwards it as a
 * prioritized Event to the current listener. The id is generated once in the constructor, so every
 * message from one dispatcher carries the same value. dispatch copies the message through a
 * builder, picks the Event priority from state, and sends only when a listener is set.
 */
package app.cast;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import app.dispatch.EventSenderImpl;
import app.events.Event;
import app.events.EventSender;
import app.events.Priority;
import app.service.client.Checks;
import cast.CastClient;
import cast.session.SessionTransport;

import java.util.UUID;

import org.checkerframework.dataflow.qual.Pure;

@MainThread
public final class RequestDispatcher {

  public final SessionTransport transport;

  @Nullable
  public final RequestCache cache;

  public final RequestStorage storage;

  @Nullable
  public EventSender listener;

  public int state;

  public final String sessionId;

  @Pure
  public void dispatch(ConfigMessage message, int requestId)
  {
    // The incoming message is copied into a builder, so the caller's message keeps its own version
    // fields.
    MessageBuilder messageBuilder2 =
            ConfigMessage.newBuilderFrom(message);
    // sessionId fills both the SDK version and the app version fields.
    String sdkVersion = sessionId;
    // copyOnWrite is called before each setter that writes through instance.
    messageBuilder2.copyOnWrite();
    ConfigMessage.setSdkVersion((ConfigMessage) messageBuilder2.instance, sdkVersion);
    String appVersion = sessionId;
    messageBuilder2.copyOnWrite();
    ConfigMessage.setAppVersion((ConfigMessage) messageBuilder2.instance, appVersion);
    ConfigMessage message2 = (ConfigMessage) messageBuilder2.build();

    int i2 = state;
    Event request2 = null;
    // A state of 0 throws NullPointerException through throw null.
    if (i2 == 0) {
      throw null;
    }
    // State 1 gives VERY_LOW priority and state 2 gives DEFAULT; any other value leaves request2
    // null.
    switch (i2 - 1) {
      case 0:
        // The Event stores the id one lower than given: requestId 5 becomes 4.
        Integer num2 = Integer.valueOf(requestId - 1);
        Priority state2 = Priority.VERY_LOW;
        request2 = new Event<>(num2, message2, state2);
        break;

      case 1:
        Integer num = Integer.valueOf(requestId - 1);
        Priority state = Priority.DEFAULT;
        request2 = new Event<>(num, message2, state);
        break;
    }
    // Guards against a state with no matching case, where request2 is still null.
    Checks.checkNotNull(request2);
    EventSender listener2 = listener;
    if (listener2 != null) {
      // The cast requires the listener to be an EventSenderImpl; any other EventSender throws
      // ClassCastException.
      EventSenderImpl sender = (EventSenderImpl) listener2;
      sender.send(request2);
    }
  }

  public RequestDispatcher(
          Context context,
          CastClient castClient,
          SessionTransport transport, @Nullable RequestCache cache,
          RequestStorage storage) {
    this.transport = transport;
    this.cache = cache;
    this.storage = storage;
    // Starting at 1 selects the VERY_LOW branch in dispatch.
    this.state = 1;
    this.sessionId = UUID.randomUUID().toString();
  }
}
