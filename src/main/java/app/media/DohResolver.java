package app.media;

import java.net.UnknownHostException;
import java.util.List;

import okhttp3.dnsoverhttps.DnsOverHttps;

/**
 * Resolves host names by DNS over HTTPS at the given endpoint; hands on to OkHttp's DnsOverHttps.
 */
public final class DohResolver implements HostResolver {
    /** The content type of DNS messages sent over HTTPS. */
    public static final MediaTypes DEFAULT = ResultHelper.parseMediaType("application/dns-message");

    public final DnsOverHttps dns;

    public DohResolver(bN client, ParsedUrl url) {
        this.dns = new DnsOverHttps.Builder().client(client.base).url(url.httpUrl).build();
    }

    @Override
    public final List lookup(String hostname) throws UnknownHostException {
        return dns.lookup(hostname);
    }
}
