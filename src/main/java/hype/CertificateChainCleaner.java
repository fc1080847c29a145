package hype;

import java.util.List;

/**
 * Turns the chain a server sent into the verified chain to its trust anchor, for the given host.
 */
public abstract class CertificateChainCleaner {

    public CertificateChainCleaner() {
    }

    public abstract List checkServerTrusted(String host, List chain);
}
