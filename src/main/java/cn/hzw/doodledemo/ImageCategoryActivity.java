package cn.hzw.doodledemo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import category.ImageCategoryFragment;

import g.g_2;

import org.jetbrains.annotations.Nullable;

public final class ImageCategoryActivity extends g_2 {
    /**
     * A fresh id is generated each time the activity is constructed.
     */
    public final int containerId = View.generateViewId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        // -1 is MATCH_PARENT, so the container fills the window in both directions.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        layout.setBackgroundColor(-3355444);
        layout.setId(containerId);
        setContentView(layout);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            ImageCategoryFragment fragment = new ImageCategoryFragment();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            tx.add(containerId, fragment);
            tx.commit();
        }
    }
}
