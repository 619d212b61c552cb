// Stand-in for the app's server: the owner services: notices, articles, messages, payments, profile, houses, settings.
package stubs.server;

final class OwnerEndpoints {
    private OwnerEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
