// Stands in for Play services' CastStateListener under its shrunk name (mb.f_2).
package mb;

public interface f_2 {
    /** onCastStateChanged */
    void a(int castState);
}
