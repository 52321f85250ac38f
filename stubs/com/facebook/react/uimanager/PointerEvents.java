// Stand-in for React Native's PointerEvents: how a view takes part in touch handling.
package com.facebook.react.uimanager;

public enum PointerEvents {
    NONE, BOX_NONE, BOX_ONLY, AUTO
}
