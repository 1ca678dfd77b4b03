/*
 * Supplies a Gson TypeToken that keeps the List<CarAttachEntry> element type, so JSON arrays
 * deserialize into that list.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity

import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry
import com.google.gson.reflect.TypeToken

class CarAttachListType {
    class CarAttachListTypeToken : TypeToken<List<CarAttachEntry>>()
}
