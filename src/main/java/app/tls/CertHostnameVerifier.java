/*
 * Hostname verifier that logs the peer certificate's subject and hands the match to
 * ApiFactory.checkHostname with false as its last argument. On success it notifies VerifyTracker
 * and returns true.
 */
package app.tls;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import tlsutil.TlsLogger;
import tlsutil.VerifyTracker;

public class CertHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, final SSLSession session) {
        try {
            // Index 0 is the peer's own certificate, which comes first in the chain.
            X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
            TlsLogger.logInfo("", "verify: certificate is : " + certificate.getSubjectDN().getName());
            ApiFactory.checkHostname(hostname, certificate, false);
            VerifyTracker.onVerifySuccess();
        } catch (SSLException e) {
            TlsLogger.logError("", "SSLException : " + e.getMessage());
            return false;
        }
        return true;
    }
}
