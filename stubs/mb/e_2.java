// Stands in for Play services' CastSession under its shrunk name (mb.e_2).
package mb;

public abstract class e_2 extends i_2 {
    /** isConnected */
    public abstract boolean c();

    /** getCastDevice */
    public abstract com.google.android.gms.cast.CastDevice m();

    /** getRemoteMediaClient */
    public abstract nb.h_2 n();
}
