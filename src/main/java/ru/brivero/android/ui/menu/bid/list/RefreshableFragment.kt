/*
 * Lets a host ask a fragment to reload and hear when reloading ends.
 */
package ru.brivero.android.ui.menu.bid.list

interface RefreshableFragment {
    fun refresh()
    fun onRefreshCompleted()
}
