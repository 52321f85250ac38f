/*
 * Keeps a server clock estimate for live synchronization by querying the configured SNTP hosts on
 * a timer. The constructor copies the configured entries, obtains a Timer from the SyncModule and
 * schedules one NtpSyncTask. The task writes into the ClockState it shares with this source, and
 * getServerTimeMillis reads it, falling back to the device clock until a query succeeds.
 */
package com.bitmovin.player.core.sync;

import android.os.SystemClock;

import com.bitmovin.player.api.live.SynchronizationConfigEntry;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.PlayerEnvironment;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NtpTimeSource implements TimeSource {

    /**
     * Queries the current entry's server over SNTP. On failure it moves on to the next entry and
     * stops once all entries have failed without any successful query.
     */
    public static final class NtpSyncTask extends TimerTask {
        public List<SynchronizationConfigEntry> entries;
        public ntp.ClockState clockState;
        public int entryIndex = 0;
        public int successCount = 0;

        public NtpSyncTask(final ntp.ClockState clockState, final List<SynchronizationConfigEntry> entries) {
            this.clockState = clockState;
            this.entries = entries;
        }

        @Override
        public final void run() {
            String host = this.entries.get(this.entryIndex).host;
            boolean success;
            DatagramSocket socket = null;
            try {
                socket = new DatagramSocket();
                socket.setSoTimeout(2000);
                InetAddress address = InetAddress.getByName(host);
                byte[] buffer = new byte[48];
                DatagramPacket request = new DatagramPacket(buffer, 48, address, 123);
                // leap indicator 0, version 3, mode 3 (client)
                buffer[0] = 27;
                long requestTime = System.currentTimeMillis();
                long requestTicks = SystemClock.elapsedRealtime();
                this.clockState.writeTimeStamp(buffer, requestTime);
                socket.send(request);
                socket.receive(new DatagramPacket(buffer, 48));
                long responseTicks = SystemClock.elapsedRealtime();
                // Takes the local wall time at the response as the request wall time plus elapsed
                // ticks, so a device clock change during the exchange does not shift it.
                long responseTime = responseTicks - requestTicks + requestTime;
                long originateTime = this.clockState.readTimeStamp(buffer, 24);
                long receiveTime = this.clockState.readTimeStamp(buffer, 32);
                long transmitTime = this.clockState.readTimeStamp(buffer, 40);
                // This is the usual SNTP estimate: the local response time plus half the sum of
                // both one-way differences. For example, with originate echoed as 1000, server
                // receive 1510 and transmit 1520, and a reply 40 ticks later, responseTime is 1040
                // and (480 + 510) / 2 = 495, so ntpTime is 1535.
                this.clockState.ntpTime = responseTime + (transmitTime - responseTime + (receiveTime - originateTime)) / 2L;
                // Pairs the estimate with the ticks at which it held, which getServerTimeMillis
                // subtracts.
                this.clockState.ntpTimeReference = responseTicks;
                success = true;
            } catch (Exception e) {
                success = false;
            } finally {
                if (socket != null) {
                    socket.close();
                }
            }

            if (success) {
                this.successCount++;
                return;
            }

            // With two entries that both fail, run one moves to index 1 and run two wraps back to
            // 0. If no query has succeeded yet the task then cancels itself; after any success it
            // keeps cycling.
            if (++this.entryIndex < this.entries.size()) {
                return;
            }
            this.entryIndex = 0;
            if (this.successCount == 0) {
                this.cancel();
            }
        }
    }

    public Timer timer;
    public GeneralEmitter networkInfo;
    public PlayerEnvironment playerConfigProvider;
    public SyncModule timerFactory;
    public ArrayList<SynchronizationConfigEntry> syncEntries;
    public ntp.ClockState clockState = new ntp.ClockState();

    public NtpTimeSource(
        final GeneralEmitter networkInfo,
        final PlayerEnvironment playerConfigProvider,
        final SyncModule timerFactory
    ) {
        this.networkInfo = networkInfo;
        this.playerConfigProvider = playerConfigProvider;
        this.timerFactory = timerFactory;

        List<SynchronizationConfigEntry> configEntries =
            this.playerConfigProvider.getPlayerConfig().liveConfig.synchronization;

        if (configEntries != null) {
            this.syncEntries = new ArrayList<>(configEntries);
        }

        if (this.timer != null) {
            this.timer.cancel();
        }
        // The timer is created even when there are no entries, so dispose has a timer to cancel
        // either way.
        this.timer = this.timerFactory.timerProvider.invoke();

        if (this.syncEntries == null || this.syncEntries.isEmpty()) {
            return;
        }

        NtpSyncTask task = new NtpSyncTask(this.clockState, this.syncEntries);
        // The first query runs at once, then every ten seconds on the timer's thread.
        this.timer.scheduleAtFixedRate(task, 0, 10 * 1000);
    }

    @Override
    public final long getServerTimeMillis() {
        // A zero ntpTime marks that no query has succeeded yet. Both branches return the epoch
        // time at which the elapsed realtime clock read zero; for example, ntpTime 1535 with
        // reference 500 gives 1035.
        if (clockState.ntpTime == 0) {
            return System.currentTimeMillis() - SystemClock.elapsedRealtime();
        } else {
            return clockState.ntpTime - clockState.ntpTimeReference;
        }
    }

    @Override
    public final void dispose() {
        if (this.timer != null) {
            this.timer.cancel();
        }
    }
}
