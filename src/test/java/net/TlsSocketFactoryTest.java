package net;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.junit.Test;

public class TlsSocketFactoryTest {

    @Test
    public void socketsHaveOnlyTheNamedProtocolsEnabled() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             SSLSocket socket = (SSLSocket) new TlsSocketFactory()
                     .createSocket(InetAddress.getLoopbackAddress(), server.getLocalPort())) {
            List<String> supported = Arrays.asList(socket.getSupportedProtocols());
            List<String> expected = new ArrayList<>();
            for (String name : new String[] {"TLSv1.3", "TLSv1.2", "TLSv1.1", "TLSv1"}) {
                if (supported.contains(name)) {
                    expected.add(name);
                }
            }
            assertEquals(expected, Arrays.asList(socket.getEnabledProtocols()));
        }
    }
}
