package backend;

/** The backend stub's endpoints of one part of the app (see {@link BackendStub}). */
final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static void register(BackendStub b) {
    }
}
