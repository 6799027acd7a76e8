/*
 * Holds typed references to the views of one screen: a RelativeLayout root, a title text, a tab
 * bar and many module entry views, several of them shape-styled layouts. The class does no lookups
 * itself. Whoever creates it must already have found every view and pass them all to the public
 * constructor, which only stores them. Every field is final, so the set of views is fixed for the
 * life of the binding. getRoot returns the root that was passed in.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class FragmentNewDrawboardBinding {
    /**
     * Unlike the other fields, this one is private, so callers reach the root only through
     * getRoot.
     */
    private final RelativeLayout rootView;
    public final ShapeLinearLayout blackWhiteColoringModule;
    public final LinearLayout coloringModule;
    public final LinearLayout drawingBoardModule;
    public final LinearLayout mosaicModule;
    public final ShapeRelativeLayout offlineAnimalModule;
    public final ShapeRelativeLayout offlineCartoonModule;
    public final ShapeRelativeLayout offlineFlowerModule;
    public final ShapeRelativeLayout offlineFoodModule;
    public final ShapeRelativeLayout offlineNatureModule;
    public final ShapeRelativeLayout offlineTrafficModule;
    public final ShapeLinearLayout pixelArtModule;
    public final ShapeLinearLayout referenceDrawingModule;
    public final LinearLayout scanRecognitionModule;
    public final ShapeLinearLayout shapeDrawingModule;
    /**
     * The tab bar is typed as a plain View, so callers cannot rely on any particular layout class
     * for it.
     */
    public final View tabBarLayout;
    public final TextView titleBar;
    public final LinearLayout watermarkStickerModule;

    /**
     * The parameters follow the field order, and each one is stored without a null check, so a
     * null argument shows up only later, when that field is used.
     */
    public FragmentNewDrawboardBinding(RelativeLayout rootView, ShapeLinearLayout blackWhiteColoringModule,
            LinearLayout coloringModule, LinearLayout drawingBoardModule, LinearLayout mosaicModule,
            ShapeRelativeLayout offlineAnimalModule, ShapeRelativeLayout offlineCartoonModule,
            ShapeRelativeLayout offlineFlowerModule, ShapeRelativeLayout offlineFoodModule,
            ShapeRelativeLayout offlineNatureModule, ShapeRelativeLayout offlineTrafficModule,
            ShapeLinearLayout pixelArtModule, ShapeLinearLayout referenceDrawingModule,
            LinearLayout scanRecognitionModule, ShapeLinearLayout shapeDrawingModule, View tabBarLayout,
            TextView titleBar, LinearLayout watermarkStickerModule) {
        this.rootView = rootView;
        this.blackWhiteColoringModule = blackWhiteColoringModule;
        this.coloringModule = coloringModule;
        this.drawingBoardModule = drawingBoardModule;
        this.mosaicModule = mosaicModule;
        this.offlineAnimalModule = offlineAnimalModule;
        this.offlineCartoonModule = offlineCartoonModule;
        this.offlineFlowerModule = offlineFlowerModule;
        this.offlineFoodModule = offlineFoodModule;
        this.offlineNatureModule = offlineNatureModule;
        this.offlineTrafficModule = offlineTrafficModule;
        this.pixelArtModule = pixelArtModule;
        this.referenceDrawingModule = referenceDrawingModule;
        this.scanRecognitionModule = scanRecognitionModule;
        this.shapeDrawingModule = shapeDrawingModule;
        this.tabBarLayout = tabBarLayout;
        this.titleBar = titleBar;
        this.watermarkStickerModule = watermarkStickerModule;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
