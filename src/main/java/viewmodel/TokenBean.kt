package viewmodel

/**
 * The OCR service's access token, as its token answer gives it.
 */
class TokenBean(private val accessToken: String?, private val expiresIn: Long) {

    fun getAccess_token(): String? = accessToken

    fun getExpires_in(): Long = expiresIn
}
