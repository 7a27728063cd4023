package app.media;

import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * Resolves a host name to its addresses; an OkHttp Dns.
 */
public interface HostResolver extends Dns {
    /** The platform's own resolver. */
    HostResolver SYSTEM = hostname -> Dns.SYSTEM.lookup(hostname);

    @Override
    List lookup(String hostname) throws UnknownHostException;
}
