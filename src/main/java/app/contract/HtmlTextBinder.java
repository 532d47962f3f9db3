package app.contract;

import android.widget.TextView;

/**
 * This type is responsible to set Html text to a TextView
 */
public interface HtmlTextBinder {

  /**
   * Replaces the TextView's text with the rendered markup of the string.
   */
  void bindHtml(TextView textView, String string) throws NullPointerException;
}
