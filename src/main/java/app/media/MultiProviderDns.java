/*
 * Resolves host names through two DohResolver instances and the system resolver, and caches
 * successful answers per lowercased host for ten minutes. The constructor gives each resolver its
 * own bN client, built from httpClient.a() with a HostOverride that pairs the parsed endpoint host
 * with two fixed addresses. lookup sends some hosts straight to the system resolver, otherwise
 * serves the cache or walks a resolver list chosen by the volatile strategy field and returns the
 * first non-empty answer. resolveWithFallback walks only the two DoH resolvers and does not use
 * the cache. All failures are rethrown unchecked.
 */
package app.media;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.ArraysKt;
import kotlin.text.Regex;

import app.media.aN;
import app.media.bN;
import app.media.gA;
import app.media.iT;

public final class MultiProviderDns implements HostResolver {
    public final DohResolver cloudflareResolver;
    public final DohResolver googleResolver;

    public final ConcurrentHashMap<String, CacheEntry> cache;

    /**
     * Read once per lookup. "google", "system" and "cloudflare" each select a shorter list; any
     * other value, including the initial "auto", uses cloudflareResolver, then googleResolver,
     * then the system resolver.
     */
    public volatile String strategy = "auto";

    public static final Regex IPV4_PATTERN =
            new Regex(
                    "^\\d{1,3}(\\.\\d{1,3}){3}$"
            );

    /** True for an IPv4 address, or anything with a colon or a leading bracket (IPv6). */
    public static boolean isIpAddress(String host) {
        return IPV4_PATTERN.matches(host) || host.indexOf(':') >= 0 || host.startsWith("[");
    }

    public MultiProviderDns(bN httpClient) {
        try {
            UrlParser cloudflareParser = new UrlParser();
            cloudflareParser.parse(null, Constants.getServer() + "/dns-query");
            ParsedUrl cloudflare = cloudflareParser.build();
            // getByName on a numeric literal only parses it and does no network lookup, so
            // building the address lists does not depend on DNS.
            List<InetAddress> cloudflareAddresses = ArraysKt.toList(new InetAddress[]{
                    InetAddress.getByName("1.1.1.1"),
                    InetAddress.getByName("1.0.0.1")
            });

            aN cfBuilder = httpClient.a();
            MediaTypes dohDefault = DohResolver.DEFAULT;
            cfBuilder.c(new HostOverride(cloudflare.host, cloudflareAddresses));
            bN cfClient = new bN(cfBuilder);
            cloudflareResolver = new DohResolver(cfClient, cloudflare);

            UrlParser googleParser = new UrlParser();
            googleParser.parse(null, Constants.getServer() + "/dns-query");
            ParsedUrl google = googleParser.build();
            List<InetAddress> googleAddresses = ArraysKt.toList(new InetAddress[]{
                    InetAddress.getByName("8.8.8.8"),
                    InetAddress.getByName("8.8.4.4")
            });

            aN googleBuilder = httpClient.a();
            googleBuilder.c(new HostOverride(google.host, googleAddresses));
            bN googleClient = new bN(googleBuilder);
            googleResolver = new DohResolver(googleClient, google);

            // The cache maps lowercased hosts to an expiry time and an address list, and
            // ConcurrentHashMap allows concurrent lookups to share it.
            cache = new ConcurrentHashMap<>();
        } catch (Throwable e) {
            // Exceptions during construction, such as the UnknownHostException that getByName
            // declares or a failure from the URL parser, are rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final List lookup(String hostname) {
        try {
            // Lowercasing with Locale.ROOT makes "Example.COM" and "example.com" share one cache
            // entry and match the bypass names. The original hostname is still what the resolvers
            // receive.
            String lowerHost = hostname.toLowerCase(Locale.ROOT);

            // Hosts for which iT.o is true, plus the three listed names, skip both the cache and
            // the strategy. A NullPointerException from the platform lookup is wrapped in an
            // UnknownHostException that keeps it as the cause.
            if (iT.o(lowerHost)
                    || lowerHost.equals("localhost")
                    || lowerHost.equals("cloudflare-dns.com")
                    || lowerHost.equals("dns.google")) {
                try {
                    InetAddress[] addresses = InetAddress.getAllByName(hostname);
                    return ArraysKt.toList(addresses);
                } catch (NullPointerException e) {
                    UnknownHostException unknownHostException = new UnknownHostException(
                            "Broken system behaviour for dns lookup of " + hostname);
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            }

            long now = System.currentTimeMillis();
            CacheEntry cached = cache.get(lowerHost);
            // An entry is used only while expiresAt is strictly after now. Expired entries are not
            // removed; the next successful lookup overwrites them.
            if (cached != null && cached.expiresAt > now) {
                return cached.addresses;
            }

            List<HostResolver> resolvers;
            String currentStrategy = strategy;
            // Each hash case confirms the string with equals, so a different string that shares
            // one of these hash codes gets the full default list.
            switch (currentStrategy.hashCode()) {
                case -1240244679: // "google"
                    if (currentStrategy.equals("google")) {
                        resolvers = Collections3.listOf(googleResolver, HostResolver.SYSTEM);
                    } else {
                        resolvers = Collections3.listOf(cloudflareResolver, googleResolver, HostResolver.SYSTEM);
                    }
                    break;
                case -887328209: // "system"
                    if (currentStrategy.equals("system")) {
                        resolvers = gA.r0(HostResolver.SYSTEM);
                    } else {
                        resolvers = Collections3.listOf(cloudflareResolver, googleResolver, HostResolver.SYSTEM);
                    }
                    break;
                case -308958535: // "cloudflare"
                    if (currentStrategy.equals("cloudflare")) {
                        resolvers = Collections3.listOf(cloudflareResolver, HostResolver.SYSTEM);
                    } else {
                        resolvers = Collections3.listOf(cloudflareResolver, googleResolver, HostResolver.SYSTEM);
                    }
                    break;
                default:
                    resolvers = Collections3.listOf(cloudflareResolver, googleResolver, HostResolver.SYSTEM);
                    break;
            }

            UnknownHostException failure = null;
            Exception exception = null;
            // Resolvers are tried in order, and the first non-empty answer is cached and returned.
            // An empty answer moves on without recording anything, and each exception replaces the
            // one remembered before it.
            for (HostResolver resolver : resolvers) {
                try {
                    List<InetAddress> addresses2 = resolver.lookup(hostname);
                    if (!addresses2.isEmpty()) {
                        // cached for ten minutes
                        CacheEntry entry = new CacheEntry(now + 600000L, addresses2);
                        cache.put(lowerHost, entry);
                        return addresses2;
                    }
                } catch (Exception ex) {
                    exception = ex;
                }
            }

            // Only the last exception is kept, and it is rethrown only if it is an
            // UnknownHostException. If it is any other kind, or if every resolver answered empty,
            // a new UnknownHostException naming the host is thrown.
            if (exception instanceof UnknownHostException) {
                failure = (UnknownHostException) exception;
            }
            if (failure == null) {
                failure = new UnknownHostException("N\u00e3o foi poss\u00edvel encontrar " + hostname);
            }
            throw failure;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Uses the same first-non-empty loop as lookup, but over the two DoH resolvers only. It skips
     * the bypass hosts, the cache and the system resolver, and it applies the same rules for
     * choosing which exception to throw.
     */
    public final List resolveWithFallback(String hostname) {
        try {
            List<HostResolver> resolvers = Collections3.listOf(cloudflareResolver, googleResolver);

            UnknownHostException e = null;
            Exception exception = null;

            for (HostResolver resolver : resolvers) {
                try {
                    List<InetAddress> addresses = resolver.lookup(hostname);
                    if (!addresses.isEmpty()) {
                        return addresses;
                    }
                } catch (Exception ex) {
                    exception = ex;
                }
            }

            if (exception instanceof UnknownHostException) {
                e = (UnknownHostException) exception;
            }
            if (e == null) {
                e = new UnknownHostException("N\u00e3o foi poss\u00edvel encontrar " + hostname);
            }
            throw e;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
