// Stand-in for React Native's NoSuchKeyException: a map has no value under the key asked for.
package com.facebook.react.bridge;

public class NoSuchKeyException extends RuntimeException {
    public NoSuchKeyException(String message) {
        super(message);
    }
}
