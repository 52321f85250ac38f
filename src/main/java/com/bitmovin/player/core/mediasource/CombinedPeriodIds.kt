@file:JvmName("CombinedPeriodIds")

package com.bitmovin.player.core.mediasource

/**
 * Extension form of CombinedPeriodIdKt.matchesUid; periodUid may be null.
 */
internal fun CombinedPeriodId.matchesUid(periodUid: PeriodUid?): Boolean = CombinedPeriodIdKt.matchesUid(this, periodUid)
