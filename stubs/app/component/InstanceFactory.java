// Stand-in for Firebase components' ComponentFactory under an invented name.
package app.component;

public interface InstanceFactory {
    Object create(InstanceContainer container);
}
