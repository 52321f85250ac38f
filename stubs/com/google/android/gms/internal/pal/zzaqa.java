// Stand-in for protobuf's InvalidProtocolBufferException, as PAL's bundled copy names it here.
package com.google.android.gms.internal.pal;

import com.google.protobuf.InvalidProtocolBufferException;

public class zzaqa extends InvalidProtocolBufferException {
    public zzaqa(InvalidProtocolBufferException cause) {
        super(cause.getMessage());
        initCause(cause);
    }

    /** invalidUtf8 */
    public static zzaqa e() {
        return new zzaqa(new InvalidProtocolBufferException("Protocol message had invalid UTF-8."));
    }
}
