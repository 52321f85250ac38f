package app.core;

/** The engine that renders an ad. */
public interface AdEngine {
    void setAdUnit(String adUnitId);
}
