package app.click

import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import player.PlaybackState
import player.PlayerEvents

/** Issue 9: the public calls of the permission callbacks that no screen reaches. */
class PermissionsClickCallsTest {

    @Test
    fun callbacksHandTheirTargetToTheListener() {
        val target = nd.a_2()
        var got: Any? = null
        QrScanPermissionCallback(target).invoke(object : uc.c2_2.d_2 {
            override fun d(value: nd.a_2) { got = value }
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
        assertEquals("size=2", PermissionRationaleHandler.appendSequenceSize(sequence, StringBuilder("size=")))
    }
}
