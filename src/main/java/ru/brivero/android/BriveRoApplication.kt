/*
 * Marks the application class as the root of Hilt dependency injection.
 */
package ru.brivero.android

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BriveRoApplication : Hilt_BriveRoApplication()
