package handlers

/** Supplies the permission handlers of a rationale. */
interface HandlerFactory {
    fun createPermissionHandlers(): Array<Handler>
}
