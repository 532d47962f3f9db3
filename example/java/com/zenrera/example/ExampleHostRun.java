/*
 * Drives the example host end to end under Robolectric. It loads the settings, then starts
 * StubServer and registers the program and SDK key it should accept. It builds the host activity
 * and reports which activity the host started. When the card screen was started, it builds that
 * screen card.links times from the same intent, fills the form, picks the country in the dialog,
 * taps the link button and waits for the outcome. With close set, one more screen is built and
 * closed from its action bar. Everything goes to standard output; nothing is asserted.
 */
package com.zenrera.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenrera.R;
import com.zenrera.view.EnterCardDetailsActivity;

import java.io.FileInputStream;
import java.time.Duration;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.StubServer;

/**
 * Runs the example host under Robolectric, with the stand-ins of stubs/ serving what the settings
 * file's server.* lines give them, and prints what the library started and reported. When the card
 * screen opens, it does there what the card.* lines and close say.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHostRun {

  @Test
  public void run() throws Exception {
    Properties settings = new Properties();
    try (FileInputStream in = new FileInputStream(System.getProperty("example.settings"))) {
      settings.load(in);
    }
    // Registered before the host activity is built, so requests made while the host starts already
    // find the program and key.
    StubServer.start();
    StubServer.CARD_API.addProgram(settings.getProperty("server.programId"), settings.getProperty("server.accountId"));
    StubServer.CARD_API.addSdkKey(settings.getProperty("server.sdkKey"), settings.getProperty("server.analyticsKey"));

    ExampleHostActivity host = Robolectric.buildActivity(ExampleHostActivity.class).setup().get();
    // setup() runs the activity through onCreate to onResume, so Fidel.start has already run. The
    // shadow returns the intent it started, or null.
    Intent started = shadowOf(host).getNextStartedActivity();
    System.out.println("started " + (started == null ? "nothing" : started.getComponent().getClassName()));
    if (started == null) {
      return;
    }
    // card.links defaults to 0, so no card screen is built without it. Each pass builds a fresh
    // screen from the same intent; for example, 2 links the same card twice.
    for (int i = 0; i < Integer.parseInt(settings.getProperty("card.links", "0")); i++) {
      EnterCardDetailsActivity screen = Robolectric.buildActivity(EnterCardDetailsActivity.class, started).setup().get();
      ((EditText) screen.findViewById(R.id.fdl_card_number)).setText(settings.getProperty("card.number"));
      ((EditText) screen.findViewById(R.id.fdl_expiry_month)).setText(settings.getProperty("card.expMonth"));
      ((EditText) screen.findViewById(R.id.fdl_expiry_year)).setText(settings.getProperty("card.expYear"));
      screen.findViewById(R.id.fdl_country).performClick();
      // Runs pending main-looper work so the country dialog is showing before it is fetched.
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      ListView countries = dialog.getListView();
      for (int row = 0; row < countries.getAdapter().getCount(); row++) {
        // Every row whose text equals card.country is clicked. With no match no row is clicked,
        // and the choice stays as the dialog opened.
        if (countries.getAdapter().getItem(row).toString().equals(settings.getProperty("card.country"))) {
          countries.performItemClick(null, row, row);
        }
      }
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      TextView button = screen.findViewById(R.id.fdl_link_button);
      button.performClick();
      // The button shows the progress text until the result is in, for ten seconds at most.
      long end = System.currentTimeMillis() + 10_000;
      // Idling lets posted callbacks run, and the sleep gives background work time. After ten
      // seconds the loop moves on even if the text never changed.
      while (button.getText().toString().equals(screen.getString(R.string.fdl_card_link_in_progress))
          && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
      // One more simulated second lets delayed main-looper work run before isFinishing is read.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      System.out.println("card screen " + (screen.isFinishing() ? "closed" : "still open"));
    }
    // A missing close key parses as false.
    if (Boolean.parseBoolean(settings.getProperty("close"))) {
      EnterCardDetailsActivity screen = Robolectric.buildActivity(EnterCardDetailsActivity.class, started).setup().get();
      screen.findViewById(R.id.fdl_action_bar_btn_close).performClick();
      System.out.println("card screen " + (screen.isFinishing() ? "closed" : "still open"));
    }
  }
}
