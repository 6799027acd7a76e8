package basichandlers

import handlers.Handler

class PermissionHandler(@JvmField val kind: Int) : Handler
