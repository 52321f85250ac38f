// Stand-in for the component a request listener may be built with.
package base;

public final class Component {
}
