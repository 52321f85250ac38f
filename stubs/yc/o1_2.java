// Stands in for Firebase Analytics' task that starts an ad unit exposure.
package yc;

public final class o1_2 implements Runnable {
    public final s2_2 client;
    public final String adUnitId;

    public o1_2(s2_2 client, String adUnitId) {
        this.client = client;
        this.adUnitId = adUnitId;
    }


    @Override
    public void run() {
        client.exposedAdUnits.add(adUnitId);
    }
}
