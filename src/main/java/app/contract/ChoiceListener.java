package app.contract;

/**
 * Listener notified of the user's choice in a dialog.
 */
public interface ChoiceListener {

  /**
   * Index of the checked row when confirmed. It may be -1.
   */
  void onChoiceSelected(int index);
}
