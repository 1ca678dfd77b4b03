package app.tls;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;

/**
 * Hostname check of a server certificate: the host must match one of the certificate's DNS
 * subject alternative names or, when it has none, its common name. A "*." name matches one label
 * when strict, any number of labels otherwise.
 */
public class ApiFactory {

    private static final int SUBJECT_ALT_DNS_NAME = 2;

    public static void checkHostname(String host, X509Certificate certificate, boolean strict) throws SSLException {
        List<String> names = new ArrayList<>();
        try {
            Collection<List<?>> altNames = certificate.getSubjectAlternativeNames();
            if (altNames != null) {
                for (List<?> altName : altNames) {
                    if (altName.size() >= 2 && Integer.valueOf(SUBJECT_ALT_DNS_NAME).equals(altName.get(0))) {
                        names.add(String.valueOf(altName.get(1)));
                    }
                }
            }
        } catch (CertificateParsingException e) {
            // no readable alternative names: the common name decides
        }
        if (names.isEmpty()) {
            String commonName = new X500NameParser(certificate.getSubjectX500Principal()).getKeywordValue("cn");
            if (commonName != null) {
                names.add(commonName);
            }
        }
        String normalizedHost = host == null ? "" : host.trim().toLowerCase(Locale.US);
        for (String name : names) {
            if (matches(normalizedHost, name.toLowerCase(Locale.US), strict)) {
                return;
            }
        }
        throw new SSLException("hostname " + host + " not verified: certificate names " + names);
    }

    private static boolean matches(String host, String name, boolean strict) {
        if (!name.startsWith("*.")) {
            return host.equals(name);
        }
        String suffix = name.substring(1);
        if (!host.endsWith(suffix) || host.length() == suffix.length()) {
            return false;
        }
        String prefix = host.substring(0, host.length() - suffix.length());
        return !strict || prefix.indexOf('.') < 0;
    }
}
