/*
 * Turns a string into clickable Html text. The resolver first rewrites the content, Html parsing
 * then yields URLSpans, and each span is swapped for a no-underline span that hands clicks to
 * linkListener instead of opening the URL itself.
 */
package app.ui;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import app.contract.HtmlTextBinder;
import app.contract.LinkListener;

import app.util.StringResolver;

/**
 * Resolves the text into Html markup
 * and wires the URLs in it to link clicks by relying on
 * a LinkListener.
 */
public final class LinkTextFormatter implements HtmlTextBinder {

  /**
   * Read when a link is clicked, not when text is bound, so it can be set after bindHtml; while
   * null, clicks do nothing.
   */
  public LinkListener linkListener;
  
  private StringResolver resolver;

  public LinkTextFormatter(StringResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public void bindHtml(TextView textView, String content) {
    // Without this movement method the TextView would not pass taps on to the link spans.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    String stripped = resolver.resolve(content);
    CharSequence markup = Html.fromHtml(stripped);
    SpannableStringBuilder markupBuilder = new SpannableStringBuilder(markup);

    URLSpan[] urls = markupBuilder.getSpans(0, markup.length(), URLSpan.class);

    for(final URLSpan span : urls) {
      final int start = markupBuilder.getSpanStart(span);
      final int end = markupBuilder.getSpanEnd(span);
      final int flags = markupBuilder.getSpanFlags(span);

      NoUnderlineUrlSpan replacementSpan = new NoUnderlineUrlSpan(span.getURL()){
        @Override
        public void onClick(View widget) {
          if(linkListener == null){
            return;
          }
          // The title is the linked text, e.g. start 4 and end 9 in "See Terms here" give "Terms".
          String title = markup.toString().substring(start, end);
          linkListener.openLink(span.getURL(), title);
        }
      };

      // The original span is removed and its range and flags are reused, so the same text carries
      // a single link span.
      markupBuilder.removeSpan(span);
      markupBuilder.setSpan(replacementSpan, start, end, flags);
    }
    textView.setText(markupBuilder);
  }
}
