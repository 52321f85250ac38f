package media;

/** Media status data. */
public interface MediaStatusData {
}
