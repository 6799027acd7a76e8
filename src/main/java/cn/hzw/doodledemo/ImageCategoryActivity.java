/*
 * Shows a single ImageCategoryFragment inside a full-screen FrameLayout that is built in code
 * rather than inflated from a layout.
 */
package cn.hzw.doodledemo;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import category.ImageCategoryFragment;

import com.jyxf.miaobihuimeng.R;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.Nullable;

public final class ImageCategoryActivity extends AppCompatActivity {
    /**
     * A fixed id, so a fragment restored after recreation finds its container again.
     */
    public final int containerId = R.id.cl_container;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        // -1 is MATCH_PARENT for both width and height, so the container fills the window.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        layout.setBackgroundColor(-3355444);
        layout.setId(containerId);
        setContentView(layout);

        // On recreation the FragmentManager restores the earlier fragment into the same container
        // id. Adding another one here would stack a second copy on top of it.
        if (savedInstanceState == null) {
            ImageCategoryFragment fragment = new ImageCategoryFragment();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            tx.add(containerId, fragment);
            tx.commit();
        }
    }
}
