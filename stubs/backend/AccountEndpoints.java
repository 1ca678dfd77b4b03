package backend;

/** The backend stub's endpoints of one part of the app (see {@link BackendStub}). */
final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(BackendStub b) {
    }
}
