// Stand-in for the transport runtime's transport context under an invented name: the backend it is for.
package contexts;

public final class ScheduleContext {
    public final String backendName;

    public ScheduleContext(String backendName) {
        this.backendName = backendName;
    }
}
