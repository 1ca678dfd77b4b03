package com.draleno.module.rpc.model.wallet;

import java.io.Serializable;

/**
 * Outcome of deleting a bound bank card.
 */
public class DeleteResult implements Serializable {
}
