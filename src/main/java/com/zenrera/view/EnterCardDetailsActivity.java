/*
 * Builds the card-linking form. onCreate runs CardEnrollmentInitializer, then binds the texts,
 * selects a starting country and wires the link button to CardLinkController. The controller calls
 * back into showProgress and reads resultHandler and onResult, so these must be set before a link
 * starts. selectedCountry is the only state the screen keeps itself. The default choice and the
 * country dialog both set it through selectCountry.
 */
package com.zenrera.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.CardEnrollmentInitializer;
import app.contract.StringSource;
import app.provider.ActivityDelegate;
import app.provider.CardLinkController;
import app.provider.ResourceChoiceModel;
import app.ui.ChoiceDialogFragment;
import app.ui.EnrollmentResultHandler;
import app.ui.LinkTextFormatter;
import app.ui.ProgressState;

import com.zenrera.Fidel;
import com.zenrera.R;
import com.zenrera.entities.Country;
import com.zenrera.entities.abstraction.OnResultObserver;

import events.ActivityEventTracker;
import screens.CardLinkConfig;
import screens.CardLinkState;
import screens.SecureWindowConfigurer;

/**
 * The card-details screen: the card number, its expiry and country, and the consent to link it.
 */
public class EnterCardDetailsActivity extends AppCompatActivity implements StringSource {

  /**
   * Nothing here assigns these fields. onCreate reads them right after CardEnrollmentInitializer
   * runs, so they must be set by then.
   */
  public CardLinkState cardLinkState;
  public CardLinkConfig cardLinkConfig;
  public CardLinkController cardLinkController;
  public ActivityDelegate activityDelegate;
  public OnResultObserver onResult;
  public LinkTextFormatter linkTextFormatter;
  public ActivityEventTracker eventTracker;
  public EnrollmentResultHandler resultHandler;
  public SecureWindowConfigurer secureWindowConfigurer;

  private Country selectedCountry;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fdl_activity_enter_card_details);
    // Runs before any collaborator field is read, since every following step uses them.
    new CardEnrollmentInitializer().invoke(this);
    secureWindowConfigurer.applySecureFlag(this);

    ((ImageView) findViewById(R.id.fdl_banner)).setImageBitmap(Fidel.bannerImage);
    ((TextView) findViewById(R.id.fdl_card_link_title)).setText(cardLinkConfig.getTitle());
    ((TextView) findViewById(R.id.fdl_card_link_subtitle)).setText(cardLinkConfig.getSubtitle());
    ((TextView) findViewById(R.id.fdl_card_link_footer)).setText(cardLinkConfig.getFooter());
    linkTextFormatter.bindHtml(findViewById(R.id.fdl_consent_text), getString(R.string.fdl_consent_text));

    // The host's default country is chosen first, if it is allowed.
    Country[] countries = cardLinkState.getCountries();
    // A negative index means the default country is not among the screen's countries. Then the
    // first of getCountries is used, or none if it is empty. For example, with [IRELAND, CANADA]
    // and default JAPAN, IRELAND is selected.
    boolean defaultAllowed = cardLinkState.indexOfCountry(Fidel.defaultSelectedCountry) >= 0;
    selectCountry(defaultAllowed ? Fidel.defaultSelectedCountry : countries.length > 0 ? countries[0] : null);
    findViewById(R.id.fdl_country).setOnClickListener(v -> showCountryChoice());

    // The fields are read when the button is tapped, not now. Empty or non-numeric expiry fields
    // go as 0.
    findViewById(R.id.fdl_link_button).setOnClickListener(v -> cardLinkController.linkCard(
        ((EditText) findViewById(R.id.fdl_card_number)).getText().toString(),
        numberIn(R.id.fdl_expiry_month),
        numberIn(R.id.fdl_expiry_year),
        selectedCountry));
    // Puts the button in its usable state with the configured text before the first tap.
    showProgress(ProgressState.NORMAL);
  }

  /**
   * super is not called, so the default finishing on back does not happen here.
   */
  @Override
  public void onBackPressed() {
    // Leaving by the back button is a cancellation too.
    eventTracker.onClick(null);
  }

  /**
   * The button's text, state and colour follow the linking's progress.
   */
  public void showProgress(ProgressState state) {
    // Only NORMAL enables the button, so taps do nothing while linking and after success.
    Button button = findViewById(R.id.fdl_link_button);
    button.setEnabled(state == ProgressState.NORMAL);
    switch (state) {
      case IN_PROGRESS:
        button.setText(R.string.fdl_card_link_in_progress);
        button.setBackgroundColor(getResources().getColor(R.color.fdl_button_in_progress));
        break;
      case SUCCESSFUL:
        button.setText(R.string.fdl_card_link_successful);
        button.setBackgroundColor(getResources().getColor(R.color.fdl_button_successful));
        break;
      // NORMAL, and any state without its own case, shows the configured button text.
      default:
        button.setText(cardLinkConfig.getButtonText());
        button.setBackgroundColor(getResources().getColor(R.color.fdl_button_normal));
    }
  }

  private void showCountryChoice() {
    ChoiceDialogFragment dialog = new ChoiceDialogFragment();
    dialog.setModel(new ResourceChoiceModel(
        this, cardLinkState.getCountryNames(), cardLinkState.indexOfCountry(selectedCountry)));
    dialog.setListener(index -> {
      // A negative index keeps the previous country.
      if (index >= 0) {
        selectCountry(cardLinkState.getCountries()[index]);
      }
    });
    dialog.show(getSupportFragmentManager(), "countries");
  }

  private void selectCountry(Country country) {
    selectedCountry = country;
    ((TextView) findViewById(R.id.fdl_country))
        .setText(country == null ? "" : cardLinkState.nameOfCountry(country));
  }

  /**
   * The field's number, or 0 when it holds none.
   */
  private int numberIn(int fieldId) {
    String text = ((EditText) findViewById(fieldId)).getText().toString();
    // isDigitsOnly rejects signs and spaces, so "-3" or " 5" give 0. Empty text is checked
    // separately because isDigitsOnly accepts it.
    return !text.isEmpty() && TextUtils.isDigitsOnly(text) ? Integer.parseInt(text) : 0;
  }
}
