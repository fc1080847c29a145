package hype;

import java.util.List;

/** Which font to ask a font provider for, and the certificates the provider must be signed with. */
public final class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;
    public final Object certificatesArray;
    public final String identifier;

    public FontRequest(String providerAuthority, String providerPackage, String query, List certificates,
            Object certificatesArray, String identifier) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
        this.certificatesArray = certificatesArray;
        this.identifier = identifier != null ? identifier
                : providerAuthority + "-" + providerPackage + "-" + query;
    }
}
