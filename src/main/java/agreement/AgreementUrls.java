package agreement;

/**
 * The two agreement addresses the policy screens load. ToolsMainActivity's settings button sets
 * both before opening the settings screen; until then they hold the same addresses.
 */
public final class AgreementUrls {
    public static String privacyUrl = "http://agreement.example/privacy.html";
    public static String userAgreementUrl = "http://agreement.example/user.html";

    private AgreementUrls() {
    }
}
