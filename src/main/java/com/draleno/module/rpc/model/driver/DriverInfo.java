package com.draleno.module.rpc.model.driver;

import java.io.Serializable;

/**
 * Base information of a driver of an enterprise customer.
 */
public class DriverInfo implements Serializable {
}
