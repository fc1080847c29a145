/*
 * Checks a server's certificate chain through the platform's X509TrustManagerExtensions and
 * returns the chain that it verified, acting as a CertificateChainCleaner. A failed check is
 * reported as SSLPeerUnverifiedException with the original cause attached. Equality and hashing
 * use only the identity of the wrapped trust manager.
 */
package hype;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class PinnedTrustManager extends CertificateChainCleaner
{
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public PinnedTrustManager(final X509TrustManager trustManager,
        final X509TrustManagerExtensions extensions) {
        super();
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    /**
     * The list is copied into an X509Certificate array and checked with auth type "RSA" for the
     * host given as s.
     */
    @Override
    public final List checkServerTrusted(final String s, final List list) {
        try
        {
            final X509Certificate[] array = new X509Certificate[list.size()];
            final Object[] toArray = list.toArray(array);
            final List<X509Certificate> emptyList;
            try
            {
                emptyList = this.extensions.checkServerTrusted((X509Certificate[])toArray, "RSA", s);
            }
            catch (CertificateException ex)
            {
                // The message and cause come from the CertificateException, so callers see a
                // peer-verification failure and can still reach the root error.
                final Throwable t = new SSLPeerUnverifiedException(ex.getMessage());
                t.initCause(ex);
                throw t;
            }
            return emptyList;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without a return, and any Throwable passes out unchanged and unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        // Two instances around the same trust manager object are equal even if their extensions
        // differ.
        return obj instanceof PinnedTrustManager && ((PinnedTrustManager)obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
