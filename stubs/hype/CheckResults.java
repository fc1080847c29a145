// Stand-in for kotlinx's asStateFlow (renamed into hype).
package hype;

public final class CheckResults {
    private CheckResults() {
    }

    public static CheckResult fromInit(InitResult state) {
        return new CheckResult(state);
    }
}
