/*
 * Shows a screen of drawing and coloring tiles. onCreateView inflates the layout, resolves every
 * tile into a FragmentNewDrawboardBinding and stores it, and onViewCreated then gives each tile a
 * click listener that holds this fragment as its target. Because binding is lateinit, onCreateView
 * must have completed before onViewCreated reads it. openCategory starts CategoryItemsActivity
 * with an integer derived from a category title. hasRefusePermission is a preference-backed flag
 * that CameraClickListener reads before it asks for camera permission.
 */
package app.click

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

import com.Leenah.coloringbook.CategoryItemsActivity
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.jyxf.miaobihuimeng.R

import databinding.FragmentNewDrawboardBinding
import lookup.ViewLookup
import preference.PreferenceDelegate

/**
 * Keeps no state besides the binding and the delegated flag; what each tile does when tapped is
 * decided by the listener object attached to it.
 */
class DrawBoardFragment : Fragment() {

    // stored under the key "isGetCameraPremiss"
    var hasRefusePermission: Boolean by PreferenceDelegate("isGetCameraPremiss", false)
    /**
     * Assigned only at the end of a successful onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNewDrawboardBinding

    /**
     * The framework calls this only after onCreateView has returned the root, so binding is
     * already set here. Every tile gets its own new listener, built with this fragment and kind 0;
     * in CameraClickListener and MosaicClickListener, kind 0 is the branch that casts the target
     * back to DrawBoardFragment. Passing another kind, or another target, would send the click
     * down a different branch or fail that cast.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.coloringModule.setOnClickListener(ActionPanelClickListener(this, 0))
        // This listener reads hasRefusePermission and the live camera permission state to choose
        // between a toast and a permission request through PermissionBuilder.
        binding.scanRecognitionModule.setOnClickListener(CameraClickListener(this, 0))
        binding.watermarkStickerModule.setOnClickListener(WatermarkClickListener(this, 0))
        // Kind 0 makes this listener start MosaicDemo from the fragment's activity.
        binding.mosaicModule.setOnClickListener(MosaicClickListener(this, 0))
        binding.referenceDrawingModule.setOnClickListener(TrackingClickListener(this, 0))
        binding.shapeDrawingModule.setOnClickListener(DialogClickListener(this, 0))
        binding.drawingBoardModule.setOnClickListener(DrawClickListener(this, 0))
        binding.blackWhiteColoringModule.setOnClickListener(GreyClickListener(this, 0))
        binding.pixelArtModule.setOnClickListener(PixelClickListener(this, 0))
        binding.offlineCartoonModule.setOnClickListener(CartoonFilterClickListener(this, 0))
        binding.offlineFlowerModule.setOnClickListener(DelegatingClickListener(this, 0))
        binding.offlineTrafficModule.setOnClickListener(ColorPickerClickListener(this, 0))
        binding.offlineFoodModule.setOnClickListener(ToolItemClickListener(this, 0))
        binding.offlineAnimalModule.setOnClickListener(ToolActionClickListener(this, 0))
        binding.offlineNatureModule.setOnClickListener(NaturalFilterClickListener(this, 0))
    }

    /**
     * Turns a category title into an integer and starts CategoryItemsActivity with it. Titles are
     * matched by exact string equality, so any other wording, extra spaces included, falls to the
     * default.
     */
    fun openCategory(title: String) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // may only run while it is.
        val intent = Intent(requireContext(), CategoryItemsActivity::class.java)
        // setFlags replaces every flag on the intent, so FLAG_ACTIVITY_NEW_TASK ends up as the
        // only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Each listed title maps to a fixed number: "卡通" gives 2, "自然" gives 6 and "交通" gives 5,
        // while a title not in the list gives 0.
        val code = when (title) {
            "动物" -> 3
            "卡通" -> 2
            "鲜花" -> 1
            "食物" -> 4
            "自然" -> 6
            "交通" -> 5
            else -> 0
        }
        // The number is sent under the extra key "code"; the receiving activity has to read that
        // same key to get it.
        intent.putExtra("code", code)
        startActivity(intent)
    }

    /**
     * Inflates the layout without attaching it to container, because the fragment manager adds the
     * returned view itself. It then looks up seventeen required children in alphabetical order of
     * their ids, each check nested inside the previous one. The first id that is not found ends
     * the chain with a NullPointerException naming that id, and later ids are not checked. For
     * example, if both mosaicModule and titleBar are missing, the exception names mosaicModule.
     * Only when all seventeen are present is the binding built, stored and the root returned.
     */
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With attachToRoot false, container only supplies layout parameters, and root is the
        // inflated layout's own top view.
        val root = inflater.inflate(R.layout.fragment_new_drawboard, container, false)
        // A cast to a nullable type lets a missing view through as null, to be reported in the
        // matching else branch. A view that exists but has a different class throws
        // ClassCastException here instead.
        val blackWhiteColoringModule = ViewLookup.findChildViewById(root, R.id.blackWhiteColoringModule) as ShapeLinearLayout?
        return if (blackWhiteColoringModule != null) {
            val coloringModule = ViewLookup.findChildViewById(root, R.id.coloringModule) as LinearLayout?
            if (coloringModule != null) {
                val drawingBoardModule = ViewLookup.findChildViewById(root, R.id.drawingBoardModule) as LinearLayout?
                if (drawingBoardModule != null) {
                    val mosaicModule = ViewLookup.findChildViewById(root, R.id.mosaicModule) as LinearLayout?
                    if (mosaicModule != null) {
                        // The six offline tiles are expected as ShapeRelativeLayout, unlike the
                        // LinearLayout and ShapeLinearLayout tiles above, so changing a tile's
                        // container class in the layout fails one of these casts.
                        val offlineAnimalModule = ViewLookup.findChildViewById(root, R.id.offlineAnimalModule) as ShapeRelativeLayout?
                        if (offlineAnimalModule != null) {
                            val offlineCartoonModule = ViewLookup.findChildViewById(root, R.id.offlineCartoonModule) as ShapeRelativeLayout?
                            if (offlineCartoonModule != null) {
                                val offlineFlowerModule = ViewLookup.findChildViewById(root, R.id.offlineFlowerModule) as ShapeRelativeLayout?
                                if (offlineFlowerModule != null) {
                                    val offlineFoodModule = ViewLookup.findChildViewById(root, R.id.offlineFoodModule) as ShapeRelativeLayout?
                                    if (offlineFoodModule != null) {
                                        val offlineNatureModule = ViewLookup.findChildViewById(root, R.id.offlineNatureModule) as ShapeRelativeLayout?
                                        if (offlineNatureModule != null) {
                                            val offlineTrafficModule = ViewLookup.findChildViewById(root, R.id.offlineTrafficModule) as ShapeRelativeLayout?
                                            if (offlineTrafficModule != null) {
                                                val pixelArtModule = ViewLookup.findChildViewById(root, R.id.pixelArtModule) as ShapeLinearLayout?
                                                if (pixelArtModule != null) {
                                                    val referenceDrawingModule = ViewLookup.findChildViewById(root, R.id.referenceDrawingModule) as ShapeLinearLayout?
                                                    if (referenceDrawingModule != null) {
                                                        val scanRecognitionModule = ViewLookup.findChildViewById(root, R.id.scanRecognitionModule) as LinearLayout?
                                                        if (scanRecognitionModule != null) {
                                                            val shapeDrawingModule = ViewLookup.findChildViewById(root, R.id.shapeDrawingModule) as ShapeLinearLayout?
                                                            if (shapeDrawingModule != null) {
                                                                // tabBarLayout is kept as a plain View without any
                                                                // cast, so any view class carrying this id is
                                                                // accepted.
                                                                val tabBarLayout = ViewLookup.findChildViewById(root, R.id.tabBarLayout)
                                                                if (tabBarLayout != null) {
                                                                    // titleBar has to be a TextView; any other view
                                                                    // class with this id fails the cast.
                                                                    val titleBar = ViewLookup.findChildViewById(root, R.id.titleBar) as TextView?
                                                                    if (titleBar != null) {
                                                                        val watermarkStickerModule = ViewLookup.findChildViewById(root, R.id.watermarkStickerModule) as LinearLayout?
                                                                        if (watermarkStickerModule != null) {
                                                                            // The root itself has to be a RelativeLayout. Any
                                                                            // other root class throws ClassCastException, even
                                                                            // after all seventeen children were found.
                                                                            val rootLayout = root as RelativeLayout
                                                                            // The arguments follow the constructor's order: the
                                                                            // root first, then the children in the same
                                                                            // alphabetical order in which they were looked up.
                                                                            val newBinding = FragmentNewDrawboardBinding(
                                                                                rootLayout,
                                                                                blackWhiteColoringModule,
                                                                                coloringModule,
                                                                                drawingBoardModule,
                                                                                mosaicModule,
                                                                                offlineAnimalModule,
                                                                                offlineCartoonModule,
                                                                                offlineFlowerModule,
                                                                                offlineFoodModule,
                                                                                offlineNatureModule,
                                                                                offlineTrafficModule,
                                                                                pixelArtModule,
                                                                                referenceDrawingModule,
                                                                                scanRecognitionModule,
                                                                                shapeDrawingModule,
                                                                                tabBarLayout,
                                                                                titleBar,
                                                                                watermarkStickerModule
                                                                            )
                                                                            // Stored before returning so that onViewCreated,
                                                                            // which receives this same root, can attach
                                                                            // listeners through it.
                                                                            binding = newBinding
                                                                            // The RelativeLayout is the value of the whole
                                                                            // if-expression and becomes the fragment's view.
                                                                            rootLayout
                                                                        } else {
                                                                            // Each else branch reports only the id whose lookup
                                                                            // failed. getResourceName turns it into its full
                                                                            // resource name and throws
                                                                            // Resources.NotFoundException if the id is unknown.
                                                                            throw NullPointerException(
                                                                                "Missing required view with ID: ".plus(
                                                                                    root.resources.getResourceName(
                                                                                        R.id.watermarkStickerModule
                                                                                    )
                                                                                )
                                                                            )
                                                                        }
                                                                    } else {
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: ".plus(
                                                                                root.resources.getResourceName(
                                                                                    R.id.titleBar
                                                                                )
                                                                            )
                                                                        )
                                                                    }
                                                                } else {
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: ".plus(
                                                                            root.resources.getResourceName(
                                                                                R.id.tabBarLayout
                                                                            )
                                                                        )
                                                                    )
                                                                }
                                                            } else {
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: ".plus(
                                                                        root.resources.getResourceName(
                                                                            R.id.shapeDrawingModule
                                                                        )
                                                                    )
                                                                )
                                                            }
                                                        } else {
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    root.resources.getResourceName(
                                                                        R.id.scanRecognitionModule
                                                                    )
                                                                )
                                                            )
                                                        }
                                                    } else {
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                root.resources.getResourceName(
                                                                    R.id.referenceDrawingModule
                                                                )
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            root.resources.getResourceName(
                                                                R.id.pixelArtModule
                                                            )
                                                        )
                                                    )
                                                }
                                            } else {
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        root.resources.getResourceName(
                                                            R.id.offlineTrafficModule
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    root.resources.getResourceName(
                                                        R.id.offlineNatureModule
                                                    )
                                                )
                                            )
                                        }
                                    } else {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                root.resources.getResourceName(
                                                    R.id.offlineFoodModule
                                                )
                                            )
                                        )
                                    }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            root.resources.getResourceName(
                                                R.id.offlineFlowerModule
                                            )
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        root.resources.getResourceName(
                                            R.id.offlineCartoonModule
                                        )
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    root.resources.getResourceName(
                                        R.id.offlineAnimalModule
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                root.resources.getResourceName(
                                    R.id.mosaicModule
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            root.resources.getResourceName(
                                R.id.drawingBoardModule
                            )
                        )
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.coloringModule
                        )
                    )
                )
            }
        } else {
            // This is the outermost failure: it is reached when blackWhiteColoringModule, the
            // first id checked, is missing.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.blackWhiteColoringModule
                    )
                )
            )
        }
    }

    /**
     * Adds nothing beyond the superclass call; binding keeps its value until the next onCreateView
     * assigns a new one.
     */
    public override fun onDestroyView() {
        super.onDestroyView()
    }
}
