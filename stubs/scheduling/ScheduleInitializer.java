// Stand-in for the transport runtime's work initializer: the event store it reads contexts from and the scheduler it hands them to.
package scheduling;

import contexts.ScheduleContext;

public final class ScheduleInitializer {
    public final Store store;
    public final Scheduler scheduler;

    public ScheduleInitializer(Store store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Store {
        Iterable<ScheduleContext> loadContexts();
    }

    public interface Scheduler {
        void schedule(ScheduleContext context, int attemptNumber);
    }
}
