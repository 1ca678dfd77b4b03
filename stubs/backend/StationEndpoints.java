package backend;

/** The backend stub's endpoints of one part of the app (see {@link BackendStub}). */
final class StationEndpoints {
    private StationEndpoints() {
    }

    static void register(BackendStub b) {
    }
}
