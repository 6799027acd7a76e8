// Stand-in for the OCR cloud service (a local server for runs and tests); no maker's source recalled, written from the callers.
package ocr

import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64

object OcrStandInServer {
    private var server: HttpServer? = null

    @Synchronized
    @JvmStatic
    fun start(): String {
        val s = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val answer = answer(exchange.requestURI.rawPath, exchange.requestURI.rawQuery, body).toByteArray(Charsets.UTF_8)
                exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.use { out -> out.write(answer) }
            }
            it.start()
            server = it
        }
        return "http://" + s.address.hostString + ":" + s.address.port + "/"
    }

    @JvmStatic
    fun answer(path: String, query: String?, body: String): String {
        val params = form(query) + form(body)
        if (path.endsWith("oauth/2.0/token")) {
            val id = params["client_id"] ?: return error(101, "API Key is required")
            return JSONObject().put("access_token", token(id + ":" + params["client_secret"])).put("expires_in", 2592000).toString()
        }
        // Accepts any token with this prefix, not only ones it issued; the real service validates
        // the token itself.
        if (params["access_token"]?.startsWith("24.") != true) return error(110, "Access token invalid or no longer valid")
        val image = params["image"] ?: return error(216100, "invalid param: image")
        val bytes = try {
            Base64.getDecoder().decode(image)
        } catch (e: IllegalArgumentException) {
            return error(216201, "image format error")
        }
        val logId = token(image).substring(3, 12).toLong(16)
        val kind = path.substringAfterLast('/')
        if (path.contains("image-process")) {
            // Echoes the input image unchanged, where the service returns a processed image.
            return JSONObject().put("log_id", logId).put("image", image).toString()
        }
        // No text is read from the image: the answers report the card kind and the decoded byte
        // count in place of the words a real OCR service recognises.
        if (kind == "HK_Macau_exitentrypermit" || kind == "idcard" || kind == "bankcard") {
            val fields = JSONObject()
                .put("card_type", JSONObject().put("words", params["exitentrypermit_type"] ?: params["id_card_side"] ?: kind))
                .put("image_bytes", JSONObject().put("words", bytes.size.toString()))
            return JSONObject().put("log_id", logId).put("words_result_num", fields.length()).put("words_result", fields).toString()
        }
        val words = JSONArray().put(JSONObject().put("words", "$kind: ${bytes.size} bytes"))
        return JSONObject().put("log_id", logId).put("words_result_num", 1).put("words_result", words).toString()
    }

    private fun error(code: Int, msg: String) = JSONObject().put("error_code", code).put("error_msg", msg).toString()

    private fun token(seed: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(seed.toByteArray())
        return "24." + digest.joinToString("") { "%02x".format(it) }.substring(0, 32)
    }

    private fun form(text: String?): Map<String, String> {
        if (text.isNullOrEmpty()) return emptyMap()
        return text.split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('=')
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }
}
