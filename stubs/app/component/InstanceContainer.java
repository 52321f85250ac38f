// Stand-in for Firebase components' ComponentContainer under an invented name: instances by type.
package app.component;

public interface InstanceContainer {
    <T> T get(Class<T> type);
}
