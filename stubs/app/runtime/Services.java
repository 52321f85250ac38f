// Stands in for the mobile ads SDK's process-wide holder of its shared component.
package app.runtime;

public final class Services {
    public static final Services instance = new Services();

    public volatile Object sharedComponent;
}
