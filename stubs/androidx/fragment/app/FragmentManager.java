// Stand-in for androidx.fragment's FragmentManager (no maker's source recalled; written from the callers).
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity activity;
    final Fragment parent;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<FragmentTransaction> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable executor = this::executePendingTransactions;
    private boolean executing;
    private boolean destroyed;
    int state = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    FragmentActivity hostActivity() {
        return activity != null ? activity : parent.requireActivity();
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).fragmentTag)) return added.get(i);
        }
        return null;
    }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        handler.removeCallbacks(executor);
        handler.post(executor);
    }

    public boolean executePendingTransactions() {
        // A nested call returns false, unlike FragmentManager, which throws when it is already
        // executing transactions.
        if (executing) return false;
        boolean any = false;
        executing = true;
        try {
            while (!pending.isEmpty()) {
                execute(pending.remove(0));
                any = true;
            }
        } finally {
            executing = false;
        }
        return any;
    }

    void executeNow(FragmentTransaction transaction) {
        executePendingTransactions();
        execute(transaction);
    }

    private void execute(FragmentTransaction transaction) {
        for (FragmentTransaction.Op op : transaction.ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.ADD:
                    addFragment(f, op.containerId, op.tag);
                    break;
                case FragmentTransaction.REMOVE:
                    removeFragment(f);
                    break;
                case FragmentTransaction.REPLACE:
                    for (Fragment old : new ArrayList<>(added)) {
                        if (old.fragmentId == op.containerId && old != f) removeFragment(old);
                    }
                    addFragment(f, op.containerId, op.tag);
                    break;
                default:
                    break;
            }
        }
    }

    private void addFragment(Fragment fragment, int containerId, String tag) {
        // Adding a fragment that is already added is silently ignored; FragmentManager throws an
        // IllegalStateException for it.
        if (added.contains(fragment)) return;
        fragment.manager = this;
        fragment.fragmentId = containerId;
        fragment.fragmentTag = tag;
        fragment.removing = false;
        added.add(fragment);
        fragment.moveToState(state);
    }

    private void removeFragment(Fragment fragment) {
        if (!added.remove(fragment)) return;
        fragment.removing = true;
        fragment.moveToState(Fragment.INITIALIZING);
        fragment.manager = null;
    }

    ViewGroup containerView(int id) {
        View view;
        if (parent != null) {
            view = parent.getView() != null ? parent.getView().findViewById(id) : null;
        } else {
            view = hostActivity().findViewById(id);
        }
        if (!(view instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id) + " for a fragment");
        }
        return (ViewGroup) view;
    }

    void dispatchState(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) fragment.moveToState(newState);
        if (newState == Fragment.INITIALIZING) destroyed = true;
    }

    Bundle saveState() {
        executePendingTransactions();
        ArrayList<Bundle> list = new ArrayList<>();
        for (Fragment fragment : added) {
            Bundle entry = new Bundle();
            entry.putString("class", fragment.getClass().getName());
            entry.putInt("id", fragment.fragmentId);
            entry.putString("tag", fragment.fragmentTag);
            entry.putBundle("arguments", fragment.getArguments());
            Bundle state = new Bundle();
            // Only the fragment's own bundle is kept; FragmentManager also saves and restores the
            // state of the fragment's view hierarchy.
            fragment.onSaveInstanceState(state);
            entry.putBundle("state", state);
            list.add(entry);
        }
        Bundle out = new Bundle();
        out.putParcelableArrayList("fragments", list);
        return out;
    }

    void restoreState(Bundle saved) {
        ArrayList<Bundle> list = saved.getParcelableArrayList("fragments");
        if (list == null) return;
        for (Bundle entry : list) {
            String className = entry.getString("class");
            Fragment fragment;
            try {
                fragment = (Fragment) Class.forName(className, true, hostActivity().getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to instantiate fragment " + className
                        + ": make sure class name exists, is public, and has an empty constructor that is public", e);
            }
            fragment.setArguments(entry.getBundle("arguments"));
            fragment.savedState = entry.getBundle("state");
            addFragment(fragment, entry.getInt("id"), entry.getString("tag"));
        }
    }
}
