/*
 * Supplies an array of Handler instances used for permission handling.
 */
package handlers

interface HandlerFactory {
    fun createPermissionHandlers(): Array<Handler>
}
