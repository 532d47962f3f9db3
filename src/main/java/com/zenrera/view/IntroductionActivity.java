/*
 * Shows the introduction and hands its single action to the Router in starter; the back button
 * goes to eventTracker instead. Both fields are set only through the setters. onCreate runs
 * CardVerificationInitializer before wiring the button. The listener reads starter when tapped, so
 * starter only needs to be set before the first tap.
 */
package com.zenrera.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.CardVerificationInitializer;

import com.zenrera.R;

import routing.Router;

/**
 * The intro screen: its one action goes on through the starter it is given.
 */
public class IntroductionActivity extends AppCompatActivity {

  private Router starter;
  private View.OnClickListener eventTracker;

  public void setStarter(Router starter) {
    this.starter = starter;
  }

  public void setEventTracker(View.OnClickListener eventTracker) {
    this.eventTracker = eventTracker;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fdl_activity_introduction);
    new CardVerificationInitializer().invoke(this);
    findViewById(R.id.fdl_intro_action).setOnClickListener(v -> starter.route(this));
  }

  @Override
  public void onBackPressed() {
    // Leaving by the back button is a cancellation too.
    eventTracker.onClick(null);
  }
}
