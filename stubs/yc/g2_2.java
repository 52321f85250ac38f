// Stands in for Firebase Analytics' task that sets a user property.
package yc;

public final class g2_2 implements Runnable {
    public final s2_2 client;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean setOnDevice;

    public g2_2(s2_2 client, String origin, String name, Object value, boolean setOnDevice) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.setOnDevice = setOnDevice;
    }


    @Override
    public void run() {
        if (value == null) {
            client.userProperties.remove(name);
        } else {
            client.userProperties.put(name, value);
        }
    }
}
