/*
 * Each callback is built with a value and then invoked with a listener or task, and the test
 * checks that the value arrives unchanged: the same Metadata instance, state 3, and a scheduler
 * task run exactly once.
 */
package app.click

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import player.PlaybackState
import player.PlayerEvents

/** The public calls of the permission callbacks that no screen reaches. */
class PermissionsClickCallsTest {

    @Test
    fun callbacksHandTheirTargetToTheListener() {
        val target = Metadata()
        var got: Any? = null
        QrScanPermissionCallback(target).invoke(object : Player.Listener {
            override fun onMetadata(metadata: Metadata) { got = metadata }
        })
        assertSame(target, got)

        var state = 0
        QrScanPermissionCallback2(PlaybackState(3)).invoke(PlayerEvents.Listener { state = it })
        assertEquals(3, state)

        var runs = 0
        SystemPermissionRationale.onResult(scheduler.Scheduler.Task { runs++ })
        assertEquals(1, runs)
    }

    @Test
    fun appendsTheSequenceSize() {
        val sequence = DERSequence(arrayOf(ASN1Integer(1), ASN1Integer(2)))
        // The builder's existing text is kept and the element count appended, giving size=2 for
        // two integers.
        assertEquals("size=2", PermissionRationaleHandler.appendSequenceSize(sequence, StringBuilder("size=")))
    }
}
