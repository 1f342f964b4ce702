/*
 * Runnable that calls UDPServer.a on its server twice: first with true, then with no extra
 * argument.
 */
package unnamed;

import com.mob.commons.iosbridge.UDPServer;

public class UdpServerStarter implements Runnable {
    final UDPServer server;

    public UdpServerStarter(UDPServer server) {
        this.server = server;
    }

    @Override
    public void run() {
        UDPServer.a(this.server, true);
        UDPServer.a(this.server);
    }
}
