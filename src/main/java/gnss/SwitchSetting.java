/*
 * A setting whose type string is "switch"; all other behaviour comes from BaseSetting.
 */
package gnss;

public final class SwitchSetting extends BaseSetting {
    @Override
    public final String getType() {
        return "switch";
    }
}
