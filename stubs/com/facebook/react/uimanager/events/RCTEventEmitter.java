// Stand-in for React Native's RCTEventEmitter: hands touch events to JavaScript.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableArray;

public interface RCTEventEmitter {
    void receiveTouches(String eventName, WritableArray touches, WritableArray changedIndices);
}
