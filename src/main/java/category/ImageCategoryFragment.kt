package category

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import coloring.PictureAdapter
import com.Leenah.coloringbook.CategoryItemsActivity
import com.jyxf.miaobihuimeng.R

class ImageCategoryFragment : Fragment(R.layout.cl_fragment_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val categories = PictureAdapter.readData(requireContext(), "categories.txt")
        val list = view.requireViewById<ListView>(R.id.cl_list)
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, categories.map { it[1] })
        list.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(requireActivity(), CategoryItemsActivity::class.java)
            intent.putExtra("code", categories[position][0].toInt())
            startActivity(intent)
        }
    }
}
