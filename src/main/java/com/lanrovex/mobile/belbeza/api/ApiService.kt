/*
 * Declares one form-encoded POST sending a token and a PDF location as fields, yielding the raw
 * response body as an RxJava Observable.
 */
package com.lanrovex.mobile.belbeza.api

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

    @FormUrlEncoded
    @POST("belbezaApi/converter/convertPdfToImg")
    fun convertPdfToImg(
        @Field("app_stoken") appStoken: String?,
        @Field("pdfUrl") pdfUrl: String?
    ): Observable<ResponseBody>
}
