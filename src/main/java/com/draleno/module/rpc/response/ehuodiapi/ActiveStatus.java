package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of EnterpriseCustomerApi#updatePartyIdAndActiveStatusByMobileNumber_v1_1_0. No screen reads its fields, so it declares none.
 */
public class ActiveStatus implements Serializable {
}
