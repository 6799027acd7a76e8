/*
 * Shows the general permission rationale dialog, and provides a helper that puts a fresh empty
 * list under a map key.
 */
package app.permission;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import callback.RationaleProvider;
import scope.RationaleDialog;

public final class ListMapRationale implements RationaleProvider {

    public static final ListMapRationale INSTANCE = new ListMapRationale();

    @Override
    public void showRationale(RationaleDialog dialog, List list) {
        dialog.show(list, "为了更好的用户体验，请允许我们访问您的系统权限", "好的", "取消");
    }

    // 为 key 放入一个新的空列表并返回该列表
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList<>();
        // An existing entry for the key is replaced, and the returned list is the one the map now
        // holds.
        map.put(key, list);
        return list;
    }
}
