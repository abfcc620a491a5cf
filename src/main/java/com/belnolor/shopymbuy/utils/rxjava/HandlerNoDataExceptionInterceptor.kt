/*
 * Repairs JSON API responses whose shape would otherwise break parsing. The base class passes in
 * the decoded body text and the request URL. The text is parsed into a JSONObject and rewritten in
 * place by rules keyed on URL and code, then re-serialized into a fresh body on the original
 * response. Most rules catch a code of 500 with an array in data and swap in an object, sometimes
 * also forcing code 200 or setting a message. Text that is not a JSON object passes through
 * unchanged.
 */
package com.belnolor.shopymbuy.utils.rxjava

import org.json.JSONArray
import org.json.JSONObject
import okhttp3.Response
import okhttp3.ResponseBody

class HandlerNoDataExceptionInterceptor : ResponseBodyInterceptor() {

    /**
     * If parsing fails, object1 stays null and the original text is returned. If a rule throws
     * partway, the edits already applied are still serialized.
     */
    override fun intercept(response: Response, url: String, body: String): Response {
        var object1: JSONObject? = null
        try{
            object1 = JSONObject(body)
            handleJson(object1, url)
        }catch (e: Exception ){
            e.printStackTrace()
        }
        val new = response.body?.contentType()
        // The new body keeps the original content type, and newBuilder copies every other header
        // of the response as it was.
        val create = ResponseBody.create(new, object1?.toString() ?: body)
        return response.newBuilder().body(create).build()
    }

    private fun handleJson(object1: JSONObject?, url: String) {
        // This is captured before any rule runs, so the second goods_list rule further down still
        // fires after the first goods_list rule has already turned data into an object.
        val arrayOn500 = object1!!.optInt("code", -1) == 500 && object1.optJSONArray("data") != null
        if (object1!!.optInt("code", -1) == 500 && object1.optJSONArray("data") != null)
            // Example: {"code":500,"data":[]} from a popular_brand URL becomes
            // {"code":200,"data":{"list":[]}}.
            if (url.contains("api/api/popular_brand")) {
                object1.put("code", 200)
                val jsonObject = JSONObject()
                jsonObject.put("list", JSONArray())
                object1.put("data", jsonObject)
            }
        if (object1.optInt("code", -1) == 500 && object1.optJSONArray("data") != null)
            if (url.contains("api/userApi/moments_content")) {
                object1.put("data", JSONObject())
            }
        if (object1.optInt("code", -1) == 500 && object1.optJSONArray("data") != null)
            if (url.contains("api/userApi/is_tui")) {
                object1.put("msg", "只能推新自己发布的商品")
                object1.put("data", JSONObject())
            }
        if (object1.optInt("code", -1) == 500 && object1.optJSONArray("data") != null)
            if (url.contains("api/api/goods_list")) {
                object1.put("data", JSONObject())
            }
        if (object1.optInt("code", -1) == 500 && object1.optJSONArray("data") != null)
            if (url.contains("api/userApi/order_details")) {
                // A fixed message is filled in only when msg is absent or empty; data is then
                // replaced with an empty object either way.
                if (object1.optString("msg") != null) {
                    val msg = object1.optString("msg")
                    if (msg.isEmpty()) {
                        object1.put("msg", "支付失败")
                    }
                } else {
                    object1.put("msg", "支付失败")
                }
                object1.put("data", JSONObject())
            }
        if (object1.optInt("code", -1) == 500 && object1.optJSONArray("data") != null)
            if (url.contains("api/api/login")) {
                object1.put("data", JSONObject())
            }
        // Here the array-data check applies to codes 406 and 204 rather than 500.
        if (object1.optInt("code", -1) == 406 || object1.optInt("code", -1) == 204)
            if (object1.optJSONArray("data") != null)
                if (url.contains("api/userApi/update_token")) {
                    object1.put("data", JSONObject())
                }
        // Only the nested amount field is touched: an array there is swapped for an empty object,
        // and the rest of data is left alone.
        if (object1.optInt("code", -1) == 200 && object1.optJSONObject("data") != null)
            if (url.contains("api/userApi/cart_list")) {
                val data = object1.optJSONObject("data")
                if (data.optJSONArray("amount") != null) {
                    data.put("amount", JSONObject())
                }
            }
        if (object1.optInt("code", -1) == 500 && object1.optJSONArray("data") != null)
            if (url.contains("api/api/goods_info")) {
                // Success is forced so callers read data. isLowerhelf is added only when msg
                // contains the fixed not-found text; otherwise data stays an empty object.
                object1.put("code", 200)
                val jsonObject = JSONObject()
                val msg = object1.optString("msg")
                if (msg.contains("商品不存在或已下架")) {
                    jsonObject.put("isLowerhelf", true)
                }
                object1.put("data", jsonObject)
            }
        if (arrayOn500)
            if (url.contains("api/api/goods_list")) {
                // This overwrites what the earlier goods_list rule set, leaving an empty result
                // list with a zeroed page object.
                object1.put("code", 200)
                val jsonObject = JSONObject()
                val page = JSONObject()
                page.put("per_page", 0)
                page.put("cur_page", 0)
                page.put("count", 0)
                page.put("per_count", 0)
                jsonObject.put("page", page)
                jsonObject.put("result", JSONArray())
                object1.put("data", jsonObject)
            }

        // Every evaluation in data.list gets an empty reply array when it lacks one, and each
        // element is cast to JSONObject.
        if (object1.optInt("code", -1) == 200 && object1.optJSONObject("data") != null)
            if (url.contains("api/api/goods_evaluate")) {
                val jsonArray = object1.optJSONObject("data").optJSONArray("list")
                for (i in 0 until jsonArray.length()) {
                    if ((jsonArray.get(i) as JSONObject).optJSONArray("reply") == null) {
                        (jsonArray.get(i) as JSONObject).put("reply", JSONArray())
                    }
                }
            }

        // This runs after the reply pass above, so a 500 converted here to 200 is never visited by
        // that pass.
        if (object1.optInt("code", -1) == 500 && object1.optJSONArray("data") != null)
            if (url.contains("api/api/goods_evaluate")) {
                object1.put("code", 200)
                val jsonObject = JSONObject()
                val msg = object1.optString("msg")
                if (msg.contains("商品不存在")) {
                    jsonObject.put("isLowerhelf", true)
                }
                object1.put("data", jsonObject)
            }
    }



}
