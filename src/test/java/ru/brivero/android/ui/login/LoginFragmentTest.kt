package ru.brivero.android.ui.login

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.brivero.android.R
import ru.brivero.android.TestDevice
import ru.brivero.android.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    private fun EditText.type(text: String) = text.forEach { append(it.toString()) }

    @Test
    fun `the login fields mask the plate by its format and the access code to five digits`() {
        TestDevice.setUp()
        val backend = TestDevice.startBackend()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val navController = activity.findNavController(R.id.nav_host)
            assertTrue(TestDevice.runUntil { navController.currentDestination?.id == R.id.loginFragment })
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
                .childFragmentManager.primaryNavigationFragment as LoginFragment
            val viewModel = ViewModelProvider(fragment)[LoginViewModel::class.java]
            val plate = activity.findViewById<EditText>(R.id.edit_text_vehicle_number)
            val code = activity.findViewById<EditText>(R.id.edit_text_code)

            plate.type("а777аа7")
            assertEquals("а 777 аа 7", plate.text.toString())
            assertEquals(false, viewModel.vehicleNumberIsValid.value)
            plate.type("7")
            assertEquals("а777аа77", viewModel.vehicleNumber.value)
            assertEquals(true, viewModel.vehicleNumberIsValid.value)

            plate.setText("")
            plate.type("1234ab77")
            assertEquals("1234 ab 77", plate.text.toString())
            assertEquals(true, viewModel.vehicleNumberIsValid.value)

            code.type("12a3456")
            assertEquals("12345", code.text.toString())
            assertEquals("12345", viewModel.accessCode.value)
            assertEquals(true, viewModel.btnLoginVisible.value)
        } finally {
            backend.stop()
        }
    }
}
