/*
 * Builds media cache keys by passing each DataSpec to a Kotlin function supplied at construction,
 * selecting a branch by an integer variant.
 */
package app.cache;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.cache.CacheKeyFactory;
import com.bitmovin.player.core.download.e_2;

import kotlin.jvm.functions.Function1;

import app.core.ql2;

public final class LambdaCacheKeyFactory implements CacheKeyFactory {
    public final int variant;
    public final Function1 mapper;

    public LambdaCacheKeyFactory(Function1 mapper, int variant) {
        this.variant = variant;
        this.mapper = mapper;
    }

    @Override
    public final String a(DataSpec dataSpec) {
        // Both branches invoke the mapper the same way, and only variant 0 also reads e_2 first; a
        // non-String result fails the cast with ClassCastException.
        switch (this.variant) {
            case 0:
                Function1 keyMapper = this.mapper;
                // Reading the field makes sure the owning class is initialized
                int unusedInit = e_2.g;
                ql2.f(keyMapper, "$tmp0");
                ql2.f(dataSpec, "p0");
                return (String) keyMapper.invoke(dataSpec);
            default:
                Function1 otherKeyMapper = this.mapper;
                ql2.f(otherKeyMapper, "$tmp0");
                ql2.f(dataSpec, "p0");
                return (String) otherKeyMapper.invoke(dataSpec);
        }
    }
}
