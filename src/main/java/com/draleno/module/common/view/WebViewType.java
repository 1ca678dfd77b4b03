/*
 * Fixed set of web view kinds; in this code they are only declared, with no fields or behavior
 * attached.
 */
package com.draleno.module.common.view;

public enum WebViewType {
    payExplain,
    breakbulk,
    ownerAppHelp,
    ownerAppRule,
    ownerAppInsure,
    ownerHandbook,//货主app 帮助指南
    ownerAppAct,
    invitationAward,
    ecarIMSearch,
    ecarIMLabel,
    introNew,
    huodicoin,
    balancetransfer,
    emptyingPayment,
    wuhanBreakbulk,
    otherWebType,
    huodicoinRule,
    onlineCollection,
    signingProtocol,
    jiandu,
    jifen,
    jindou
}
