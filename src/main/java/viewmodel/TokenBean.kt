/*
 * Token holder whose getter names match the access_token and expires_in keys read from the token
 * reply.
 */
package viewmodel

class TokenBean(private val accessToken: String?, private val expiresIn: Long) {

    fun getAccess_token(): String? = accessToken

    fun getExpires_in(): Long = expiresIn
}
