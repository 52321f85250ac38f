// Stands in for Firebase Analytics' dynamite service: the measurement host it serves.
package com.google.android.gms.measurement.internal;

import measurement.MeasurementHost;

import shared.ServiceBase;

public class AppMeasurementDynamiteService extends ServiceBase {
    public final MeasurementHost f;

    public AppMeasurementDynamiteService(MeasurementHost host) {
        this.f = host;
    }
}
