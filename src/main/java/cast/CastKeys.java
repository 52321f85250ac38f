package cast;

import com.google.android.gms.common.api.a_2;

public final class CastKeys {
    /**
     * One shared key; every user must refer to this same instance.
     */
    public static final a_2.g_2 clientKey = new a_2.g_2();
}
