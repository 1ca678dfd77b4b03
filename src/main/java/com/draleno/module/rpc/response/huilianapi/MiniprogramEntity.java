package com.draleno.module.rpc.response.huilianapi;

import java.io.Serializable;

/**
 * Payload of BelbeZaNewApi#startEtcServiceActive. No screen reads its fields, so it declares none.
 */
public class MiniprogramEntity implements Serializable {
}
