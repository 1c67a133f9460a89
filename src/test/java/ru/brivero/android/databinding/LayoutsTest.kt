/*
 * Checks that every layout under src/main/res/layout inflates with the app theme and, where it has
 * a binding class, binds without error. It logs in against BackendStub, fetches one active, one
 * completed and one cancelled bid plus a transfer, and stops the backend before any layout is
 * bound. Binding layouts get the activity as lifecycle owner and a view model. That model is
 * either a prebuilt item model of exactly the setter's type or the activity's own from
 * ViewModelProvider. Failures are collected per layout, so one run reports all of them.
 */
package ru.brivero.android.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brivero.android.R
import ru.brivero.android.TestDevice
import ru.brivero.android.di.AppModule
import ru.brivero.android.dto.Point
import ru.brivero.android.dto.Ssp
import ru.brivero.android.repository.SessionContext
import ru.brivero.android.ui.menu.bid.list.ActiveBidListItemViewModel
import ru.brivero.android.ui.menu.bid.list.CancelledBidListItemViewModel
import ru.brivero.android.ui.menu.bid.list.CompletedBidListItemViewModel
import ru.brivero.android.ui.ssp.SspItemViewModel

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /**
     * Closes the activity, services and backend the test opened, even when the test fails.
     */
    @After
    fun tearDown() = TestDevice.close()

    @Test
    fun `every layout inflates through its binding with the app's theme and binds its view model`() {
        TestDevice.setUp()
        val backend = TestDevice.startBackend()
        TestDevice.login("А123ВС777", "48213")
        val activity = TestDevice.openApp()
        val repository = activity.appRepository
        val (bid, completed, cancelled) = runBlocking {
            // The !! and first() calls throw if the backend returns no bids of a kind, which fails
            // the test before any layout is checked.
            Triple(repository.getBidsActive()!!.first(), repository.getBidsCompleted()!!.first(), repository.getBidsCancelled()!!.first())
        }
        val transfer = runBlocking { repository.getBidDetail(completed.id)!!.transfers!!.first() }
        backend.stop()
        SessionContext.bid = bid // as MenuFragment sets it before a bid's info opens
        val resources = AppModule().provideResourcesHelper(activity)
        val ssp = Ssp("ССП Северная", 301, "Северное ш., 40", Point(55.78, 37.6), 2, 480, 600, 5000, 0, null)
        // the screens' own view models come from Hilt, the items' ones are built as their adapters build them
        val itemModels = listOf(
            ActiveBidListItemViewModel(bid, resources),
            CompletedBidListItemViewModel(completed, resources),
            CancelledBidListItemViewModel(cancelled, resources),
            SspItemViewModel(ssp, resources, activity.eventTracker),
            transfer
        ).associateBy { it.javaClass }

        // The themed wrapper makes theme attributes used by the layouts resolve against
        // Theme_BriveRo.
        val context = ContextThemeWrapper(activity, R.style.Theme_BriveRo)
        val inflater = LayoutInflater.from(context)
        val failures = File("src/main/res/layout").list()!!.sorted().mapNotNull { file ->
            val name = file.removeSuffix(".xml")
            // For example, item_ssp becomes ItemSspBinding, the binding class that
            // SspItemViewHolder uses.
            val className = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // Any throw from inflating or binding becomes one failure line. The line reports the
            // cause when there is one, because reflection wraps errors in
            // InvocationTargetException.
            runCatching {
                // A layout with no such class is only inflated by its resource id.
                val bindingClass = runCatching { Class.forName("ru.brivero.android.databinding.$className") }.getOrNull()
                if (bindingClass == null) {
                    inflater.inflate(activity.resources.getIdentifier(name, "layout", activity.packageName), FrameLayout(context), false)
                    return@runCatching
                }
                val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, FrameLayout(context), false)
                if (binding is ViewDataBinding) {
                    binding.lifecycleOwner = activity
                    // Only the first method named setViewModel is used. For a non-ViewModel
                    // parameter type with no item model, asSubclass throws ClassCastException, and
                    // that layout is reported.
                    bindingClass.methods.find { it.name == "setViewModel" }?.let { setter ->
                        val type = setter.parameterTypes[0]
                        setter.invoke(binding, itemModels[type] ?: ViewModelProvider(activity)[type.asSubclass(ViewModel::class.java)])
                    }
                    binding.executePendingBindings()
                }
            }.exceptionOrNull()?.let { "$name: ${it.cause ?: it}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
