/*
 * Keeps SDK-wide configuration in public static fields that callers assign, shared by every user
 * of the class. start runs the startup component first, then fills the delete instructions and
 * program name from string resources if unset, and finally creates an error handler from the
 * factory and routes with the context.
 */
package com.zenrera;

import a.StartupComponent;
import a.StartupHelper;

import android.content.Context;
import android.graphics.Bitmap;

import com.zenrera.entities.CardScheme;
import com.zenrera.entities.Country;
import com.zenrera.entities.ProgramType;
import com.zenrera.entities.abstraction.OnResultObserver;

import card.enrollment.DefaultErrorEvaluatorFactory;
import card.enrollment.ErrorHandlerFactory;
import card.enrollment.WrappingErrorHandlerFactory;

import java.util.EnumSet;
import java.util.Set;

import org.json.JSONObject;

public class Fidel {

    public static String companyName;

    public static String programId;

    public static String sdkKey;

    public static ProgramType programType = ProgramType.TRANSACTION_SELECT;

    public static OnResultObserver onResult = null;

    public static Bitmap bannerImage = null;

    public static JSONObject metaData = null;

    /**
     * Eight countries are allowed by default, and the default selection below is one of them.
     */
    public static Set<Country> allowedCountries = EnumSet.of(
            Country.UNITED_STATES, Country.UNITED_KINGDOM, Country.CANADA, Country.IRELAND, Country.JAPAN,
            Country.NORWAY, Country.SWEDEN, Country.UNITED_ARAB_EMIRATES
    );

    public static Country defaultSelectedCountry = Country.UNITED_KINGDOM;

    public static Set<CardScheme> supportedCardSchemes = EnumSet.allOf(CardScheme.class);

    public static String privacyPolicyUrl = null;

    public static String termsAndConditionsUrl = null;

    public static String deleteInstructions = null;

    public static String programName;

    public static boolean thirdPartyVerificationChoice = false;

    /**
     * Package-private, so code in the same package can swap the factory before start.
     */
    static ErrorHandlerFactory sdkComponent = new WrappingErrorHandlerFactory(new DefaultErrorEvaluatorFactory());

    static StartupComponent startupComponent = new StartupHelper();

    private Fidel() {
    }

    /**
     * Only null fields are filled, so values assigned before this call are kept, and repeated
     * calls change nothing. Strings come through the application context.
     */
    private static void applyResourceDefaults(Context context) {
        if (deleteInstructions == null) {
            deleteInstructions = context
                    .getApplicationContext()
                    .getResources()
                    .getString(R.string.fdl_default_delete_instructions);
        }
        if (programName == null) {
            programName = context
                    .getApplicationContext()
                    .getResources()
                    .getString(R.string.fdl_default_program_name);
        }
    }

    /**
     * Applies the resource-derived defaults for the delete instructions and the program name.
     */
    public static void onMainActivityCreate(Context context) {
        applyResourceDefaults(context);
    }

    /**
     * Starts the SDK and applies the resource-derived defaults.
     */
    public static void start(Context context) {
        // Startup runs first. Both resource defaults are set before the handler is created and
        // route is called.
        startupComponent.create(context).run();
        applyResourceDefaults(context);
        sdkComponent.createHandler(context).route(context);
    }
}
