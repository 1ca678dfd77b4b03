/*
 * Builds WalletModule entries from a raw XML resource by scanning it with an XmlPullParser. A flag
 * turns on at the start tag named by listName and off at its end tag. Only module tags seen while
 * the flag is on are read, so modules that belong to other lists are skipped. Icon names are
 * turned into drawable ids by name lookup, and class names are turned into Class objects.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the grid modules from a raw XML file of the form
 * {@code <modules><ListName><module name icon class/>...</ListName></modules>}.
 */
public class ModuleLoader {
    private final Context context;
    private final int rawRes;

    public ModuleLoader(Context context, int rawRes) {
        this.context = context;
        this.rawRes = rawRes;
    }

    /**
     * The modules of the named list, in file order; a class that cannot be found is thrown as
     * ClassNotFoundException.
     */
    public List<WalletModule> parseModules(String listName) throws ClassNotFoundException,
            NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        List<WalletModule> modules = new ArrayList<WalletModule>();
        InputStream in = context.getResources().openRawResource(rawRes);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // This flag is true only between the start tag and the end tag of the requested list.
            boolean inList = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    if (listName.equals(parser.getName())) {
                        inList = true;
                    } else if (inList && "module".equals(parser.getName())) {
                        String icon = parser.getAttributeValue(null, "icon");
                        // A missing icon attribute gives 0, and so does a drawable name that
                        // getIdentifier cannot find.
                        int iconRes = icon == null ? 0
                                : context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
                        modules.add(new WalletModule(parser.getAttributeValue(null, "name"), iconRes,
                                Class.forName(parser.getAttributeValue(null, "class"))));
                    }
                } else if (event == XmlPullParser.END_TAG && listName.equals(parser.getName())) {
                    inList = false;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse or read error is printed, and the modules gathered up to that point are
            // returned.
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        return modules;
    }
}
