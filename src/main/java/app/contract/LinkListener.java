/*
 * The single callback receives the tapped link's URL together with a title.
 */
package app.contract;

/**
 * Listener notified when a link in a text is tapped.
 */
public interface LinkListener {

  void openLink(String url, String title);
}
