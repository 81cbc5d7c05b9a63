/*
 * Pairs a RecyclerView with an optional empty view by watching its adapter. setAdapter moves a
 * single observer from the old adapter to the new one. Inserts, removals and full changes all call
 * refreshEmptyView, which swaps the visibility of this view and the empty view based on the item
 * count.
 */
package com.dorvetor.bloodpresure.bloodsugar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that shows its empty view instead of itself while its adapter has no items.
 */
class EmptyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var emptyView: View? = null

    /**
     * Changed-range and moved notifications are not overridden; neither alters the item count.
     */
    private val observer = object : AdapterDataObserver() {
        override fun onChanged() = refreshEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshEmptyView()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The observer is removed from the old adapter first, so that adapter's later changes no
        // longer toggle visibility.
        this.adapter?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        // Runs right away, so a new adapter's starting count is reflected before any notification.
        refreshEmptyView()
    }

    fun setEmptyView(view: View?) {
        emptyView = view
        refreshEmptyView()
    }

    fun refreshEmptyView() {
        // Without an empty view this does nothing, so the list's own visibility is left alone.
        val view = emptyView ?: return
        // A null adapter counts as empty.
        val empty = (adapter?.itemCount ?: 0) == 0
        view.visibility = if (empty) View.VISIBLE else View.GONE
        visibility = if (empty) View.GONE else View.VISIBLE
    }
}
