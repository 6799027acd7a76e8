/*
 * Shows the rationale dialog for storage and camera permission requests through a shared
 * singleton. It also holds two static helpers: one maps ordinals to indices, the other boxes an
 * int as an unsigned value.
 */
package app.permission;

import java.util.List;

import callback.RationaleProvider;
import kotlin.UInt;
import kotlin.jvm.functions.Function1;
import kotlin.text.UStringsKt;
import scope.RationaleDialog;

public final class CameraStorageRationale implements RationaleProvider {

    public static final CameraStorageRationale INSTANCE = new CameraStorageRationale();

    @Override
    public void showRationale(RationaleDialog dialog, List list) {
        dialog.show(list, "为了能够编辑照片，我们需要获取您存储,相机权限，请允许我们访问您的存储空间，相机权限", "好的", "取消");
    }

    // 将 1..5 映射为 0..4
    public static long toIndex(int value) {
        if (value == 1) {
            return 0L;
        }
        if (value == 2) {
            return 1L;
        }
        if (value == 3) {
            return 2L;
        }
        if (value == 4) {
            return 3L;
        }
        // Any value outside 1 to 5 reaches throw null, which raises a NullPointerException; for
        // example 3 returns 2 while 6 throws.
        if (value != 5) {
            throw null;
        }
        return 4L;
    }

    /**
     * The element is read as unsigned, so -1 reaches the function as 4294967295; an out-of-range
     * index throws before the function runs.
     */
    public static Object invokeAt(int[] values, int index, Function1 function) {
        // UInt's box member has a name Java cannot call; parsing the unsigned text gives the boxed UInt.
        return function.invoke(UStringsKt.toUIntOrNull(Integer.toUnsignedString(values[index])));
    }
}
