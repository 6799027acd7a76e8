/*
 * Lets the user pick any openable file through the system picker and shows the returned content
 * URI as text. PermissionGrantedHandler calls selectFile once all permissions are granted, and
 * selectFile starts the picker. onActivityResult reacts only to REQUEST_FILE.
 */
package fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.click2.NotesClickListener
import com.jyxf.miaobihuimeng.R

class FileSelectFragment : Fragment(R.layout.cl_fragment_file_select) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.cl_select_file).setOnClickListener(NotesClickListener(this, 1))
    }

    fun selectFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, REQUEST_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick, or a result without a URI, is ignored and the previous text stays.
        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK && data?.data != null) {
            requireView().requireViewById<TextView>(R.id.cl_file_name).text = data.data.toString()
        }
    }

    companion object {
        const val REQUEST_FILE = 1
    }
}
