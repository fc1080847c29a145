/*
 * Declares one operation that maps an X509 certificate to another certificate.
 */
package hype;

import java.security.cert.X509Certificate;

public interface CertificateMapper {
  X509Certificate transform(X509Certificate cert);
}
