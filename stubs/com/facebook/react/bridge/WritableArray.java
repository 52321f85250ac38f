// Stand-in for React Native's WritableArray: an array native code fills for JavaScript.
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
    void pushInt(int value);

    void pushMap(ReadableMap map);

    void pushString(String value);
}
