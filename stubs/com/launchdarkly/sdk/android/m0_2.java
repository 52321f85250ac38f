// Stands in for Kotlin library functions the shrinker merged into one class: compareValues, Job() and ensureActive.
package com.launchdarkly.sdk.android;

import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public final class m0_2 {
    private m0_2() {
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
