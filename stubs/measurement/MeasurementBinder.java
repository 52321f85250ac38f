// Stands in for Firebase Analytics' measurement service binder: the worker it hands calls to.
package measurement;

import shared.ServiceBase;

public final class MeasurementBinder extends ServiceBase {
    public final MeasurementWorker worker;

    public MeasurementBinder(MeasurementWorker worker) {
        this.worker = worker;
    }
}
