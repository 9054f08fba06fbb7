// A stand-in for the app's config server (not part of the app): the other side of the config protocol,
// run alone on a port for tests and by hand. JDK HttpServer + Gson only.
package configserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Serves POST `app/config`: checks the app id and the sign, decrypts `data` with the app's secret,
 * issues uids and utdids (kept in memory) and answers with two fresh key sets, encrypted.
 * [apps] maps app id to secret.
 */
class ConfigServer(port: Int, private val apps: Map<String, String>) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress(port), 0)
    private val gson = Gson()
    private val random = SecureRandom()

    /** uid issued by this server -> the utdid last given with it. */
    private val uids = ConcurrentHashMap<String, String>()

    init {
        server.createContext("/app/config") { exchange -> handle(exchange) }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val form = parseForm(String(exchange.requestBody.readBytes(), Charsets.UTF_8))
        val appId = form["app_id"]
        val answer = answer(appId, form)
        println("app_id=$appId uid=${answer.get("user_data")?.asJsonObject?.get("uid")?.asString} code=${answer.get("code")}")
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Applies the rules in order: unknown app id, bad sign, bad data, unknown uid, else the config. */
    private fun answer(appId: String?, form: Map<String, String>): JsonObject {
        val secret = apps[appId] ?: return error(11005, "unknown app_id")
        val signed = form.filterKeys { it != "sign" }.toSortedMap()
            .entries.joinToString("&") { "${it.key}=${it.value}" } + "&secret=" + secret
        if (md5(signed.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) } != form["sign"]) {
            return error(40001, "bad sign")
        }
        val (sentUid, sentUtdid) = try {
            val key = md5(secret.toByteArray(Charsets.UTF_8))
            val plain = aes(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(form["data"]))
            val params = gson.fromJson(String(plain, Charsets.UTF_8), JsonObject::class.java)!!
            params.get("uid")?.asString to params.get("utdid")?.asString
        } catch (e: Exception) {
            return error(40001, "bad data")
        }
        if (sentUid != null && !uids.containsKey(sentUid)) {
            return error(11003, "unknown uid")
        }
        val uid = sentUid ?: newUid()
        val utdid = sentUtdid ?: uids[uid].takeUnless { it.isNullOrEmpty() } ?: randomString(24)
        uids[uid] = utdid

        val payload = gson.toJson(mapOf("tencent" to keySet(), "baidu" to keySet()))
        val key = ByteArray(16).also { random.nextBytes(it) }
        val zipped = ByteArrayOutputStream().also { out ->
            GZIPOutputStream(out).use { it.write(payload.toByteArray(Charsets.UTF_8)) }
        }.toByteArray()
        return JsonObject().apply {
            addProperty("code", 0)
            addProperty("msg", "ok")
            addProperty("mnbvhuiop", "1")
            addProperty("zxcvbgrew", Base64.getEncoder().encodeToString(key))
            addProperty("poiuythm", Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, zipped)))
            add("user_data", JsonObject().apply { addProperty("uid", uid) })
            addProperty("utdid", utdid)
        }
    }

    private fun error(code: Int, msg: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
    }

    private fun newUid(): String {
        var uid: String
        do {
            uid = "u" + (1..8).map { random.nextInt(10) }.joinToString("")
        } while (uids.putIfAbsent(uid, "") != null)
        return uid
    }

    /** One key set: cKey, sKey, cIndex, sIndex and the Base64 character swap. */
    private fun keySet() = linkedMapOf(
        "cKey" to randomString(16),
        "sKey" to randomString(16),
        "cIndex" to random.nextInt(16),
        "sIndex" to random.nextInt(16),
        "base64ReplaceKey" to "+/"[random.nextInt(2)].toString(),
        "base64ReplaceValue" to "-_"[random.nextInt(2)].toString()
    )

    private fun randomString(n: Int) = (1..n).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")

    private fun parseForm(body: String): Map<String, String> = body.split("&").filter { it.isNotEmpty() }
        .associate {
            val i = it.indexOf('=')
            val name = if (i < 0) it else it.substring(0, i)
            val value = if (i < 0) "" else it.substring(i + 1)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes)

    private fun aes(mode: Int, key: ByteArray, input: ByteArray): ByteArray =
        Cipher.getInstance("AES/ECB/PKCS5Padding").run {
            init(mode, SecretKeySpec(key, "AES"))
            doFinal(input)
        }

    companion object {
        private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

        /** Args: `port appId secret [appId secret ...]`; serves until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args[0].toInt()
            val apps = args.drop(1).chunked(2).associate { it[0] to it[1] }
            ConfigServer(port, apps).start()
            println("config server listening on $port")
        }
    }
}
