// Stand-in for Pangle (com.bytedance, not served, native upstream) internals, under the R8 names the app uses: a Lottie composition (o_2).
package com.bytedance.adsdk.lottie;

public class o_2 {
}
