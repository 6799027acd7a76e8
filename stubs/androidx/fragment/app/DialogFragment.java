// Stand-in for androidx.fragment's DialogFragment (no maker's source recalled; written from the callers).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    private boolean dismissed = true;
    private Dialog dialog;

    public DialogFragment() {
        super();
    }

    public DialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // Builds a plain Dialog with no theme, unlike DialogFragment, which passes getTheme().
        return new Dialog(requireContext());
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    /**
     * Always removes the fragment allowing state loss; DialogFragment's dismiss commits normally,
     * and dismissAllowingStateLoss is the separate call for that.
     */
    public void dismiss() {
        dismissFragment();
    }

    private void dismissFragment() {
        if (dismissed) return;
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissFragment();
    }

    @Override
    void performCreateView() {
        Dialog created = onCreateDialog(savedState);
        dialog = created;
        created.setOnCancelListener(this);
        created.setOnDismissListener(this);
        View content = onCreateView(LayoutInflater.from(created.getContext()), null, savedState);
        if (content != null) {
            view = content;
            created.setContentView(content);
            onViewCreated(content, savedState);
        }
        onActivityCreated(savedState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) dialog.hide();
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
