// Stands in for the IMA SDK's progress data under its shrunk name: the current time and duration of an update, in seconds.
package com.google.ads.interactivemedia.v3.impl.data;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzca {
    private zzca() {
    }

    public static Map<String, Float> a(VideoProgressUpdate update) {
        Map<String, Float> data = new LinkedHashMap<>();
        data.put("currentTime", update.getCurrentTime());
        data.put("duration", update.getDuration());
        return data;
    }
}
