package basichandlers

import handlers.Handler

/** The basic permission handler; kind tells its variant (0 for the rationale's own). */
class PermissionHandler(@JvmField val kind: Int) : Handler
