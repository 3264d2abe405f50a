/*
 * Holds two feature flags created through FlagValue.create, each with true as its second argument.
 */
package gnss;

public abstract class DebugLoggingFlags {
    public static final FlagValue DEBUG_LOGGING_ENABLED = FlagValue.create("gads:debug_logging_feature:enable", true);
    public static final FlagValue DEBUG_LOGGING_INTERCEPT_WEB_VIEW = FlagValue.create("gads:debug_logging_feature:intercept_web_view", true);
}
