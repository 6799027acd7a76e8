package agreement;

public final class AgreementUrls {
    public static String privacyUrl = "http://agreement.example/privacy.html";
    public static String userAgreementUrl = "http://agreement.example/user.html";

    private AgreementUrls() {
    }
}
