/*
 * Checks a server certificate chain for a host through the platform's X509TrustManagerExtensions
 * and returns the chain that the check produces. A CertificateException from the check becomes an
 * SSLPeerUnverifiedException with the original as its cause, and that is thrown unchecked. equals
 * and hashCode go only by the identity of the wrapped trust manager, so two instances that share a
 * trust manager compare equal even when their extensions objects differ.
 */
package app.media;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateCleaner extends EpgFormatter {
    public final X509TrustManagerExtensions extensions;
    public final X509TrustManager trustManager;

    public CertificateCleaner(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        super();
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof CertificateCleaner) && ((CertificateCleaner) o).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    /**
     * Copies the incoming list into an array and passes it with the fixed auth type "RSA" and the
     * host str to checkServerTrusted, returning the list that call gives back.
     */
    @Override
    public final List verify(String str, List list) {
        X509Certificate[] x509CertificateArr = (X509Certificate[]) list.toArray(new X509Certificate[0]);
        try {
            List<X509Certificate> certificateList = this.extensions.checkServerTrusted(x509CertificateArr, "RSA", str);
            return certificateList;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
