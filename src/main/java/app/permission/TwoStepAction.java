package app.permission;

import java.util.List;

import callback.RationaleProvider;
import scope.RationaleDialog;

public final class TwoStepAction implements RationaleProvider {

    public static final TwoStepAction INSTANCE = new TwoStepAction();

    @Override
    public void showRationale(RationaleDialog dialog, List list) {
        dialog.show(list, "为了能够编辑照片，我们需要获取您存储,相机权限，请允许我们访问您的存储空间，相机权限", "好的", "取消");
    }
}
