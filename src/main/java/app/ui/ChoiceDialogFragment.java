package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.contract.ChoiceDialogModel;
import app.contract.ChoiceListener;

/**
 * Common Choice Dialog.
 */
public final class ChoiceDialogFragment extends DialogFragment {

  public ChoiceListener listener;
  public ChoiceDialogModel model;
  /**
   * -1 means no row is checked; it is also what the listener gets if the user never taps a row.
   */
  private int selectedIndex = -1;

  public void setListener(ChoiceListener listener) {
    this.listener = listener;
  }

  public void setModel(ChoiceDialogModel model) {
    this.model = model;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The model must be set before the dialog is built. A copy that the system recreates (after a
    // rotation or a restored process) has none, so it closes at once. Each rebuild starts again from
    // the model's selection.
    if (model == null) {
      setShowsDialog(false);
      dismiss();
      return super.onCreateDialog(savedInstanceState);
    }
    this.selectedIndex = model.getSelectedIndex();
    return new AlertDialog.Builder(getActivity())
        .setTitle(model.getTitle())
        .setSingleChoiceItems(
            model.getItems(),
            this.selectedIndex,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // Only records the tap. The choice reaches the listener only through the positive
                // button.
                selectedIndex = which;
              }
            })
        .setNeutralButton(
            model.getNeutralText(),
            new DialogInterface.OnClickListener() {
              // Closes the dialog without notifying the listener.
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // do nothing
              }
            })
        .setPositiveButton(
            model.getPositiveText(),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // The listener is optional.
                if (listener != null) {
                  listener.onChoiceSelected(selectedIndex);
                }
              }
            })
        .create();
  }
}
