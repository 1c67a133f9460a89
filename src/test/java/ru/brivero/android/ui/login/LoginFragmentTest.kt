/*
 * Exercises the login screen inside the running app. Plate and access code masking is checked both
 * in the EditText and in LoginViewModel's LiveData. A successful login is followed to the menu and
 * its bid list loaded from the backend stub, and the refusal paths are checked one by one. Each
 * body runs inside TestDevice.withLogin, which hands over the activity on the login screen.
 */
package ru.brivero.android.ui.login

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brivero.android.R
import ru.brivero.android.TestDevice

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    init {
        TestDevice.startBackend()
    }

    @Before
    fun setUp() {
        TestDevice.setUp(TestDevice.location(55.7450, 37.6400))
    }

    @After
    fun tearDown() = TestDevice.close()

    /**
     * Appends one character at a time so each keystroke passes through the field's text watchers,
     * unlike a single setText.
     */
    private fun EditText.type(text: String) = text.forEach { append(it.toString()) }

    @Test
    fun `the login fields mask the plate by its format and the access code to five digits`() = TestDevice.withLogin { activity ->
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
            .childFragmentManager.primaryNavigationFragment as LoginFragment
        // A ViewModelProvider on the fragment returns the LoginViewModel the fragment already
        // holds, so its LiveData reflects what is typed.
        val viewModel = ViewModelProvider(fragment)[LoginViewModel::class.java]
        val plate = activity.findViewById<EditText>(R.id.edit_text_vehicle_number)
        val code = activity.findViewById<EditText>(R.id.edit_text_code)

        // Seven characters are an incomplete plate: the mask already splits "а777аа7" into letter
        // and digit groups, but validity stays false until the region has its second digit.
        plate.type("а777аа7")
        assertEquals("а 777 аа 7", plate.text.toString())
        assertEquals(false, viewModel.vehicleNumberIsValid.value)
        plate.type("7")
        // The view model keeps the plate without the mask's spaces.
        assertEquals("а777аа77", viewModel.vehicleNumber.value)
        assertEquals(true, viewModel.vehicleNumberIsValid.value)

        plate.setText("")
        // A second format, four digits, two letters, then region, is masked into its own groups
        // and also counts as valid.
        plate.type("1234ab77")
        assertEquals("1234 ab 77", plate.text.toString())
        assertEquals(true, viewModel.vehicleNumberIsValid.value)

        // The letter is dropped and input stops at five digits, so "12a3456" keeps 12345; with the
        // plate already valid, the full code makes the login button visible.
        code.type("12a3456")
        assertEquals("12345", code.text.toString())
        assertEquals("12345", viewModel.accessCode.value)
        assertEquals(true, viewModel.btnLoginVisible.value)
    }

    @Test
    fun `a driver logs in with plate and code and lands on the active bid list`() = TestDevice.withLogin { activity ->
        TestDevice.submitLogin(activity, "В456ОР77", "57120")

        // runUntil returns whether the condition held before it gave up, so each wait is asserted.
        assertTrue(TestDevice.runUntil { TestDevice.destination(activity) == R.id.menuFragment })
        assertTrue(TestDevice.runUntil { "ул. Речная, 3" in TestDevice.texts(activity.findViewById(R.id.bidsView)) })
    }

    @Test
    fun `a refused login says why and an incomplete plate is not sent`() = TestDevice.withLogin { activity ->
        val snackbar = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }

        // A plate without its region is refused on the form: the field error shows and no snackbar
        // follows, which the test takes as no request being answered.
        TestDevice.submitLogin(activity, "В456ОР", "57120")
        val plate = activity.findViewById<TextInputLayout>(R.id.input_vehicle_number)
        assertTrue(TestDevice.runUntil { plate.error?.toString() == activity.getString(R.string.login_vehicle_number_error) })
        // 1_000 is the limit passed to runUntil; assertFalse needs the condition to stay false for
        // the whole wait.
        assertFalse(TestDevice.runUntil(1_000) { snackbar() != null })

        // Known plate, wrong code: the backend refuses and the snackbar shows the access-code
        // message.
        TestDevice.submitLogin(activity, "В456ОР77", "11111")
        assertTrue(TestDevice.runUntil { snackbar() == activity.getString(R.string.login_invalid_access_code) })

        // A plate the backend does not know gives the carrier-not-found message, and navigation
        // stays on the login screen.
        TestDevice.submitLogin(activity, "К999КК99", "57120")
        assertTrue(TestDevice.runUntil { snackbar() == activity.getString(R.string.login_carrier_not_found) })
        assertEquals(R.id.loginFragment, TestDevice.destination(activity))
    }
}
