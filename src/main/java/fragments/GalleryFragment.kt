/*
 * Lets the user pick an image and shows it in a dialog. GalleryPermissionGrantedHandler calls
 * openGallery once every permission is granted, and openGallery starts the pick. onActivityResult
 * decodes the returned image into a custom AlertDialog whose close button gets a
 * HistoryClickListener bound to that dialog.
 */
package fragments

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.click2.HistoryClickListener
import com.jyxf.miaobihuimeng.R

class GalleryFragment : Fragment(R.layout.cl_fragment_gallery) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.cl_open_gallery).setOnClickListener(HistoryClickListener(this, 1))
    }

    fun openGallery() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful REQUEST_PICTURE result that carries a URI is handled, so a cancelled
        // pick does nothing.
        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK && data?.data != null) {
            val content = LayoutInflater.from(requireContext()).inflate(R.layout.cl_dialog_picture, null)
            // use closes the stream after decoding. decodeStream returns null for data it cannot
            // decode, which leaves the image view empty.
            val bitmap = requireContext().contentResolver.openInputStream(data.data!!).use { BitmapFactory.decodeStream(it) }
            content.requireViewById<ImageView>(R.id.cl_picture).setImageBitmap(bitmap)
            val dialog = AlertDialog.Builder(requireContext()).setView(content).create()
            content.requireViewById<View>(R.id.cl_close).setOnClickListener(HistoryClickListener(dialog, 2))
            dialog.show()
        }
    }

    companion object {
        const val REQUEST_PICTURE = 2
    }
}
