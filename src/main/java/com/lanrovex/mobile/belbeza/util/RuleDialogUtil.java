package com.lanrovex.mobile.belbeza.util;

/**
 * The rules pages of RuleDialog under the name the about and invoice screens use.
 */
public class RuleDialogUtil extends RuleDialog {
}
