package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jyxf.miaobihuimeng.R;

public final class NewGraffitiBinding {
    private final LinearLayout rootView;
    public final TextView titleBar;
    public final TextView coloringModule;
    public final TextView scanRecognitionModule;
    public final TextView creativeColoringModule;
    public final TextView drawingMosaicModule;
    public final TextView drawingRemoveWatermarkModule;
    public final TextView mosaicModule;
    public final TextView offlineCartoonModule;
    public final TextView offlineFlowerModule;
    public final TextView offlineTrafficModule;
    public final TextView offlineAnimalModule;
    public final TextView offlineMclModule;

    private NewGraffitiBinding(LinearLayout rootView, TextView titleBar, TextView coloringModule, TextView scanRecognitionModule, TextView creativeColoringModule, TextView drawingMosaicModule, TextView drawingRemoveWatermarkModule, TextView mosaicModule, TextView offlineCartoonModule, TextView offlineFlowerModule, TextView offlineTrafficModule, TextView offlineAnimalModule, TextView offlineMclModule) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.coloringModule = coloringModule;
        this.scanRecognitionModule = scanRecognitionModule;
        this.creativeColoringModule = creativeColoringModule;
        this.drawingMosaicModule = drawingMosaicModule;
        this.drawingRemoveWatermarkModule = drawingRemoveWatermarkModule;
        this.mosaicModule = mosaicModule;
        this.offlineCartoonModule = offlineCartoonModule;
        this.offlineFlowerModule = offlineFlowerModule;
        this.offlineTrafficModule = offlineTrafficModule;
        this.offlineAnimalModule = offlineAnimalModule;
        this.offlineMclModule = offlineMclModule;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewGraffitiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_graffiti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewGraffitiBinding bind(View rootView) {
        TextView titleBar = rootView.findViewById(R.id.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleBar));
        }
        TextView coloringModule = rootView.findViewById(R.id.coloringModule);
        if (coloringModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.coloringModule));
        }
        TextView scanRecognitionModule = rootView.findViewById(R.id.scanRecognitionModule);
        if (scanRecognitionModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.scanRecognitionModule));
        }
        TextView creativeColoringModule = rootView.findViewById(R.id.creativeColoringModule);
        if (creativeColoringModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.creativeColoringModule));
        }
        TextView drawingMosaicModule = rootView.findViewById(R.id.drawingMosaicModule);
        if (drawingMosaicModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.drawingMosaicModule));
        }
        TextView drawingRemoveWatermarkModule = rootView.findViewById(R.id.drawingRemoveWatermarkModule);
        if (drawingRemoveWatermarkModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.drawingRemoveWatermarkModule));
        }
        TextView mosaicModule = rootView.findViewById(R.id.mosaicModule);
        if (mosaicModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mosaicModule));
        }
        TextView offlineCartoonModule = rootView.findViewById(R.id.offlineCartoonModule);
        if (offlineCartoonModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.offlineCartoonModule));
        }
        TextView offlineFlowerModule = rootView.findViewById(R.id.offlineFlowerModule);
        if (offlineFlowerModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.offlineFlowerModule));
        }
        TextView offlineTrafficModule = rootView.findViewById(R.id.offlineTrafficModule);
        if (offlineTrafficModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.offlineTrafficModule));
        }
        TextView offlineAnimalModule = rootView.findViewById(R.id.offlineAnimalModule);
        if (offlineAnimalModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.offlineAnimalModule));
        }
        TextView offlineMclModule = rootView.findViewById(R.id.offlineMclModule);
        if (offlineMclModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.offlineMclModule));
        }
        return new NewGraffitiBinding((LinearLayout) rootView, titleBar, coloringModule, scanRecognitionModule, creativeColoringModule, drawingMosaicModule, drawingRemoveWatermarkModule, mosaicModule, offlineCartoonModule, offlineFlowerModule, offlineTrafficModule, offlineAnimalModule, offlineMclModule);
    }
}
