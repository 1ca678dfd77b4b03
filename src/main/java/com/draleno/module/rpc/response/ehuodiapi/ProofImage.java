package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#uploadProofImg. No screen reads its fields, so it declares none.
 */
public class ProofImage implements Serializable {
}
