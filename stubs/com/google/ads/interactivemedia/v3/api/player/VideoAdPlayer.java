// Stands in for the IMA SDK's VideoAdPlayer: the app's player the SDK plays ads on, and its callbacks.
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoAdPlayer {
    interface VideoAdPlayerCallback {
    }
}
