package app.media;

import java.net.UnknownHostException;
import java.util.List;

/**
 * Answers one host name with fixed addresses and leaves every other name to the system resolver.
 */
public final class HostOverride implements HostResolver {
    public final String host;
    public final List addresses;

    public HostOverride(String host, List addresses) {
        this.host = host;
        this.addresses = addresses;
    }

    @Override
    public final List lookup(String hostname) throws UnknownHostException {
        return host.equalsIgnoreCase(hostname) ? addresses : SYSTEM.lookup(hostname);
    }
}
