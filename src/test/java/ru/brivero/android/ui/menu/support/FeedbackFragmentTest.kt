/*
 * Tests the feedback form opened from the support tab: sending with an attachment to the backend
 * stub, the rules that enable send and attach, and surviving recreation. openFeedback logs in,
 * opens the form, picks the first carrier and fills name and subject, leaving phone and message to
 * each test. Fields are taken by position in view-tree order and buttons by their text. Files
 * reach the form through a shadowed picker result and content resolver. settled pumps the main
 * looper so data-bound enabled states are current when read.
 */
package ru.brivero.android.ui.menu.support

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.navigation.findNavController
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import ru.brivero.android.R
import ru.brivero.android.TestDevice
import ru.brivero.android.repository.LoginStatus
import ru.brivero.android.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {

    private val backend = TestDevice.startBackend()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read through the controller on every access, so after recreate it yields the new activity.
     */
    private val activity: MainActivity
        get() = controller.get()
    private lateinit var fields: List<EditText> // name, phone, carrier, subject, message

    @Before
    fun openFeedback() {
        TestDevice.setUp()
        // FileProvider keeps the roots it resolved in a static cache; the host gives each test other folders
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
        assertEquals(LoginStatus.OK, TestDevice.login("А123ВС777", "48213"))
        controller = TestDevice.openMenuTab(R.id.supportFragment)
        activity.findViewById<View>(R.id.button10).performClick()
        assertTrue(TestDevice.runUntil { destination() == R.id.feedbackFragment })
        // The indexes used below rely on the view-tree order named beside fields.
        fields = editTexts(activity.window.decorView)
        val carriers = activity.findViewById<AutoCompleteTextView>(R.id.input_carriers)
        // The carrier list is filled from the backend; choosing index 0 is what later sends
        // carrier code 10001.
        assertTrue(TestDevice.runUntil { (carriers.adapter?.count ?: 0) > 0 })
        carriers.onItemClickListener.onItemClick(null, null, 0, 0)
        fields[0].setText("Иван Петров")
        fields[3].setText("Заявки")
    }

    @After
    fun tearDown() = TestDevice.close()

    @Test
    fun feedbackWithFileReachesBackend() {
        // Typed without a prefix; the expected data shows it sent with +7 in front.
        fields[1].setText("9161234567")
        fields[4].setText("Не открывается заявка")
        attach(file("photo.jpg", "picture"))
        val send = button(R.string.feedback_form_send)
        assertTrue(TestDevice.runUntil { send.isEnabled })
        send.performClick()

        assertTrue(TestDevice.runUntil { backend.feedback().isNotEmpty() })
        val sent = backend.feedback().single()
        // Each expected value pairs with the form field name it must arrive under, in the same
        // order; the plate comes from the login, not from the form.
        assertEquals(
            listOf("Иван Петров", "+79161234567", "10001", "Заявки", "Не открывается заявка", "А123ВС777"),
            listOf("fio", "phone", "carrier_code", "subject", "msg", "grz").map { sent.data()[it].asString }
        )
        // The attachment keeps its name and its bytes.
        assertEquals("photo.jpg" to "picture", sent.files().single().let { it.fileName() to String(it.content()) })
        assertTrue(TestDevice.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.support_feedback_send_success), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        // Confirming the success dialog leaves the form and returns to the menu.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(TestDevice.runUntil { destination() == R.id.menuFragment })
    }

    @Test
    fun validationAndFileRules() {
        val send = button(R.string.feedback_form_send)
        val attachButton = button(R.string.feedback_form_attach)
        val files = activity.findViewById<LinearLayout>(R.id.files)
        fields[4].setText("Текст")
        // Nine phone digits keep send disabled and ten enable it; a message of only a space
        // disables it again.
        fields[1].setText("916123456")
        assertFalse(settled(send).isEnabled)
        fields[1].setText("9161234567")
        assertTrue(settled(send).isEnabled)
        fields[4].setText(" ")
        assertFalse(settled(send).isEnabled)

        // 5_000_001 bytes are refused with an error text and no row, while the 5_000_000-byte file
        // below is accepted.
        attach(file("big.bin", "x".repeat(5_000_001)))
        assertEquals(0, files.childCount)
        assertTrue(TestDevice.runUntil { texts(activity.window.decorView).contains(activity.getString(R.string.support_feedback_add_file_error)) })
        val a = file("a.bin", "x".repeat(5_000_000))
        attach(a)
        // Attaching the same file a second time adds no row.
        attach(a)
        attach(file("b.bin", "b"))
        attach(file("c.bin", "c"))
        assertEquals(listOf("a.bin", "b.bin", "c.bin"), texts(files))
        // With three rows the attach button is disabled; deleting a row enables it again.
        assertFalse(settled(attachButton).isEnabled)
        files.getChildAt(0).findViewById<View>(R.id.btnDelete).performClick()
        assertEquals(listOf("b.bin", "c.bin"), texts(files))
        assertTrue(settled(attachButton).isEnabled)
    }

    @Test
    fun `the feedback screen and the menu under it survive two recreations`() {
        repeat(2) { controller.recreate() } // e.g. the device turns twice
        assertEquals(R.id.feedbackFragment, destination())
    }

    private fun destination() = activity.findNavController(R.id.nav_host).currentDestination?.id

    /** Runs the main looper past the next frame, when data binding applies its changes. */
    private fun <T> settled(value: T): T = value.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Collects views whose text matches the string resource; single fails on none or several.
     */
    private fun button(text: Int) = ArrayList<View>().also {
        activity.window.decorView.findViewsWithText(it, activity.getString(text), View.FIND_VIEWS_WITH_TEXT)
    }.single()

    /**
     * Written as text, so the sizes in the tests count "x" characters, one byte each in UTF-8.
     */
    private fun file(name: String, content: String) =
        File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name).apply { writeText(content) }

    /**
     * Taps "attach" and answers the system file picker with [file] as a content Uri of the app's FileProvider.
     * The file's bytes are served by the host: its ParcelFileDescriptor needs java.io opened to it on Java 17.
     */
    private fun attach(file: File) {
        button(R.string.feedback_form_attach).performClick()
        // Taking the started picker request lets the result be delivered to that same request.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        val uri = FileProvider.getUriForFile(activity, "ru.brivero.android.provider", file)
        // The supplier opens a new stream on each call, so the form can read the file more than
        // once.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        // Lets the result handling and rebinding finish before the caller checks rows or buttons.
        settled(Unit)
    }

    /**
     * Walks the view tree depth-first, so the list follows layout order.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> view.children.flatMap { editTexts(it) }.toList()
        else -> emptyList()
    }

    /**
     * Same walk as editTexts; EditText is a TextView, so field contents are included too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }
}
