/*
 * Static holder for the SDK version string, a primary and a secondary config, and a readiness
 * flag. All are shared across threads through volatile fields, so a value set on one thread is
 * seen by readers on others.
 */
package geo.reflow.support;

public class SdkGlobals {
    public static String getVersion() {
        return "1.8.2_20220414";
    }

    public static volatile SecondaryConfig secondaryConfig;

    public static SecondaryConfig getSecondaryConfig() {
        return secondaryConfig;
    }

    public static volatile PrimaryConfig primaryConfig;

    public static PrimaryConfig getPrimaryConfig() {
        return primaryConfig;
    }

    /**
     * Nothing here assigns it, so it stays false until set directly.
     */
    public static volatile boolean ready;

    public static boolean isReady() {
        return ready;
    }

    public static final void setSecondaryConfig(SecondaryConfig secondaryConfig) {
        SdkGlobals.secondaryConfig = secondaryConfig;
    }

    public static final void setPrimaryConfig(PrimaryConfig primaryConfig) {
        SdkGlobals.primaryConfig = primaryConfig;
    }
}
