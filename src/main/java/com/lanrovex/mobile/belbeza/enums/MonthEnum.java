/*
 * Pairs zero-padded month codes "01" to "12" with display labels. Each lookup is a linear scan
 * over all twelve constants that returns null when nothing matches. Because the codes are
 * zero-padded, getByCode("1") returns null while getByCode("01") returns MONTH1.
 */
package com.lanrovex.mobile.belbeza.enums;

public enum MonthEnum {
    
    MONTH1("01","1月"),
    MONTH2("02","2月"),
    MONTH3("03","3月"),
    MONTH4("04","4月"),
    MONTH5("05","5月"),
    MONTH6("06","6月"),
    MONTH7("07","7月"),
    MONTH8("08","8月"),
    MONTH9("09","9月"),
    MONTH10("10","10月"),
    MONTH11("11","11月"),
    MONTH12("12","12月");
    
    public String type;
    public String name;

    MonthEnum(String type, String name) {
        this.type=type;
        this.name=name;
    }
    
    public static MonthEnum getByCode(String code) {
        for (MonthEnum e : MonthEnum.values()) {
            if (e.type.equals(code)) {
                return e;
            }
        }
        return null;
    }

    public static MonthEnum getByName(String name) {
        for (MonthEnum e : MonthEnum.values()) {
            if (e.name.equals(name)) {
                return e;
            }
        }
        return null;
    }
}
