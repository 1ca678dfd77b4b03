package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * 还款记录 (legacy payment list; no screen reads its fields yet).
 */
public class PaymentRecord implements Serializable {
}
