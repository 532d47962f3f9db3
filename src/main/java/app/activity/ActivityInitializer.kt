/*
 * A single-method hook that sets up a given Activity when invoked.
 */
package app.activity

import android.app.Activity

fun interface ActivityInitializer {
  operator fun invoke(activity: Activity)
}
