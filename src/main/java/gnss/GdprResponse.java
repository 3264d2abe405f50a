/*
 * Turns a JSON consent response into an object whose string enums become small integer codes. Its
 * methods also build an Open Measurement JavaScript ad session from those same fields and compose
 * spoken text for distances, durations, altitudes and calories. The static helpers fetch strings
 * through GnssApp.getInstance(). formatDistance and formatAltitude also read settings and need it
 * set first, and formatDistance needs numberFormat set as well. createOmidSession reads the public
 * fields, so they must hold the types it casts to before it is called.
 */
package gnss;

import android.util.JsonReader;
import android.webkit.WebView;

import at.mivania.android.gnss.GnssApp;

import com.google.android.gms.ads.internal.util.client.zzm;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import zh.mivania.android.gnst.R;

public final class GdprResponse {
    /**
     * parse fills this field and the next six: consentSignal and privacyOptionsRequirement start
     * at 1, the two lists start empty, and the string fields stay null unless the JSON supplies
     * them.
     */
    public int consentSignal;
    public Object consentFormPayload;
    public Object consentFormBaseUrl;
    public Object errorMessage;
    public Object requestInfoKeys;
    public Object actions;
    public int privacyOptionsRequirement;
    // The track recording's speech: the settings, the states it announces and their announcers.
    public AppServices settings;
    public int accuracyState;
    public int fixState;
    public AnnounceAction accuracyAnnouncer;
    public AnnounceAction fixAnnouncer;
    public NumberFormat numberFormat;

    /**
     * Appends one unit only when the value is positive, or when appendExtra is set and nothing has
     * been written yet. For example, an empty builder with value 0 and appendExtra true gets "0 "
     * plus the plural word. A non-empty builder first gets a separating space.
     */
    public static void appendUnit(StringBuilder currentText, GnssApp appCtx, int value, int singularRes, int pluralRes, boolean appendExtra) {
        if (value > 0 || (appendExtra && (currentText.length() < 1))) {
            if (currentText.length() >= 1) {
                currentText.append(" ");
            }
            // Exactly 1 takes the singular resource; every other value, including 0, takes the
            // plural.
            if (value == 1) {
                currentText.append("1 ");
                currentText.append(appCtx.getString(singularRes));
            } else {
                currentText.append(value);
                currentText.append(" ");
                currentText.append(appCtx.getString(pluralRes));
            }
        }
    }

    /**
     * Chooses among three word forms by the last decimal digit. For example, 21 ends in 1 and
     * takes the singular, 22 ends in 2 and takes the two-to-four form, and 12 takes the
     * five-or-more form because of the 11 to 14 check. A last digit of 0, as with 0 or 10, also
     * takes the five-or-more form. Appending is gated the same way as in appendUnit.
     */
    public static void appendPluralUnit(StringBuilder currentText, GnssApp appCtx, int value, int resSingular, int resPlural2To4, int resPlural5OrMore, boolean appendExtra) {
        if (value > 0 || (appendExtra && (currentText.length() < 1))) {
            if (currentText.length() >= 1) {
                currentText.append(" ");
            }
            currentText.append(value);
            currentText.append(" ");
            int lastDigit = Math.abs(value) % 10;
            if (lastDigit == 0 || lastDigit >= 5 || (value >= 11 && value <= 14)) {
                currentText.append(appCtx.getString(resPlural5OrMore));
            } else if (lastDigit == 1) {
                currentText.append(appCtx.getString(resSingular));
            } else {
                currentText.append(appCtx.getString(resPlural2To4));
            }
        }
    }

    /**
     * Only exactly 1 uses the singular word; 0 and all other values, negative ones included, use
     * the plural.
     */
    public static String formatCalories(long value) {
        GnssApp appCtx = GnssApp.getInstance();
        if (value != 1L) {
            return value + " " + appCtx.getString(R.string.ttsCalories);
        } else {
            return "1 " + appCtx.getString(R.string.ttsCalorie);
        }
    }

    /**
     * The value is formatted as given and never converted. The unit setting only changes the word
     * that follows, and formatting depends on numberFormat.
     */
    public String formatDistance(double kilometers) {
        GnssApp appCtx = GnssApp.getInstance();
        String formattedDistance = numberFormat.format(kilometers);
        // Singular applies only below 3.0 when the formatted text starts with "1"; for example,
        // 1.0 formatted as "1" is singular, while 12.0 fails the range test and stays plural.
        boolean isSingular = (kilometers < 3.0) && formattedDistance.startsWith("1");
        String unitText;
        // Ordinal 1 picks mile words, ordinals 2 and 3 nautical mile words, and every other
        // ordinal kilometer words.
        switch (settings.getAltitudeUnit().ordinal()) {
            case 1:
                unitText = appCtx.getString(isSingular ? R.string.ttsMile : R.string.ttsMiles);
                break;
            case 2:
            case 3:
                unitText = appCtx.getString(isSingular ? R.string.ttsNauticalMile : R.string.ttsNauticalMiles);
                break;
            default:
                unitText = appCtx.getString(isSingular ? R.string.ttsKilometer : R.string.ttsKilometers);
                break;
        }
        return ProtoFieldMap.concat(formattedDistance, " ", unitText);
    }

    /**
     * Splits the milliseconds into whole hours, minutes and seconds and appends them in that
     * order. For example, 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 =
     * 5. Hours are not wrapped, so 90,000,000 ms gives 25 hours. Only seconds pass appendExtra
     * true, so 500 ms still yields a zero-seconds phrase rather than an empty string.
     */
    public static String formatDuration(long durationMs) {
        GnssApp appCtx = GnssApp.getInstance();
        int hours = (int) (durationMs / 3600000L);
        int minutes = (int) (durationMs / 60000L) % 60;
        int seconds = (int) (durationMs / 1000L) % 60;
        StringBuilder result = new StringBuilder();
        String langCode = Locale.getDefault().getLanguage();
        // The three-form helper is used only when the default locale's language equals the
        // language of the locale built here; every other language uses appendUnit.
        if (langCode.equals(new Locale("").getLanguage())) {
            // Separate forms for one, two to four and five or more
            appendPluralUnit(result, appCtx, hours, R.string.ttsHour1, R.string.ttsHours2_4, R.string.ttsHours5_0, false);
            appendPluralUnit(result, appCtx, minutes, R.string.ttsMinute1, R.string.ttsMinutes2_4, R.string.ttsMinutes5_0, false);
            appendPluralUnit(result, appCtx, seconds, R.string.ttsSecond1, R.string.ttsSeconds2_4, R.string.ttsSeconds5_0, true);
        } else {
            // Singular and plural forms
            appendUnit(result, appCtx, hours, R.string.ttsHour, R.string.ttsHours, false);
            appendUnit(result, appCtx, minutes, R.string.ttsMinute, R.string.ttsMinutes, false);
            appendUnit(result, appCtx, seconds, R.string.ttsSecond, R.string.ttsSeconds, true);
        }
        return result.toString();
    }

    /**
     * The value is rounded to the nearest whole number before formatting, so 0.6 counts as 1 and
     * takes the singular word.
     */
    public String formatAltitude(double value) {
        GnssApp appCtx = GnssApp.getInstance();
        int intValue = (int) Math.round(value);
        String text = String.format(Locale.getDefault(), "", intValue);
        boolean singular = intValue == 1;
        String unitText;
        // Ordinals 1 and 2 use feet words; every other ordinal uses meter words.
        switch (settings.getAltitudeUnit().ordinal()) {
            case 1:
            case 2:
                unitText = appCtx.getString(singular ? R.string.ttsFoot : R.string.ttsFeet);
                break;
            default:
                unitText = appCtx.getString(singular ? R.string.ttsMeter : R.string.ttsMeters);
                break;
        }
        return ProtoFieldMap.concat(text, " ", unitText);
    }

    /**
     * Reuses the response fields as session inputs. consentFormPayload and consentFormBaseUrl must
     * be strings for Partner.create, and errorMessage names the video events owner.
     * requestInfoKeys must be a WebView, actions a string token, and the two ints the creative and
     * impression type codes. A field of another type makes its cast throw ClassCastException.
     */
    public Object createOmidSession() {
        Partner partner = Partner.create((String) consentFormPayload, (String) consentFormBaseUrl);
        OmidImpressionOwner impressionOwner = OmidHelper.parseOwner("javascript");
        String videoEventsOwner = (String) errorMessage;
        OmidImpressionOwner videoOwner = OmidHelper.parseOwner(videoEventsOwner);
        int creativeTypeIdentifier = consentSignal;
        CreativeType creativeType = OmidHelper.parseCreativeType(ErrorMessages.creativeTypeValue(creativeTypeIdentifier));
        OmidSessionWrapper omidSessionWrapper = null;
        OmidImpressionOwner none = OmidImpressionOwner.NONE;
        // The checks run in order, and the first failure only logs a message and leaves the result
        // null.
        if (impressionOwner == none) {
            zzm.zzj("Omid js session error; Unable to parse impression owner: javascript");
        } else if (creativeType == null) {
            zzm.zzj("Omid js session error; Unable to parse creative type: ".concat(ErrorMessages.creativeTypeName(creativeTypeIdentifier)));
        } else if (creativeType == CreativeType.VIDEO && videoOwner == none) {
            zzm.zzj("Omid js session error; Video events owner unknown for video creative: ".concat(String.valueOf(videoEventsOwner)));
        } else {
            WebView webView = (WebView) requestInfoKeys;
            String customToken = (String) actions;
            AdSessionContext context = new AdSessionContext(partner, webView, customToken, "", OmidScriptType.JAVASCRIPT);
            AdSessionConfig config = AdSessionConfig.create(creativeType, OmidHelper.parseImpressionType(ErrorMessages.impressionTypeValue(privacyOptionsRequirement)), impressionOwner, videoOwner, true);
            // Activation is tested only after every check passes, so invalid input returns null
            // even before activation, while valid input throws IllegalStateException.
            if (!OmSdk.instance.activated) {
                throw new IllegalStateException("Method called before OM SDK activation");
            }
            // Each session gets a fresh random UUID string as its identifier.
            String uuid = UUID.randomUUID().toString();
            AdSessionImpl omidAdSession = new AdSessionImpl(config, context, uuid);
            omidSessionWrapper = new OmidSessionWrapper(omidAdSession, context);
        }
        return omidSessionWrapper;
    }

    public static GdprResponse parse(JsonReader reader) throws IOException {
        // Defaults are set before reading, so a response without these keys keeps consentSignal 1,
        // privacyOptionsRequirement 1 and empty lists.
        GdprResponse response = new GdprResponse();
        response.consentSignal = 1;
        response.requestInfoKeys = Collections.emptyList();
        response.actions = Collections.emptyList();
        response.privacyOptionsRequirement = 1;
        reader.beginObject();
        // Keys may come in any order, and the last occurrence of a repeated key wins, since each
        // case overwrites its field.
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
                case "consent_signal":
                    String consentSignalStr = reader.nextString();
                    int consentSignalEnum;
                    switch (consentSignalStr) {
                        case "CONSENT_SIGNAL_UNKNOWN":
                            consentSignalEnum = 1;
                            break;
                        case "CONSENT_SIGNAL_ERROR":
                            consentSignalEnum = 7;
                            break;
                        case "CONSENT_SIGNAL_COLLECT_CONSENT":
                            consentSignalEnum = 5;
                            break;
                        case "CONSENT_SIGNAL_PERSONALIZED_ADS":
                            consentSignalEnum = 2;
                            break;
                        case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS":
                            consentSignalEnum = 3;
                            break;
                        case "CONSENT_SIGNAL_NOT_REQUIRED":
                            consentSignalEnum = 6;
                            break;
                        case "CONSENT_SIGNAL_SUFFICIENT":
                            consentSignalEnum = 4;
                            break;
                        case "CONSENT_SIGNAL_PUBLISHER_MISCONFIGURATION":
                            consentSignalEnum = 8;
                            break;
                        // Any string outside the eight known names aborts the whole parse with an
                        // IOException naming the bad value.
                        default:
                            throw new IOException("Failed to parse contentads.contributor.direct.serving.appswitchboard.proto.ApplicationGdprResponse.ConsentSignalfrom: ".concat(consentSignalStr));
                    }
                    response.consentSignal = consentSignalEnum;
                    break;
                case "request_info_keys":
                    // A new list replaces the default, so a repeated key discards the keys read
                    // earlier.
                    response.requestInfoKeys = new ArrayList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        String keyValue = reader.nextString();
                        ((List) response.requestInfoKeys).add(keyValue);
                    }
                    reader.endArray();
                    break;
                case "consent_form_base_url":
                    response.consentFormBaseUrl = reader.nextString();
                    break;
                case "consent_form_payload":
                    response.consentFormPayload = reader.nextString();
                    break;
                case "actions":
                    response.actions = new ArrayList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each action starts with count 1, so an object without action_type keeps
                        // that code; for example, "CLEAR" would set it to 3.
                        ItemCount actionResponse = new ItemCount();
                        actionResponse.count = 1;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String actionName = reader.nextName();
                            switch (actionName) {
                                case "action_type":
                                    String actionTypeStr = reader.nextString();
                                    int actionTypeEnum;
                                    switch (actionTypeStr) {
                                        case "UNKNOWN_ACTION_TYPE":
                                            actionTypeEnum = 1;
                                            break;
                                        case "WRITE":
                                            actionTypeEnum = 2;
                                            break;
                                        case "CLEAR":
                                            actionTypeEnum = 3;
                                            break;
                                        default:
                                            throw new IOException("Failed to parse contentads.contributor.direct.serving.appswitchboard.proto.ApplicationGdprResponse.Action.ActionTypefrom: ".concat(actionTypeStr));
                                    }
                                    actionResponse.count = actionTypeEnum;
                                    break;
                                case "args_json":
                                    actionResponse.label = reader.nextString();
                                    break;
                                default:
                                    // Unknown keys inside an action are skipped, nested values
                                    // included, so extra fields do not break parsing.
                                    reader.skipValue();
                                    break;
                            }
                        }
                        reader.endObject();
                        ((List) response.actions).add(actionResponse);
                    }
                    reader.endArray();
                    break;
                case "error_message":
                    response.errorMessage = reader.nextString();
                    break;
                case "privacy_options_required":
                    String requirementStr = reader.nextString();
                    int requirementEnum;
                    switch (requirementStr) {
                        case "UNKNOWN":
                            requirementEnum = 1;
                            break;
                        case "REQUIRED":
                            requirementEnum = 2;
                            break;
                        case "NOT_REQUIRED":
                            requirementEnum = 3;
                            break;
                        default:
                            throw new IOException("Failed to parse contentads.contributor.direct.serving.appswitchboard.proto.ApplicationGdprResponse.PrivacyOptionsRequirementStatusfrom: ".concat(requirementStr));
                    }
                    response.privacyOptionsRequirement = requirementEnum;
                    break;
                default:
                    // Unknown top-level keys are skipped whole, so the reader stays aligned for
                    // the next name.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return response;
    }
}
