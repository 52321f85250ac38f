package common;

/** A resource an ad holds until it is released. */
public interface AdResource {
    /**
     * The one call every ad resource must implement.
     */
    void zzf();
}
