package cast.internal;

import com.google.android.gms.common.api.a_2;

import cast.CastKeys;

/**
 * The cast Api: its clients are built by ClientBuilder from a CastConnectionKey.
 */
public final class CastApiBuilder extends a_2<CastApi.CastConnectionKey> {
    /**
     * The name "Cast.API" and CastKeys.clientKey tie the built clients to this Api.
     */
    public CastApiBuilder() {
        super("Cast.API", new ClientBuilder(), CastKeys.clientKey);
    }
}
