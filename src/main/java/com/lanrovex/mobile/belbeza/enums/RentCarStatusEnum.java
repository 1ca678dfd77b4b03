/*
 * Maps rental-order status codes to display labels. Unlike the other status lookups, both finders
 * fall back to the NULL constant ("400", "--") instead of returning null, so callers can always
 * read name. Null input also yields NULL, since equals(null) is false.
 */
package com.lanrovex.mobile.belbeza.enums;

public enum RentCarStatusEnum {
    
   DAIJIAOFU("1","待交付"),
   ZULINZHONG("2","租赁中"),
   YIHUANCHE("3","已还车"),
   YIWANCHENG("4","已完成"),
   JIESUANSHENPI("5","结算审批中"),
   SHOUCHEZHONG("31","收车中"),
   YIZHUANZU("41","已转租"),

    /**25待生效*/
    DAISHENGXIAO("25","待生效"),

    DAICHUKU("0","待出库"),

    /**
     * Five constants share the same label but have different codes, so a label alone cannot
     * recover the code.
     */
    DAIJIEQING("6","待结清"),
    JIESUANZHONG("61","结算中"),
    JIESUANZHONG1("67","结算中"),
    JIESUANZHONG2("68","结算中"),
    JIESUANZHONG3("7","结算中"),
    JIESUANZHONG4("71","结算中"),

    NULL("400","--");
    public String type;
    public String name;
    
    RentCarStatusEnum(String type, String name) {
        this.type=type;
        this.name=name;
    }
    
    public static RentCarStatusEnum getByCode(String code) {
        for (RentCarStatusEnum e : RentCarStatusEnum.values()) {
            if (e.type.equals(code)) {
                return e;
            }
        }
        return NULL;
    }

    /**
     * Returns the first constant in declaration order whose label matches, so the label of
     * JIESUANZHONG1 through JIESUANZHONG4 resolves to JIESUANZHONG (code "61").
     */
    public static RentCarStatusEnum getByName(String name) {
        for (RentCarStatusEnum e : RentCarStatusEnum.values()) {
            if (e.name.equals(name)) {
                return e;
            }
        }
        return NULL;
    }
}
