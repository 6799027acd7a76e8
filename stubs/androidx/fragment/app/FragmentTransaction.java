// Stand-in for androidx.fragment's FragmentTransaction (no maker's source recalled; written from the callers).
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    static final int ADD = 1;
    static final int REPLACE = 2;
    static final int REMOVE = 3;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;

        Op(int cmd, Fragment fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    private final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(ADD, fragment, 0, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return op(ADD, fragment, containerViewId, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return op(REPLACE, fragment, containerViewId, null);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(REMOVE, fragment, fragment.fragmentId, fragment.fragmentTag);
    }

    private FragmentTransaction op(int cmd, Fragment fragment, int containerId, String tag) {
        ops.add(new Op(cmd, fragment, containerId, tag));
        return this;
    }

    public int commit() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        manager.enqueue(this);
        return -1;
    }

    /**
     * This stub has no saved-state check, so this behaves exactly like commit; in androidx, commit
     * throws once the host's state is saved and only this variant allows that.
     */
    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        manager.executeNow(this);
    }

}
