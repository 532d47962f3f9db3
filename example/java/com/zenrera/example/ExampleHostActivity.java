/*
 * Copies the properties file into Fidel's static fields, then calls onMainActivityCreate and
 * start. Every field is assigned before those two calls. A missing or malformed required value
 * stops onCreate with an exception.
 */
package com.zenrera.example;

import android.app.Activity;
import android.os.Bundle;

import com.zenrera.Fidel;
import com.zenrera.entities.Country;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.EnumSet;
import java.util.Properties;

/**
 * An example host app's activity: it sets the library's fields from the properties file that the
 * system property example.settings names, prints each result, and starts the library.
 */
public class ExampleHostActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Properties settings = new Properties();
    // With no example.settings property the path is null, and the FileInputStream constructor
    // throws.
    try (InputStream in = new FileInputStream(System.getProperty("example.settings"))) {
      settings.load(in);
    } catch (IOException e) {
      // onCreate cannot declare IOException, so a read failure is rethrown unchecked and the
      // activity fails to create.
      throw new UncheckedIOException(e);
    }
    Fidel.sdkKey = settings.getProperty("sdkKey");
    Fidel.programId = settings.getProperty("programId");
    Fidel.companyName = settings.getProperty("companyName");
    Fidel.programName = settings.getProperty("programName");
    Fidel.termsAndConditionsUrl = settings.getProperty("termsAndConditionsUrl");
    Fidel.privacyPolicyUrl = settings.getProperty("privacyPolicyUrl");
    Fidel.allowedCountries = EnumSet.noneOf(Country.class);
    // A missing key gives the empty string and leaves the set empty. Entries are trimmed and blank
    // ones skipped, so "UNITED_KINGDOM, ,JAPAN" adds two countries. An unknown name makes valueOf
    // throw.
    for (String country : settings.getProperty("allowedCountries", "").split(",")) {
      if (!country.trim().isEmpty()) {
        Fidel.allowedCountries.add(Country.valueOf(country.trim()));
      }
    }
    // This key has no default, so leaving it out passes null to valueOf, which throws.
    Fidel.defaultSelectedCountry = Country.valueOf(settings.getProperty("defaultSelectedCountry"));
    Fidel.onResult = result -> System.out.println("onResult received " + result);
    Fidel.onMainActivityCreate(this);
    Fidel.start(this);
  }
}
