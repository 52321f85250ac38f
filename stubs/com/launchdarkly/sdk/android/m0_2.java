// Stands in for Kotlin library functions the shrinker merged into one class: compareValues, Job() and ensureActive; the protobuf byte-output base that the cast SDK's writer extends was merged into it too.
package com.launchdarkly.sdk.android;

import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public abstract class m0_2 {
    /** The provider of the ads SDK's event bus, merged into this class. */
    public static final app.core.dc2<app.core.ey1> f0 = app.core.ey1::new;

    protected m0_2() {
    }

    /** Job() */
    public static CompletableJob a() {
        return JobKt.Job(null);
    }

    /** compareValues */
    public static int c(Comparable<?> a, Comparable<?> b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** ensureActive */
    public static void f(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
