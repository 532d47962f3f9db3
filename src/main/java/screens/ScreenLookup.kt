package screens

import navigation.Screen

interface ScreenLookup {
    /**
     * The return type is non-null, so an unknown id cannot yield null.
     */
    fun findScreen(screenId: String): Screen
}
