/*
 * Screen that shows one web page, reached from the consent text's terms link. All its work happens
 * once in onCreate, and the toolbar's close control finishes the activity.
 */
package com.zenrera.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ToolbarConfigurer;

import com.zenrera.R;

/**
 * Shows the web page of the url_extras extra, under the title_extras extra.
 */
public class TOSWebViewActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set first, because the toolbar setup and both findViewById calls look up
    // views inside it.
    setContentView(R.layout.fdl_activity_tos_web_view);
    new ToolbarConfigurer(R.string.fdl_tos_toolbar_title).configure(this, v -> finish());
    ((TextView) findViewById(R.id.fdl_action_bar_title)).setText(getIntent().getStringExtra("title_extras"));
    ((WebView) findViewById(R.id.fdl_tos_web_view)).loadUrl(getIntent().getStringExtra("url_extras"));
  }
}
