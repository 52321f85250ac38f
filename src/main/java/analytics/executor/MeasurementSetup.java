package analytics.executor;

/**
 * Created once by each MeasurementManager while it sets itself up.
 */
public final class MeasurementSetup {
}
