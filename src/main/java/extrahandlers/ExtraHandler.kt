/*
 * A Handler that carries only an integer kind, exposed to Java as a plain field.
 */
package extrahandlers

import handlers.Handler

class ExtraHandler(@JvmField val kind: Int) : Handler
