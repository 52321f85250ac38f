// Stands in for a library's dispatcher whose posted task delivers one item through its channel.
package dispatch;

public final class Dispatcher {
    public final Channel delivery = new Channel();
}
