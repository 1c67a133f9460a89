/*
 * Checks the update flow when the backend offers a newer version whose file is not an Android
 * package. The stub is set to report a version and serve a text file. After the update-available
 * dialog is accepted, the app must show update-failed, delete the downloaded file and start no
 * activity.
 */
package ru.brivero.android.update

import android.content.DialogInterface
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.brivero.android.R
import ru.brivero.android.TestDevice
import ru.brivero.stub.BackendStub

@RunWith(RobolectricTestRunner::class)
class UpdateControllerTest {

    private val backend: BackendStub = TestDevice.startBackend()

    @After
    fun tearDown() = TestDevice.close()

    @Test
    fun `an update file that is not this app's package is deleted and the update-failed dialog shows`() {
        val app = TestDevice.setUp()
        backend.setAppVersion("0.16.0")
        // A plain text file written under target is what the stub serves as the update download.
        backend.setUpdateFile(File("target/not-a-package.apk").apply { writeText("not a package") }.toPath())
        TestDevice.withApp { activity ->
            assertTrue(TestDevice.runUntil { TestDevice.dialogMessage() == activity.getString(R.string.launch_update_available) })
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            assertTrue(TestDevice.runUntil { TestDevice.dialogMessage() == activity.getString(R.string.launch_update_failed) })
            // The download is expected under this name in the external downloads folder and must
            // be gone after the failure.
            assertFalse(File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "snow.apk").exists())
            // No activity was started, so no installer was opened for the bad file.
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
