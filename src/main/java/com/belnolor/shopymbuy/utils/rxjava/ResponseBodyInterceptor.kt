/*
 * Base OkHttp interceptor that proceeds with the request and reads the whole response body as
 * text, unzipping it when Content-Encoding is gzip. It hands that text, with the request URL, to
 * the subclass hook, which returns the response to deliver.
 */
package com.belnolor.shopymbuy.utils.rxjava

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import java.nio.charset.Charset
import kotlin.text.Charsets

abstract class ResponseBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val response = chain.proceed(request)
        val responseBody = response.body

        if (responseBody != null) {
            val contentLength = responseBody.contentLength()
            val source = responseBody.source()
            source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            var bodyBytes = source.buffer

            if ("gzip".equals(response.headers.get("Content-Encoding"), ignoreCase = true)) {
                // A clone is decompressed, so the buffered gzip bytes in the original source stay
                // intact for a response returned unchanged.
                GzipSource(bodyBytes.clone()).use { gzippedResponseBody ->
                    bodyBytes = Buffer()
                    bodyBytes.writeAll(gzippedResponseBody)
                }
            }

            var charset: Charset = Charsets.UTF_8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)!!
            }
            // A length of zero returns the response untouched, while an unknown length of -1 still
            // goes to the hook.
            if (contentLength != 0L) {
                val bodyString = bodyBytes.clone().readString(charset)
                return intercept(response, url, bodyString)

            }
        }
        return response

    }

    abstract fun intercept(response: Response, url: String, body: String): Response
}
