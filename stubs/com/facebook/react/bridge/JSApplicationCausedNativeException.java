// Stand-in for React Native's JSApplicationCausedNativeException: native code failed on what JavaScript sent.
package com.facebook.react.bridge;

public class JSApplicationCausedNativeException extends RuntimeException {
    public JSApplicationCausedNativeException(String message) {
        super(message);
    }
}
