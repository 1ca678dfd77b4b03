/*
 * Splits an address string into five named parts (province, city, county, town and the remaining
 * village text) with one regular expression built on administrative suffixes. Each match becomes
 * an insertion-ordered map, so callers can read the parts by key or iterate them in that order.
 */
package com.lanrovex.mobile.belbeza.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressParser {

    public static List<Map<String, String>> parse(String address) {
        // The pattern is compiled again on every call. Its five named groups are read below by
        // number, 1 to 5 in the order they appear. The final village group is .* and so takes the
        // rest of the line; because . does not match line terminators, multi-line input can yield
        // one row per line.
        Pattern PROVINCE_PATTERN = Pattern.compile("(?<province>[^省]+自治区|.*?省|.*?行政区|.*?市)(?<city>[^市]+自治州|.*?地区|.*?行政单位|.+盟|市辖区|.*?市|.*?县)(?<county>[^县]+县|.+区|.+市|.+旗|.+海域|.+岛)?(?<town>[^区]+区|.+镇)?(?<village>.*)");
        Matcher matcher = PROVINCE_PATTERN.matcher(address);
        List<Map<String, String>> lists = new ArrayList<>();
        // Input that never matches returns an empty list, not null.
        while (matcher.find()) {
            Map<String, String> row = new LinkedHashMap<>();
            String matcherResult = matcher.group(1);
            // Optional groups that did not take part give null; these are stored as "" so every
            // row always has all five keys with non-null values.
            row.put("province", matcherResult == null ? "" : matcherResult.trim());
            matcherResult = matcher.group(2);
            row.put("city", matcherResult == null ? "" : matcherResult.trim());
            matcherResult = matcher.group(3);
            row.put("county", matcherResult == null ? "" : matcherResult.trim());
            matcherResult = matcher.group(4);
            row.put("town", matcherResult == null ? "" : matcherResult.trim());
            matcherResult = matcher.group(5);
            row.put("village", matcherResult == null ? "" : matcherResult.trim());
            lists.add(row);
        }

        return lists;
    }
}
