// Stand-in for React Native's ReadableArray: an array passed between JavaScript and native code.
package com.facebook.react.bridge;

public interface ReadableArray {
}
