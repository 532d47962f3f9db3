/*
 * A URLSpan that keeps the normal link colour but draws no underline; being abstract, it is used
 * only through subclasses.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.URLSpan;

public abstract class NoUnderlineUrlSpan extends URLSpan {

  public NoUnderlineUrlSpan(String url) {
    super(url);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
  }
}
