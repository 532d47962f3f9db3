/*
 * Opens a tapped link by starting TOSWebViewActivity from the stored Activity, passing the URL and
 * the link title as extras under url_extras and title_extras.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import app.contract.LinkListener;

import com.zenrera.view.TOSWebViewActivity;

/**
 * Opens links in a TOSWebViewActivity.
 */
public final class TosLinkOpener implements LinkListener{

  private Activity activity;

  public TosLinkOpener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void openLink(String url, String title) {
    Intent intent = new Intent(activity, TOSWebViewActivity.class);
    intent.putExtra("url_extras", url);
    intent.putExtra("title_extras", title);
    activity.startActivity(intent);
  }
}
