/*
 * Single callback that receives an Android ViewGroup to attach.
 */
package com.bitmovin.player.core.ads;

import android.view.ViewGroup;

public interface AdPlaybackListener {
    void attachView(ViewGroup viewGroup);
}
