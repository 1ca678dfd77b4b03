/*
 * Final-method variant of the hostname verifier that passes true as the last argument of
 * ApiFactory.checkHostname. It notifies VerifyTracker only when that call does not throw.
 */
package app.tls;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import tlsutil.TlsLogger;
import tlsutil.VerifyTracker;

public class StrictHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String host, SSLSession session) {
        try {
            X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
            TlsLogger.logInfo("", "verify: certificate is : " + certificate.getSubjectDN().getName());
            ApiFactory.checkHostname(host, certificate, true);
            VerifyTracker.onVerifySuccess();
        } catch (SSLException e) {
            TlsLogger.logError("", "SSLException : " + e.getMessage());
            return false;
        }

        return true;
    }
}
