// Stand-in for androidx.fragment's Fragment (no maker's source recalled; written from the callers).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, ActivityResultCaller {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    private final int contentLayoutId;
    int state = INITIALIZING;
    FragmentManager manager;
    int fragmentId;
    String fragmentTag;
    boolean removing;
    View view;
    Bundle savedState;
    private FragmentActivity host;
    private FragmentManager childManager;
    private Bundle arguments;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewOwner viewOwner;
    private ViewModelStore viewModelStore;
    private final HashMap<Integer, ActivityResultLauncher<Intent>> legacyLaunchers = new HashMap<>();
    private int nextLocalKey = 0;

    public Fragment() {
        this(0);
    }

    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return host;
    }

    public final int getId() {
        return fragmentId;
    }

    public final String getTag() {
        return fragmentTag;
    }

    public final boolean isAdded() {
        return host != null && manager != null && !removing;
    }

    public final FragmentManager getParentFragmentManager() {
        if (manager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return manager;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Creates the store on first use even when the fragment is detached, unlike Fragment,
        // which throws when its ViewModels are read from a detached fragment.
        if (viewModelStore == null) viewModelStore = new ViewModelStore();
        return viewModelStore;
    }

    public void startActivity(Intent intent) {
        startActivity(intent, null);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode) {
        ActivityResultLauncher<Intent> launcher = legacyLaunchers.get(requestCode);
        if (launcher == null) {
            launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    (ActivityResultCallback<ActivityResult>) result ->
                            onActivityResult(requestCode, result.getResultCode(), result.getData()));
            legacyLaunchers.put(requestCode, launcher);
        }
        launcher.launch(intent);
    }

    @Deprecated
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * No state check is made, and the key goes into the activity's registry only when launch runs;
     * Fragment registers at once and throws when this is called after it has been created.
     */
    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        String key = "fragment_" + System.identityHashCode(this) + "_rq#" + nextLocalKey++;
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                requireActivity().getActivityResultRegistry().register(key, Fragment.this, contract, callback).launch(input);
            }

            @Override
            public void unregister() {
                if (host != null) host.getActivityResultRegistry().unregister(key);
            }

            @Override
            public ActivityResultContract<I, ?> getContract() {
                return contract;
            }
        };
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    void performCreateView() {
        ViewGroup container = fragmentId != 0 ? getParentFragmentManager().containerView(fragmentId) : null;
        View created = onCreateView(getLayoutInflater(), container, savedState);
        if (created != null) {
            view = created;
            viewOwner = new ViewOwner();
            if (container != null && created.getParent() == null) container.addView(created);
            onViewCreated(created, savedState);
            viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        onActivityCreated(savedState);
    }

    void performDestroyView() {
        viewEvent(Lifecycle.Event.ON_DESTROY);
        onDestroyView();
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        viewOwner = null;
    }

    private void viewEvent(Lifecycle.Event event) {
        if (viewOwner != null) viewOwner.registry.handleLifecycleEvent(event);
    }

    void moveToState(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    host = getParentFragmentManager().hostActivity();
                    if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
                        lifecycleRegistry = new LifecycleRegistry(this);
                    }
                    onAttach(host);
                    onCreate(savedState);
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    state = CREATED;
                    break;
                case CREATED:
                    performCreateView();
                    savedState = null;
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    onStart();
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    viewEvent(Lifecycle.Event.ON_START);
                    state = STARTED;
                    break;
                default:
                    onResume();
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    viewEvent(Lifecycle.Event.ON_RESUME);
                    state = RESUMED;
                    break;
            }
            if (childManager != null) childManager.dispatchState(state);
        }
        while (state > target) {
            if (childManager != null) childManager.dispatchState(state - 1);
            switch (state) {
                case RESUMED:
                    viewEvent(Lifecycle.Event.ON_PAUSE);
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    onPause();
                    state = STARTED;
                    break;
                case STARTED:
                    viewEvent(Lifecycle.Event.ON_STOP);
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    onStop();
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    performDestroyView();
                    state = CREATED;
                    break;
                default:
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    onDestroy();
                    // Cleared on every destroy; Fragment keeps its ViewModelStore across a
                    // configuration change.
                    if (viewModelStore != null) viewModelStore.clear();
                    onDetach();
                    host = null;
                    childManager = null;
                    state = INITIALIZING;
                    break;
            }
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (fragmentId != 0 ? " id=0x" + Integer.toHexString(fragmentId) : "")
                + (fragmentTag != null ? " tag=" + fragmentTag : "") + "}";
    }

    private static final class ViewOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
