/*
 * Holds an int a and a float b, both always zero from the only constructor, and compares instances
 * by those two fields.
 */
package com.bitmovin.media3.common;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.UnstableApi;

@UnstableApi
public final class AuxEffectInfo {
    public final int a;
    public final float b;

    public AuxEffectInfo() {
        this.a = 0;
        this.b = 0.0f;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AuxEffectInfo.class != obj.getClass()) {
            return false;
        }
        AuxEffectInfo auxEffectInfo = (AuxEffectInfo) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with floatToIntBits in hashCode.
        return this.a == auxEffectInfo.a && Float.compare(auxEffectInfo.b, this.b) == 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ((this.a + 527) * 31) + Float.floatToIntBits(this.b);
    }
}
