/*
 * Builds a new XmlPullParserFactory on each call. Its parsers process namespaces but do not report
 * namespace prefixes, do not process the DOCTYPE declaration, and do not validate. A feature the
 * factory rejects throws XmlPullParserException to the caller.
 */
package app.xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 创建xml解析器工厂
 */
public class XmlParserFactoryHelper {
    public static XmlPullParserFactory createParserFactory() throws XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        factory.setFeature("http://xmlpull.org/v1/doc/features.html#report-namespace-prefixes", false);
        factory.setFeature(XmlPullParser.FEATURE_PROCESS_DOCDECL, false);
        factory.setFeature(XmlPullParser.FEATURE_VALIDATION, false);

        return factory;
    }
}
