package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jyxf.miaobihuimeng.R;

public final class FragmentNewToolsBinding {
    private final LinearLayout rootView;
    public final TextView imageEffectModule;
    public final TextView imagePixelModule;
    public final TextView imageMosaicModule;
    public final TextView imageHideModule;
    public final TextView tabBarLayout;
    public final TextView toolIdentifyFlowersModule;
    public final TextView toolScanQRCodeModule;
    public final TextView mRv;
    public final TextView toolBlackWhiteWoloringModule;
    public final TextView toolCompassModule;
    public final TextView toolMagnifierModule;
    public final TextView toolFruitVegetableModule;
    public final TextView toolGenerateQRCodeModule;
    public final TextView toolExchangeModule;
    public final TextView textRecognitionModule;
    public final TextView toolAnimalRecognitionModule;

    private FragmentNewToolsBinding(LinearLayout rootView, TextView imageEffectModule, TextView imagePixelModule, TextView imageMosaicModule, TextView imageHideModule, TextView tabBarLayout, TextView toolIdentifyFlowersModule, TextView toolScanQRCodeModule, TextView mRv, TextView toolBlackWhiteWoloringModule, TextView toolCompassModule, TextView toolMagnifierModule, TextView toolFruitVegetableModule, TextView toolGenerateQRCodeModule, TextView toolExchangeModule, TextView textRecognitionModule, TextView toolAnimalRecognitionModule) {
        this.rootView = rootView;
        this.imageEffectModule = imageEffectModule;
        this.imagePixelModule = imagePixelModule;
        this.imageMosaicModule = imageMosaicModule;
        this.imageHideModule = imageHideModule;
        this.tabBarLayout = tabBarLayout;
        this.toolIdentifyFlowersModule = toolIdentifyFlowersModule;
        this.toolScanQRCodeModule = toolScanQRCodeModule;
        this.mRv = mRv;
        this.toolBlackWhiteWoloringModule = toolBlackWhiteWoloringModule;
        this.toolCompassModule = toolCompassModule;
        this.toolMagnifierModule = toolMagnifierModule;
        this.toolFruitVegetableModule = toolFruitVegetableModule;
        this.toolGenerateQRCodeModule = toolGenerateQRCodeModule;
        this.toolExchangeModule = toolExchangeModule;
        this.textRecognitionModule = textRecognitionModule;
        this.toolAnimalRecognitionModule = toolAnimalRecognitionModule;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNewToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNewToolsBinding bind(View rootView) {
        TextView imageEffectModule = rootView.findViewById(R.id.imageEffectModule);
        if (imageEffectModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageEffectModule));
        }
        TextView imagePixelModule = rootView.findViewById(R.id.imagePixelModule);
        if (imagePixelModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imagePixelModule));
        }
        TextView imageMosaicModule = rootView.findViewById(R.id.imageMosaicModule);
        if (imageMosaicModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageMosaicModule));
        }
        TextView imageHideModule = rootView.findViewById(R.id.imageHideModule);
        if (imageHideModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageHideModule));
        }
        TextView tabBarLayout = rootView.findViewById(R.id.tabBarLayout);
        if (tabBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tabBarLayout));
        }
        TextView toolIdentifyFlowersModule = rootView.findViewById(R.id.toolIdentifyFlowersModule);
        if (toolIdentifyFlowersModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolIdentifyFlowersModule));
        }
        TextView toolScanQRCodeModule = rootView.findViewById(R.id.toolScanQRCodeModule);
        if (toolScanQRCodeModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolScanQRCodeModule));
        }
        TextView mRv = rootView.findViewById(R.id.mRv);
        if (mRv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mRv));
        }
        TextView toolBlackWhiteWoloringModule = rootView.findViewById(R.id.toolBlackWhiteWoloringModule);
        if (toolBlackWhiteWoloringModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolBlackWhiteWoloringModule));
        }
        TextView toolCompassModule = rootView.findViewById(R.id.toolCompassModule);
        if (toolCompassModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolCompassModule));
        }
        TextView toolMagnifierModule = rootView.findViewById(R.id.toolMagnifierModule);
        if (toolMagnifierModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolMagnifierModule));
        }
        TextView toolFruitVegetableModule = rootView.findViewById(R.id.toolFruitVegetableModule);
        if (toolFruitVegetableModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolFruitVegetableModule));
        }
        TextView toolGenerateQRCodeModule = rootView.findViewById(R.id.toolGenerateQRCodeModule);
        if (toolGenerateQRCodeModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolGenerateQRCodeModule));
        }
        TextView toolExchangeModule = rootView.findViewById(R.id.toolExchangeModule);
        if (toolExchangeModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolExchangeModule));
        }
        TextView textRecognitionModule = rootView.findViewById(R.id.textRecognitionModule);
        if (textRecognitionModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textRecognitionModule));
        }
        TextView toolAnimalRecognitionModule = rootView.findViewById(R.id.toolAnimalRecognitionModule);
        if (toolAnimalRecognitionModule == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolAnimalRecognitionModule));
        }
        return new FragmentNewToolsBinding((LinearLayout) rootView, imageEffectModule, imagePixelModule, imageMosaicModule, imageHideModule, tabBarLayout, toolIdentifyFlowersModule, toolScanQRCodeModule, mRv, toolBlackWhiteWoloringModule, toolCompassModule, toolMagnifierModule, toolFruitVegetableModule, toolGenerateQRCodeModule, toolExchangeModule, textRecognitionModule, toolAnimalRecognitionModule);
    }
}
