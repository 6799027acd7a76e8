// Stand-in for Compose UI's packed Color helpers the decompiled previews call (q1.x_2), no maker's source recalled; written from the callers.
package q1

object x_2 {
    @JvmField
    val d: Long = 0xFF000000L shl 32

    fun b(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val argb = (color ushr 32).toInt()
        fun part(bit: Int, shift: Int, given: Float) =
            if (mask and bit != 0) (argb ushr shift) and 0xFF else Math.round(given * 255f)
        val copy = (part(1, 24, alpha) shl 24) or (part(2, 16, red) shl 16) or (part(4, 8, green) shl 8) or part(8, 0, blue)
        return copy.toLong() shl 32
    }
}
