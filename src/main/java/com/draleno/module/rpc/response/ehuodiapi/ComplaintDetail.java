package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#OrderComplaintReturnResult. No screen reads its fields, so it declares none.
 */
public class ComplaintDetail implements Serializable {
}
