// Stands in for the mobile ads SDK's component module: the main and auxiliary components it hands out.
package app.core;

public final class ComponentModule {
    public final Object mainComponent;
    public final Object auxComponent;

    public ComponentModule(Object mainComponent, Object auxComponent) {
        this.mainComponent = mainComponent;
        this.auxComponent = auxComponent;
    }
}
