// Stand-in for Firebase components' ComponentFactory under an invented name.
package components;

public interface ComponentFactory {
    Object getTarget(ComponentContainer container);
}
