/*
 * Lists launchable apps. It queries the package manager for launcher activities, keeps one entry
 * per package, sorts them by label and passes the list to TabListAdapter with a binder that fills
 * each row's icon and name.
 */
package tabs

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renmetia.toonapp.cartoonavatar.R

/** The installed apps (those a launcher shows), by name. */
class AppsListFragment : Fragment(R.layout.mn_cc_fragment_tab_list) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pm = requireContext().packageManager
        // An app with several launcher activities appears once, as the first of them the query
        // returned. Labels are lowercased for sorting so that case does not split the order.
        val apps = pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .distinctBy { it.activityInfo.packageName }
            .sortedBy { it.loadLabel(pm).toString().lowercase() }
        // The icon and label are loaded again on every bind, not cached with the list.
        view.findViewById<RecyclerView>(R.id.tabList).adapter = TabListAdapter(apps, R.layout.mn_cc_item_app) { item, app ->
            item.findViewById<ImageView>(R.id.appIcon).setImageDrawable(app.loadIcon(pm))
            item.findViewById<TextView>(R.id.appName).text = app.loadLabel(pm)
        }
    }
}
