/*
 * A generic RecyclerView adapter. Every item uses the same layout resource, and binding is handed
 * to the caller's lambda along with the item view and the item at that position.
 */
package tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The list adapter of the optimize screen's two tabs: one [layout] per item, filled by [bind]. */
internal class TabListAdapter<T>(
    private val items: List<T>,
    private val layout: Int,
    private val bind: (View, T) -> Unit,
) : RecyclerView.Adapter<TabListAdapter.Holder>() {

    /**
     * A bare holder that keeps no child views, so the bind lambda looks them up itself each time.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = bind(holder.itemView, items[position])

    override fun getItemCount() = items.size
}
