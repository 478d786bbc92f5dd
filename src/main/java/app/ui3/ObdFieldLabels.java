package app.ui3;

/**
 * Labels of the Wi-Fi adapter fields in ObdAdapterScreens (address, port, network), as composable
 * lambda holders built once at class load.
 */
public final class ObdFieldLabels {
    public static final L0.a_2 ipLabel = new L0.a_2(-1421563702, FormFieldLabel.ADDRESS, false);
    public static final L0.a_2 portLabel = new L0.a_2(-1421559127, FormFieldLabel.PORT, false);
    public static final L0.a_2 networkLabel = new L0.a_2(-1421554358, FormFieldLabel.WIFI_NETWORK, false);
}
