// Stand-in for Firebase components' ComponentContainer under an invented name.
package components;

public interface ComponentContainer {
}
