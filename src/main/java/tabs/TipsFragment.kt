/*
 * Shows the strings of a string-array resource one per row through TabListAdapter.
 */
package tabs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renmetia.toonapp.cartoonavatar.R

/** The battery tips (string array mn_cc_tips). */
class TipsFragment : Fragment(R.layout.mn_cc_fragment_tab_list) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tips = resources.getStringArray(R.array.mn_cc_tips).toList()
        // The cast requires the root of the tip row layout to be a TextView. The binder sets the
        // text on that root directly, and any other root type throws.
        view.findViewById<RecyclerView>(R.id.tabList).adapter = TabListAdapter(tips, R.layout.mn_cc_item_tip) { item, tip ->
            (item as TextView).text = tip
        }
    }
}
