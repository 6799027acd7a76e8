package extrahandlers

import handlers.Handler

/** An additional permission handler; kind tells its variant (0 for the rationale's own). */
class ExtraHandler(@JvmField val kind: Int) : Handler
