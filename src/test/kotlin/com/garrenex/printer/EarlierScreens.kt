package com.garrenex.printer

import androidx.appcompat.app.AppCompatDelegate
import org.greenrobot.eventbus.EventBus

/**
 * Robolectric keeps the activities of earlier tests of the same JVM alive: AppCompat would recreate them on a
 * night-mode change, and EventBus would hand app-wide events to them. Tests that change the night mode or post
 * such an event forget them first (and the night mode goes back to the app's default afterwards).
 */
object EarlierScreens {
    fun forget() {
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (delegates.get(null) as MutableCollection<*>).clear()
        val bus = EventBus.getDefault()
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        (subscribers.get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
    }

    fun forgetAndResetNightMode() {
        forget()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
