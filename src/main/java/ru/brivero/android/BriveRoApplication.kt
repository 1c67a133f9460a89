package ru.brivero.android

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BriveRoApplication : Application()
