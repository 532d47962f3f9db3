package app.contract;

/**
 * Data API for a Single Choice Dialog.
 */
public interface ChoiceDialogModel {

    /**
     * Row checked when the dialog opens. -1 leaves every row unchecked.
     */
    int getSelectedIndex();

    CharSequence[] getItems();

    CharSequence getTitle();

    CharSequence getNeutralText();

    CharSequence getPositiveText();
}
