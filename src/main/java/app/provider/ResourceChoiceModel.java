/*
 * Supplies a single-choice dialog with the items and preselected index given by the caller, while
 * the title and both button labels come from string resources, looked up through the stored
 * Context on every call.
 */
package app.provider;

import android.content.Context;

import app.contract.ChoiceDialogModel;

import com.zenrera.R;

/**
 * Provider for a Single Choice Dialog, with texts taken from string resources.
 */
public class ResourceChoiceModel implements ChoiceDialogModel {

  private CharSequence[] items;
  private int selectedIndex;
  private Context context;

  /**
   * Items and index are stored as given, with no range check, so the index must match a position
   * in items or be -1 for no preselection.
   */
  public ResourceChoiceModel(Context context, CharSequence[] items, int selectedIndex) {
    this.context = context;
    this.items = items;
    this.selectedIndex = selectedIndex;
  }

  @Override
  public int getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public CharSequence[] getItems() {
    return items;
  }

  @Override
  public CharSequence getNeutralText() {
    return context.getResources().getString(R.string.fdl_radio_btn_selector_neutral_btn_title);
  }

  @Override
  public CharSequence getPositiveText() {
    return context.getResources().getString(R.string.fdl_radio_btn_selector_positive_btn_title);
  }

  @Override
  public CharSequence getTitle() {
    return context.getResources().getString(R.string.fdl_radio_btn_selector_title);
  }
}
