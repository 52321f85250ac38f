// Stands in for the IMA SDK's readiness listener under its shrunk name: marks its loader ready when the SDK's start task completes.
package com.google.ads.interactivemedia.v3.impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class b1_2 implements OnCompleteListener<Void> {
    public final e1_2 a;

    public b1_2(e1_2 adsLoader) {
        this.a = adsLoader;
    }

    @Override
    public void onComplete(Task<Void> task) {
        a.b.set();
    }
}
