// Stands in for Firebase Analytics' task that ends an ad unit exposure.
package yc;

public final class p1_2 implements Runnable {
    public final s2_2 client;
    public final String adUnitId;

    public p1_2(s2_2 client, String adUnitId) {
        this.client = client;
        this.adUnitId = adUnitId;
    }


    @Override
    public void run() {
        client.exposedAdUnits.remove(adUnitId);
    }
}
