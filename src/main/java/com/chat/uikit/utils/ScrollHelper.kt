/*
 * Extension functions find the first and last adapter positions a RecyclerView shows, for linear
 * and staggered-grid layout managers, with NO_POSITION for other or null managers. RecyclerView
 * overloads delegate to the layout manager versions; the visibility check tests an inclusive range
 * between both lookups.
 */
package com.chat.uikit.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView?.findFirstVisibleItemPosition() = this?.layoutManager.findFirstVisibleItemPosition()

fun RecyclerView.LayoutManager?.findFirstVisibleItemPosition(): Int {
    return when (this) {
        is LinearLayoutManager -> {
            this.findFirstVisibleItemPosition()
        }
        is StaggeredGridLayoutManager -> {
            // Takes the first span's entry, which need not be the smallest position.
            this.findFirstVisibleItemPositions(null).firstOrNull() ?: NO_POSITION
        }
        else -> {
            return NO_POSITION
        }
    }
}

fun RecyclerView?.findLastVisibleItemPosition() = this?.layoutManager.findLastVisibleItemPosition()

fun RecyclerView.LayoutManager?.findLastVisibleItemPosition(): Int {
    return when (this) {
        is LinearLayoutManager -> this.findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> this.findLastVisibleItemPositions(null).lastOrNull()
                ?: NO_POSITION
        else -> return NO_POSITION
    }
}

fun RecyclerView?.isPositionVisible(position: Int) = this?.layoutManager.isPositionVisible(position)

fun RecyclerView.LayoutManager?.isPositionVisible(position: Int): Boolean {
    position
            .takeIf { it >= 0 }
            ?.let {
                // With an unsupported manager both bounds are NO_POSITION, so the range test fails
                // for every non-negative position.
                this.findFirstVisibleItemPosition()
                        .let { firstVisible -> firstVisible to this.findLastVisibleItemPosition() }
                        .let { (firstVisible, lastVisible) ->
                            return firstVisible <= position && position <= lastVisible
                        }
            }
    // Reached only for negative positions.
    return false
}
